/*
 * Shows a full-width weekly sign-in reward dialog that outside touches cannot close. It plays a
 * frame animation in the gif view and shows the content layout one second after showSignAnimation
 * is called. setDisplayTime and the setCountdownTime overloads store a delay that afterShow reads.
 * A positive delay starts a timer that closes the dialog, while zero keeps it open until ok is
 * tapped. findView must have bound the views before the animation or the setters take effect.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitro.xf.mvvm.dialog.BaseDialog;
import com.dorvitro.xf.widgets.FrameAnimation;

public class SignWeekRewardDialog extends BaseDialog {

    private TextView okView, daysView, moneyView;

    private LinearLayout contentLayout;

    private long countdownTime = 0;

    private ImageView signGifView;

    private FrameAnimation frameAnimation;

    private int[] imageResIds = {};

    public SignWeekRewardDialog(Context context, int layoutResId) {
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
    public void afterShow() {
        // Zero or a negative value starts no timer. A value set after this has run neither starts
        // nor changes a timer.
        if (countdownTime > 0) {
            startCountdown();
        }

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
        // Accepts only whole-number text within int range, such as "4000" for 4000 ms; other text
        // throws NumberFormatException. Null or empty text keeps the current value.
        if (millis != null && !TextUtils.isEmpty(millis)) {
            countdownTime = Integer.valueOf(millis);
        }
    }

    public void setMoney(String money) {
        if (moneyView != null) {
            moneyView.setText(money);
        }
    }

    public void setAmount(String amount) {
        setMoney(amount);
    }

    public void setSignDays(String days) {
        setDays(days);
    }

    /**
     * How long the dialog stays before closing by itself, in ms; 0 keeps it until ok is tapped.
     */
    public void setDisplayTime(long displayTime) {
        setCountdownTime(displayTime);
    }

    /**
     * The frames of the opening animation: they are played, and the amount shows a second later.
     */
    public void setImages(int[] imageResIds) {
        showSignAnimation(imageResIds);
    }

    public void showSignAnimation(int[] imageResIds){
        this.imageResIds = imageResIds;
        // The animation is built from the given frame ids over signGifView, which findView must
        // already have bound.
        frameAnimation = new FrameAnimation(signGifView,imageResIds, 100,false);

        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one, normally the main thread.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                contentLayout.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public void findView(View view) {
        daysView = view.findViewById(com.dorvitro.xf.R.id.days);
        moneyView = view.findViewById(com.dorvitro.xf.R.id.money);
        okView = view.findViewById(com.dorvitro.xf.R.id.ok);
        signGifView = view.findViewById(com.dorvitro.xf.R.id.sign_gif);
        contentLayout = view.findViewById(com.dorvitro.xf.R.id.layout1);

    }

    @Override
    public void setListener() {
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
