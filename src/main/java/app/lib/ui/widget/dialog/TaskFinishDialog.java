/*
 * Shows a full-width task reward dialog that outside touches cannot close, with title, amount and
 * text fields and an ok button that only dismisses it. Several setters are aliases. setDays and
 * setSignDays write the title view, and setMoney, setAmount and setGoldNum write the amount view.
 * The four display-time setters all store one countdownTime, so the last call wins. afterShow
 * starts the closing timer when that value is positive.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;

public class TaskFinishDialog extends BaseDialog {

    private TextView okButton, titleView, moneyView, textView;

    private long countdownTime = 0;

    public TaskFinishDialog(Context context, int layoutResId) {
        super(context, layoutResId);
        setFullWidth().setCancelableOutside(false);
    }

    // Dismisses the dialog once countdownTime milliseconds have elapsed
    private void startCountdown() {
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
    public void findView(View view) {
        // The title view is the one with the days id, which is why setDays writes the title.
        titleView = view.findViewById(R.id.days);
        moneyView = view.findViewById(R.id.money);
        okButton = view.findViewById(R.id.ok);
        textView = view.findViewById(androidx.media.R.id.text);
    }

    @Override
    public void setListener() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void afterShow() {
        // Zero, the default, or a negative value keeps the dialog open until ok is tapped.
        if (countdownTime > 0) {
            startCountdown();
        }

    }

    public void setDays(String days) {
        if (titleView != null) {
            titleView.setText(days);
        }

    }

    public void setCountdownTime(long millis) {
        countdownTime = millis;
    }

    public void setCountdownTime(String millis) {
        if (millis != null && !TextUtils.isEmpty(millis)) {
            // Text such as "1500" becomes 1500 ms. Text that is not a whole number within int
            // range throws NumberFormatException, and null or empty text keeps the old value.
            countdownTime = Integer.valueOf(millis);
        }
    }

    public void setMoney(String money) {
        if (moneyView != null) {
            moneyView.setText(money);
        }
    }

    public void setText(String text){
        if (textView != null){
            textView.setText(text);
        }
    }

    /**
     * The coins the finished task paid, shown in the amount view.
     */
    public void setGoldNum(String goldNum) {
        setMoney(goldNum);
    }

    public void setAmount(String amount) {
        setMoney(amount);
    }

    public void setSignDays(String days) {
        setDays(days);
    }

    /**
     * How long the dialog stays before closing by itself, in ms, as the reward answer gives it;
     * 0 keeps it open until the ok button is tapped. The task, share and exchange rewards set it
     * the same way.
     */
    public void setDisplayTime(long displayTime) {
        setCountdownTime(displayTime);
    }

    /**
     * Same as setDisplayTime; it overwrites any value set earlier through the other display-time
     * setters.
     */
    public void setTaskDisplayTime(long displayTime) {
        setCountdownTime(displayTime);
    }

    public void setShareDisplayTime(long displayTime) {
        setCountdownTime(displayTime);
    }

    public void setExchangeDisplayTime(long displayTime) {
        setCountdownTime(displayTime);
    }
}
