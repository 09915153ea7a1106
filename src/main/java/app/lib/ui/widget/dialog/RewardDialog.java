/*
 * Shows a full-width reward dialog with day, amount and text fields that outside touches cannot
 * close. Each setter writes its view only once findView has bound it, so earlier calls are
 * dropped. Tapping ok closes the dialog and then runs the DataCallBack, if one was given.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;

public class RewardDialog extends BaseDialog {

    private TextView okView, daysView, moneyView, textView;

    private long countdownTime = 0;

    private DataCallBack callback;

    public RewardDialog(Context context, int layoutResId) {
        super(context, layoutResId);
        setFullWidth().setCancelableOutside(false);
    }

    public RewardDialog(Context context, int layoutResId, DataCallBack callBack) {
        super(context, layoutResId);
        callback = callBack;
        setFullWidth().setCancelableOutside(false);
    }

    // Dismisses the dialog once countdownTime milliseconds have elapsed
    private void startCountdown() {
        // The 1000 ms tick does nothing. Only onFinish matters: it closes the dialog once
        // countdownTime has passed, for example 3000 ms after start for a value of 3000.
        new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                dismiss();

            }
        }.start();
    }

    @Override
    public void afterShow() {

    }

    public void setDays(String days) {
        if (daysView != null) {
            daysView.setText(days);
        }

    }

    public void setCountdownTime(long millis) {
        countdownTime = millis;
    }

    public void setCountdownTime(String millis) {
        if (millis != null && !TextUtils.isEmpty(millis)) {
            // The text must be a whole number within int range, such as "2500", which becomes 2500
            // ms; other text throws NumberFormatException. Null or empty text keeps the old value.
            countdownTime = Integer.valueOf(millis);
        }
    }

    public void setMoney(String money) {
        if (moneyView != null) {
            moneyView.setText(money);
        }
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void findView(View view) {
        daysView = view.findViewById(com.dorvitro.xf.R.id.days);
        moneyView = view.findViewById(com.dorvitro.xf.R.id.money);
        // This id comes from the androidx.media R class, so the layout's view must carry the id
        // named text.
        textView = view.findViewById(androidx.media.R.id.text);
        okView = view.findViewById(com.dorvitro.xf.R.id.ok);
    }

    @Override
    public void setListener() {
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.onDataReady();
                }

            }
        });

    }
}
