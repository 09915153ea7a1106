/*
 * A full-width dialog on a caller-given layout that outside touches don't close. It shows money,
 * days and text, and closes either on ok or, once shown, after a set number of milliseconds.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;

public class SignPacketDialog extends BaseDialog {
    private TextView ok, money, days, text;
    /**
     * Auto-close delay in milliseconds, where 0 or less means no timer.
     */
    private long times = 0;

    public SignPacketDialog(Context context, int layoutId) {
        super(context, layoutId);
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view) {
        days = view.findViewById(R.id.days);
        money = view.findViewById(R.id.money);
        text = view.findViewById(R.id.text);
        ok = view.findViewById(R.id.ok);

    }

    public void setMoney(String moneyString) {
        if (money != null) {
            money.setText(moneyString);
        }
    }

    public void setText(String Text) {
        if (text != null) {
            text.setText(Text);
        }
    }

    public void setDays(String Days) {
        if (days != null) {
            days.setText(Days);
        }
    }

    public void setDisplayTime(long Days) {
        times = Days;
    }

    /**
     * A null or empty string leaves times unchanged. Otherwise "3000" closes the dialog three
     * seconds after it is shown.
     */
    public void setDisplayTime(String Days) {
        if (Days == null || TextUtils.isEmpty(Days)) {
            return;
        }
        times = Integer.valueOf(Days);
    }

    private void startCountDown() {
        // Ticks every 1000 ms but onTick does nothing, so only onFinish, which dismisses, has an
        // effect.
        CountDownTimer countDownTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                //结束
                dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void afterShow() {
        // The timer starts only if a positive duration was set beforehand.
        if (times > 0) {
            startCountDown();
        }
    }

    @Override
    public void setListener() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
