package com.dorvitro.xf.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * "Get code" button for the SMS verification code. runTimer() starts a 60-second count-down:
 * the button shows the seconds left and stays disabled, then gets its text back and the enabled
 * state last asked for through setEnabled (the binding enables it only when a phone is entered).
 */
public class TimeButton extends AppCompatButton {
    private static final int SECONDS = 60;
    private static final String DEFAULT_TEXT = "获取验证码";

    private CharSequence idleText;
    private boolean wantEnabled = true;
    private boolean counting;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements before showing: the label goes 59, 58 ... 1, and at 0 the timer ends, 60
            // s after runTimer.
            secondsLeft--;
            if (secondsLeft <= 0) {
                stopTimer();
            } else {
                setText(secondsLeft + "秒后重新获取");
                postDelayed(this, 1000);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
        init();
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (TextUtils.isEmpty(getText())) {
            setText(DEFAULT_TEXT);
        }
        // The enabled state from XML is what a finished count-down returns to, until setEnabled
        // asks otherwise.
        wantEnabled = isEnabled();
    }

    public void runTimer() {
        // A second tap while counting neither restarts the count nor overwrites idleText with the
        // count-down label.
        if (counting) {
            return;
        }
        idleText = getText();
        counting = true;
        secondsLeft = SECONDS;
        // super bypasses the override, so wantEnabled keeps the caller's request.
        super.setEnabled(false);
        setText(secondsLeft + "秒后重新获取");
        postDelayed(tick, 1000);
    }

    private void stopTimer() {
        removeCallbacks(tick);
        counting = false;
        setText(idleText);
        super.setEnabled(wantEnabled);
    }

    /** While counting down the button stays disabled; the request is applied when it ends. */
    @Override
    public void setEnabled(boolean enabled) {
        wantEnabled = enabled;
        if (!counting) {
            super.setEnabled(enabled);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick and restores text and enabled state, so a button attached again
        // is not left disabled.
        if (counting) {
            stopTimer();
        }
        super.onDetachedFromWindow();
    }
}
