/*
 * Offers a phone-credit exchange for a given record and sends the request to the server when the
 * user confirms. The caller fills the amount with setMoney, chooses whether the exchange button
 * shows with setType, and passes the record id with setId before the user taps. getRedExchange
 * checks connectivity, sends the id through Retrofit, and on a reply shows feedback, tells the
 * DataCallBack to refresh and closes the dialog. A successful exchange is also announced on the
 * LiveDataBus channel "ExchangeTelephone".
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class TelephoneDialog extends BaseDialog {
    private TextView money;
    private ImageView cancle, exchange;
    private Context context;
    private DataCallBack callBack;
    private String tableId;

    public TelephoneDialog(Context context, DataCallBack callBack) {
        // The context is kept for the network check, the toasts' companion error dialog and
        // nothing else shown here.
        super(context, R.layout.telephone_dialog);
        this.context = context;
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
        // Back-press cancel is also blocked, so from inside this class only the cancle button or a
        // server reply closes the dialog.
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        cancle = view.findViewById(R.id.cancle);
        exchange = view.findViewById(R.id.exchange);
        money = view.findViewById(R.id.money);
    }

    //设置文本信息
    public void setMoney(String content) {
        if (money != null) {
            money.setText(content);
        }
    }

    //设置兑换按钮状态
    public void setType(int type) {
        // Only 1 and 0 are handled; any other value leaves the exchange button as it was.
        if (type == 1) {
            exchange.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            exchange.setVisibility(View.GONE);
        }
    }

    public void setId(String id) {
        this.tableId = id;
    }

    @Override
    public void setListener() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRedExchange();
            }
        });
    }

    public void getRedExchange() {
        if (NetUtil.detectAvailable(context)) {
            // tableId comes from setId, so it must be set before the button can be tapped.
            Call<CodeModel> call = RetrofitUtils.getService().getExchangeTelephone(tableId);
            call.enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // Status 200 toasts the server message, refreshes, closes and posts true on
                    // the bus; 201 opens GoldErrorDialog and refreshes; any other status only
                    // toasts and closes. callBack must be non-null for the 200 and 201 paths.
                    int status = response.body().getStatus();
                    if (status == 200) {
                        ToastUtil.toast(response.body().getMsg());
                        callBack.refreshData();
                        dismiss();
                        LiveDataBus.get().with("ExchangeTelephone", Boolean.class).postValue(true);
                    } else if (status == 201) {
                        new GoldErrorDialog(context).show();
                        callBack.refreshData();
                        dismiss();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                        dismiss();
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    // A transport failure is only logged, so the dialog stays open and the user
                    // can tap again.
                    Log.d("goldchange", t.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
