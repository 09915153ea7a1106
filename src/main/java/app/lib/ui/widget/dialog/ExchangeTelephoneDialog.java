/*
 * Shows a full-width confirm dialog for an exchange and sends the exchange request for the id
 * given to setExchangeId. findView binds the cancel, exchange and money views. setListener makes
 * cancel dismiss the dialog and makes exchange call requestExchange. The server's status picks the
 * outcome: 200 and 201 both notify the DataCallBack and close the dialog, and any other status
 * only shows its message and closes.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class ExchangeTelephoneDialog extends BaseDialog {

    private ImageView exchangeView, cancelView;

    private TextView moneyView;

    private DataCallBack callback;

    private String exchangeId;

    private Context context;

    public ExchangeTelephoneDialog(Context context, DataCallBack callBack) {
        super(context, com.dorvitro.xf.R.layout.telephone_dialog);
        this.context = context;
        callback = callBack;
        // Outside touches and cancelling do not close the dialog; the buttons or a server reply
        // do.
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    public void requestExchange() {
        // With no network the call is never made, a toast is shown and the dialog stays open for
        // another try.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getExchangeTelephone(exchangeId).enqueue(new RequestCallBack<CodeModel>() {

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // Status 200 is the success path and the only one that also posts true under
                    // the ExchangeTelephone bus key.
                    if (response.body().getStatus() == 200) {
                        ToastUtil.toast(response.body().getMsg());
                        callback.onDataReady();
                        dismiss();
                        LiveDataBus.get().with("ExchangeTelephone", Boolean.class).postValue(true);
                    } else if (response.body().getStatus() == 201) {
                        GoldErrorDialog dialog = new GoldErrorDialog(context);
                        dialog.show();
                        callback.onDataReady();
                        dismiss();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                        dismiss();
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    t.toString();
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Set this before the exchange button is tapped; requestExchange sends whatever value is held,
     * null if it was never set.
     */
    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setMoney(String money) {
        if (moneyView != null) {
            moneyView.setText(money);
        }
    }

    /**
     * The credit the exchange gives, in yuan.
     */
    public void setAmount(String amount) {
        setMoney(amount);
    }

    /**
     * Only 1 shows and only 0 hides the exchange button; other values leave it as it is. findView
     * must have run first.
     */
    public void setExchangeVisible(int type) {
        if (type == 1) {
            exchangeView.setVisibility(View.VISIBLE);
        } else if (type == 0){
            exchangeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View view) {
        cancelView = view.findViewById(R.id.cancle);
        exchangeView = view.findViewById(R.id.exchange);
        moneyView = view.findViewById(R.id.money);
    }

    @Override
    public void setListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        exchangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExchange();
            }
        });
    }
}
