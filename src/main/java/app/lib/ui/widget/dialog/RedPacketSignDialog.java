package app.lib.ui.widget.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;

/**
 * Only the three-argument constructor sets the callback, full width and no closing from outside
 * touches.
 */
public class RedPacketSignDialog extends BaseDialog {

    private ImageView imageView;

    private TextView titleView, contentView;

    /**
     * Fixed at 3000 ms with no setter. afterShow does not start the countdown, so callers call
     * startAnimation (or startCountdown) themselves.
     */
    private long countdownTime = 3000;

    private DataCallBack callback;

    public RedPacketSignDialog(Context context, int layoutResId) {
        super(context, layoutResId);

    }

    public RedPacketSignDialog(Context context, int layoutResId, DataCallBack onOkListener) {
        super(context, layoutResId);
        callback = onOkListener;
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void afterShow() {

    }

    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The coins the sign-in paid, shown as the title.
     */
    public void setGoldNum(String goldNum) {
        setTitle(goldNum);
    }

    public void setDesc(String desc) {
        setContent(desc);
    }

    /**
     * Called right after show: starts the countdown that closes the dialog by itself.
     */
    public void startAnimation() {
        startCountdown();
    }

    // Dismisses the dialog once countdownTime milliseconds have elapsed
    public void startCountdown() {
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
        titleView = view.findViewById(R.id.title2);
        contentView = view.findViewById(R.id.content);
        imageView = view.findViewById(R.id.img);
    }

    @Override
    public void setListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss. callback is assigned only by the
                // three-argument constructor.
                if (callback != null) {
                    callback.onDataReady();
                }
                dismiss();
            }
        });

    }
}
