/*
 * Shows the user's gold balance and its exchange value in a dialog, then converts the balance
 * through a server call. onCreate inflates the layout, starts the rules request in req_data and
 * wires the button. The rules response fills the text views, stores the balance in goldMoney and
 * enables the button only for a balance of at least 100. A click sends the stored balance to the
 * exchange endpoint; on status 200 it asks the supplied DataCallBack to refresh the caller and
 * then closes.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.ExchangeRulesModel;

import retrofit2.Call;
import retrofit2.Response;

public class RedTaskDialog extends Dialog {

    private TextView conversion;//转换元宝数
    private TextView gold;//金币数
    private TextView rules;//规则
    private Context  context;
    private Button button;//兑换金额到元宝的按钮
    private DataCallBack callBack; //刷新数据
    public RedTaskDialog(Context context,DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack=callBack;
    }
    /**
     * Set only by req_data on a successful response; the exchange request sends whatever value
     * this holds at click time.
     */
    public ObservableField<Integer> goldMoney=new ObservableField<>();//用来保存当前的金币

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_task_dialog);
        button=findViewById(R.id.btn);
        req_data();
        gold=findViewById(R.id.gold);
        conversion=findViewById(R.id.conversion);
        rules=findViewById(R.id.rules);
        // Font loaded from the app's assets and applied only to the two numeric views.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/ACCIDENTALPRESIDENCY.TTF");
        gold.setTypeface(typeface);
        conversion.setTypeface(typeface);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole stored balance is exchanged, not an amount chosen by the user.
                RetrofitUtils.getService().getExchange(goldMoney.get())
                        .enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                // Success is judged by the status inside the body, not the HTTP
                                // code; on any other status only the server message is shown and
                                // the dialog stays open.
                                if(response.body().getStatus()==200){
                                    ToastUtil.toast(response.body().getMsg());
                                    //兑换成功后刷新数据并关闭窗口
                                    callBack.refreshData();
                                 // Dismissed only on success, after the caller has been told to
                                 // reload its data.
                                 dismiss();
                                }else{
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {

                            }
                        });

            }
        });

    }

    /**
     * Fetches the exchange rules and current balance, then sets the text and the button state from
     * them.
     */
    private void req_data(){
        RetrofitUtils.getService().getExchangeRules().enqueue(new RequestCallBack<ExchangeRulesModel>() {
            @Override
            public void onSuccess(Call<ExchangeRulesModel> call, Response<ExchangeRulesModel> response) {
                // Both status 200 and a non-null data object are required before any field is
                // read.
                if (response.body().getStatus()==200 && !(response.body().getData()==null)){
                    //成功后显示数据，否则灰色
                    conversion.setText(NumFormat.getNum (response.body().getData().getExchangeMoney()));
                    gold.setText(String.valueOf(response.body().getData().getGoldBalance()));
                    goldMoney.set(response.body().getData().getGoldBalance());
                    rules.setText("兑换规则："+response.body().getData().getExchangeRules());
                    // Threshold check: a balance of 99 disables the button with the grey
                    // background, while 100 enables it.
                    if (response.body().getData().getGoldBalance()<100){
                        button.setBackgroundResource(R.mipmap.icon_btn_un_task);
                        button.setEnabled(false);
                    }else{
                        button.setBackgroundResource(R.mipmap.icon_btn_task);
                        button.setEnabled(true);
                    }
                }else{
                    //加载失败，同时提示错误信息
                    button.setBackgroundResource(R.mipmap.icon_btn_un_task);
                    // When the server refuses, the button is disabled and the server's message is
                    // shown.
                    button.setEnabled(false);
                   ToastUtil.toast(response.body().getMsg());
                }
            }

            // Network failures leave the views as inflated and goldMoney unset.
            @Override
            public void onFailure(Call<ExchangeRulesModel> call, Throwable t) {

            }
        });
    }

}
