/*
 * Shows a packet's amount and terms and lets the user exchange gold for it. After findView the
 * caller fills it through setters: amount text, exchange button visibility, table id, cost and the
 * user's balance. Pressing exchange runs getRedExchange, which checks the balance locally and then
 * asks the server through RetrofitUtils. Every outcome that closes the dialog also calls
 * callBack.refreshData, so the caller can reload its data.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.dorvitro.xf.viewModel.GoldchangeModel;

import retrofit2.Call;
import retrofit2.Response;

public class PacketDetailDialog extends BaseDialog {
    private ImageView cancle, exchange;
    private DataCallBack callBack;
    private Context context;
    private TextView mContent, money, amount;

    /**
     * goldNum is the cost and myGoldNum the user's balance. getRedExchange parses both as ints,
     * and tableId identifies the packet in the request.
     */
    private String tableId, goldNum, myGoldNum;

    public PacketDetailDialog(Context context, DataCallBack callBack) {
        super(context, R.layout.packet_detail_dialog);
        this.context = context;
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        cancle = view.findViewById(R.id.cancle);
        exchange = view.findViewById(R.id.exchange);
        mContent = view.findViewById(R.id.content);
        money = view.findViewById(R.id.money);
        amount = view.findViewById(R.id.amount);
    }

    /**
     * The same string fills both money and amount, and mContent gets a terms sentence built around
     * it.
     */
    public void setMoney(String money) {
        if (this.money != null) {
            this.money.setText(money);
        }
        if (amount != null) {
            amount.setText(money);
        }
        if (mContent != null) {
            String text = "1.仅限使用于补贴" + money + "元以上的单笔订单";
            // The red span starts at the first "补" and ends 7 characters before the end. For money
            // "10" the text has 19 characters, so the span covers indices 7 to 11, which is
            // "补贴10元".
            int redStartPos = text.indexOf("补");
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF1D37"));
            spannableString.setSpan(redForegroundColorSpan, redStartPos, text.length() - 7, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            mContent.setText(spannableString);
        }
    }

    /**
     * Must run after findView. Types other than 0 and 1 leave the button's visibility unchanged.
     */
    public void setType(int type) {
        if (type == 1) {
            exchange.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            exchange.setVisibility(View.GONE);
        }
    }

    public void setId(String tableId) {
        this.tableId = tableId;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setMyNum(String myGoldNum) {
        this.myGoldNum = myGoldNum;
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
        // If either number is missing, nothing happens and the dialog stays open.
        if (TextUtils.isEmpty(myGoldNum) || TextUtils.isEmpty(goldNum)) {
            return;
        }
        // Both values must be integer strings, or parseInt throws NumberFormatException. With
        // balance "30" and cost "50", the error dialog opens, the caller refreshes, this dialog
        // closes, and no request is sent.
        if (Integer.parseInt(myGoldNum) < Integer.parseInt(goldNum)) {
            GoldErrorDialog dialog = new GoldErrorDialog(context);
            dialog.show();
            callBack.refreshData();
            dismiss();
            return;
        }
        // Without a network, only a toast is shown and the dialog stays open.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedExchange(tableId).enqueue(new RequestCallBack<GoldchangeModel>() {
                @Override
                public void onSuccess(Call<GoldchangeModel> call, Response<GoldchangeModel> response) {
                    // Only status 200 shows the server message. 201 and every other status still
                    // refresh and close silently.
                    if (response.body().getStatus() == 200) {
                        ToastUtil.toast(response.body().getMsg());
                        callBack.refreshData();
                        dismiss();
                    } else if (response.body().getStatus() == 201) {
                        callBack.refreshData();
                        dismiss();
                    } else {
                        callBack.refreshData();
                        dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GoldchangeModel> call, Throwable t) {
                    // A failed request is only logged under "goldchange", with no refresh, and the
                    // dialog stays open.
                    Log.d("goldchange", t.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

}
