/*
 * Shows a gold-to-cash exchange dialog. onCreate inflates the layout, starts a request for the
 * exchange rules, and wires the button to an exchange request. The rules response fills the
 * conversion, balance and rules texts, stores the balance in goldBalance, and sets the button's
 * look and enabled state from that balance. A click sends the stored balance to the exchange call;
 * on status 200 the caller's DataCallBack is told, and then the dialog closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.ExchangeRulesModel;

import retrofit2.Call;
import retrofit2.Response;

public class GoldExchangeDialog extends Dialog {
    private Context context;
    private Button exchangeButton;
    private TextView conversionText, goldText, rulesText;
    /**
     * Holds the balance from the latest successful rules response and stays empty until one
     * arrives; the click handler sends this value as the amount to exchange.
     */
    public ObservableField<Integer> goldBalance = new ObservableField<>();
    private DataCallBack callBack;

    public GoldExchangeDialog(Context context, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * Any status other than 200, or a missing data object, greys out and disables the button and
     * toasts the server's message.
     */
    private void loadExchangeRules() {
        RetrofitUtils.getService().getExchangeRules().enqueue(new RequestCallBack<ExchangeRulesModel>() {
            @Override
            public void onSuccess(Call<ExchangeRulesModel> call, Response<ExchangeRulesModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    conversionText.setText(NumFormat.getNum(response.body().getData().getExchangeMoney()));
                    goldText.setText(String.valueOf(response.body().getData().getGoldBalance()));
                    goldBalance.set(response.body().getData().getGoldBalance());
                    rulesText.setText("兑换规则：" + response.body().getData().getExchangeRules());
                    // Uses a threshold of 100: a balance of 99 disables the button, while 100 or
                    // more enables it.
                    if (response.body().getData().getGoldBalance() < 100) {
                        exchangeButton.setBackgroundResource(R.mipmap.icon_btn_un_task);
                        exchangeButton.setEnabled(false);
                    } else {
                        exchangeButton.setBackgroundResource(R.mipmap.icon_btn_task);
                        exchangeButton.setEnabled(true);
                    }
                } else {
                    exchangeButton.setBackgroundResource(R.mipmap.icon_btn_un_task);
                    exchangeButton.setEnabled(false);
                    ToastUtil.toast(response.body().getMsg());
                }


            }

            @Override
            public void onFailure(Call<ExchangeRulesModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_task_dialog);
        exchangeButton = findViewById(R.id.btn);
        loadExchangeRules();
        goldText = findViewById(R.id.gold);
        conversionText = findViewById(R.id.conversion);
        rulesText = findViewById(R.id.rules);

        // Loads the font from the app's assets and applies it only to the two numeric text views.
        Typeface mtypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        goldText.setTypeface(mtypeface);
        conversionText.setTypeface(mtypeface);

        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the whole stored balance rather than a user-chosen amount.
                RetrofitUtils.getService().getExchange(goldBalance.get()).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast(response.body().getMsg());
                            // Runs the host's callback before the dialog closes; on any other
                            // status the dialog stays open and shows the server message.
                            callBack.onDataReady();
                            dismiss();
                        } else {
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
}
