/*
 * Shows one redeemable packet and can redeem it through the getRedExchange service. Callers set
 * the exchange id, owned and required counts and amount with the setters, and may toggle the
 * exchange button; findView must have run before setExchangeVisible or setListener. Tapping the
 * exchange button runs exchange(), which first checks the counts locally and then calls the
 * server. On a server response or a count shortfall it tells the DataCallBack and closes. The
 * counts are kept as strings and parsed only when exchanging.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.dorvitro.xf.viewModel.GoldchangeModel;

import retrofit2.Call;
import retrofit2.Response;

public class PacketDetailDialog extends BaseDialog  {

    private ImageView cancelButton;
    private ImageView exchangeButton;
    private TextView contentText;
    private TextView moneyText;
    private TextView amountText;
    private Context context;
    private DataCallBack callBack;
    private String exchangeId;
    private String requiredNum,ownedNum;

    public PacketDetailDialog(Context context, DataCallBack callBack) {
        super(context, R.layout.packet_detail_dialog);
        this.context = context;
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    /**
     * Does nothing if either count is empty. Otherwise both counts are parsed as ints. With owned
     * "30" and required "50", 30 < 50, so GoldErrorDialog is shown, the callback fires and this
     * dialog closes without any request. The exchange id is sent only when owned is at least
     * required and NetUtil reports a connection. Without a connection a toast asks the user to
     * check the network and the dialog stays open.
     */
    public void exchange(){
        if (TextUtils.isEmpty(ownedNum)||(TextUtils.isEmpty(requiredNum))){
            return;
        }
        if (Integer.parseInt(ownedNum) < Integer.parseInt(requiredNum)){
            GoldErrorDialog goldErrorDialog = new GoldErrorDialog(context);
            goldErrorDialog.show();
            callBack.onDataReady();
            dismiss();
            return;
        }
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedExchange(exchangeId).enqueue(new RequestCallBack<GoldchangeModel>() {
                @Override
                public void onFailure(Call<GoldchangeModel> call, Throwable t) {
                    // A failed call only builds a string from the throwable: no callback, no
                    // toast, and the dialog stays open.
                    String s = t.toString();
                }

                @Override
                public void onSuccess(Call<GoldchangeModel> call, Response<GoldchangeModel> response) {
                    // Every status calls onDataReady and dismisses; only 200 also toasts the
                    // server's message, while 201 and any other status close silently.
                    if (response.body().getStatus() == 200) {
                        String msg = response.body().getMsg();
                        ToastUtil.toast(msg);
                        callBack.onDataReady();
                        dismiss();
                    }else if(response.body().getStatus() == 201){
                        callBack.onDataReady();
                        dismiss();
                    }else {
                        callBack.onDataReady();
                        dismiss();
                    }
                }
            });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void setRequiredNum(String requiredNum) {
        this.requiredNum = requiredNum;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    /**
     * Writes the same amount to the money and amount views and builds the rule line around it,
     * skipping any absent view. For "50" the line is 19 characters, "补" sits at index 7 and the
     * end is 19 - 7 = 12, so the red span covers "补贴50元". Because the trailing 7 characters are
     * fixed, the end index follows the amount at any length.
     */
    public void setAmount(String amountStr){
        if (moneyText != null){
            moneyText.setText(amountStr);
        }
        if (amountText != null){
            amountText.setText(amountStr);
        }
        if (contentText != null){
            String allString = "1.仅限使用于补贴"+amountStr+"元以上的单笔订单";
            // highlight from "补" up to the amount's unit, leaving the trailing 7 characters plain
            int sIndex = allString.indexOf("补");
            int eIndex = allString.length() - 7;
            SpannableString ss = new SpannableString(allString);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF1D37"));
            ss.setSpan(span, sIndex, eIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentText.setText(ss);
        }
    }

    public void setOwnedNum(String ownedNum) {
        this.ownedNum = ownedNum;
    }

    @Override
    public void findView(View contentView) {
        cancelButton = contentView.findViewById(R.id.cancle);
        exchangeButton = contentView.findViewById(R.id.exchange);
        contentText = contentView.findViewById(R.id.content);
        moneyText = contentView.findViewById(R.id.money);
        amountText = contentView.findViewById(R.id.amount);
    }

    /**
     * 1 shows the exchange button and 0 removes it with GONE; any other value leaves its
     * visibility as it was.
     */
    public void setExchangeVisible(int gradeStatus){
        if (gradeStatus == 1){
            exchangeButton.setVisibility(View.VISIBLE);
        }else if (gradeStatus == 0){
            exchangeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exchange();
            }
        });
    }

}
