/*
 * Shows a sign-in reward dialog with an amount, a streak day count and a free-text line, always
 * full width and not closable by an outside tap. findView binds the four text views; the setters
 * write to them only once they are bound. Tapping ok closes the dialog and then calls the optional
 * DataCallBack, letting the caller refresh the page behind it.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;

public class TaoSignPacketDialog extends BaseDialog {
    private TextView days,money,ok,text;
    private long times = 0; //自动消失时间
    private DataCallBack callBack;

    /**
     * Leaves callBack null; tapping ok with a dialog built this way only dismisses it.
     */
    public TaoSignPacketDialog(Context context, int themeResId) {
        super(context,themeResId);
        setFullWidth().setCancelableOutside(false);
    }

    public TaoSignPacketDialog(Context context, int themeResId,DataCallBack callBack) {
        super(context,themeResId);
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view) {
        days = view.findViewById(R.id.days);
        money = view.findViewById(R.id.money);
        text = view.findViewById(R.id.text);
        ok = view.findViewById(R.id.ok);
    }

    //设置签到金额
    public void setMoney(String content) {
        // Setters skip silently when called before findView, so set content after the views exist.
        if (money != null) {
            money.setText(content);
        }
    }

    //设置文字内容
    public void setText(String content) {
        if (text != null) {
            text.setText(content);
        }
    }

    //设置连续签到天数
    public void setDays(String content) {
        if (days != null) {
            days.setText(content);
        }
    }

    public void setDisplayTime(long displayTime) {
        this.times = displayTime;
    }

    public void setDisplayTime(String time) {
        // TextUtils.isEmpty already covers null; either case keeps the previous delay.
        if (time == null || TextUtils.isEmpty(time)) {
            return;
        }
        // Non-numeric text throws NumberFormatException; "3000" is stored as 3000 ms.
        this.times = Integer.valueOf(time);
    }

    private void startCountDown() {
        new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long l) {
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

    @Override
    public void setListener() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dismisses first and then notifies, the reverse of the image tap in
                // SignPacketDialog3.
                dismiss();
                if (callBack != null) {
                    callBack.refreshData();
                }
            }
        });
    }
}
