/*
 * A three-second redirect dialog that picks a GIF and a title from a one-letter itemType and shows
 * price lines unless price is "0". It then starts a countdown and listens on the LiveDataBus key
 * COMMO_DETAIL_FLAG. A true event shows sureLayout and schedules callBack.onDataReady plus dismiss
 * three seconds later, and a false event hides sureLayout. Tapping sureLayout runs the callback
 * and closes the dialog at once. dismiss clears the isCommFirst flag and stops the timer, the
 * pending runnable and the bus observer, and onStart attaches the observer again when the dialog
 * is shown again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CommDetailAnimationDialog extends Dialog {

    private Context context;
    private String itemType;
    private String price;
    private GifImageView gifView;
    private TextView titleText;
    private TextView priceText;
    private TextView subtitleText;
    private TextView title3Text;
    private TextView timeText;
    private TextView hintText;
    private LinearLayout sureLayout;
    private DataCallBack callBack;
    private boolean firstFlag;
    /**
     * Created in onCreate and cancelled in dismiss, so it stops writing to timeText once the
     * dialog closes.
     */
    private CountDownTimer countDownTimer;
    private Handler handler;
    /**
     * The delayed auto-close from the latest true flag event; kept in a field so the sure tap,
     * dismiss or a newer event can remove it from the handler.
     */
    private Runnable pendingDismiss;
    /**
     * Kept as a field so dismiss can detach it and onStart can attach the same instance again.
     */
    private Observer<Boolean> flagObserver;

    /**
     * Outside touches and the back key are both disabled, so the dialog closes only when dismiss
     * is called. The price and itemType values must be non-null because onCreate calls equals on
     * them.
     */
    public CommDetailAnimationDialog(Context context, String itemType, String price, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.context = context;
        this.itemType = itemType;
        this.price = price;
        this.callBack = callBack;
    }

    /**
     * Runs on every close and saves isCommFirst as false before it tears down the timer, the
     * pending runnable and the observer.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SharedInfo.getInstance().saveValue("isCommFirst", false);
        // The timer and the handler exist only after onCreate, which is why these null checks are
        // needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (pendingDismiss != null) {
            handler.removeCallbacks(pendingDismiss);
        }
        if (flagObserver != null) {
            LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).removeObserver(flagObserver);
        }
    }

    /**
     * A dialog shown again after a dismiss listens to the bus again; onCreate runs only once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (flagObserver != null) {
            LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).observe((LifecycleOwner) context, flagObserver);
        }
    }

    public void setFirst(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_detail_animation_dialog);

        gifView = findViewById(R.id.dialog_img);

        priceText = findViewById(R.id.dialog_price);
        titleText = findViewById(R.id.dialog_title);
        subtitleText = findViewById(R.id.dialog_title2);
        title3Text = findViewById(R.id.dialog_title3);
        timeText = findViewById(R.id.dialog_time);
        hintText = findViewById(androidx.media.R.id.text);
        sureLayout = findViewById(R.id.sure_layout);

        // price is compared as a string, so a value such as "0.00" takes this branch. For example,
        // price "5" shows "5元", the longer title and the extra lines.
        if (!price.equals("0")) {
            GifDrawable gifDrawable;
            try {
                // C and B share one image and one title. A type other than C, B, J, P, W or D
                // leaves the GIF and the title as the layout defines them.
                if (itemType.equals("C") || itemType.equals("B")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_tb);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往淘宝，领取");
                } else if (itemType.equals("J")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_jd);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往京东，领取");
                } else if (itemType.equals("P")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_pdd);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往拼多多，领取");
                } else if (itemType.equals("W")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_vip);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往唯品会，领取");
                } else if (itemType.equals("D")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_dy);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往抖音，领取");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            priceText.setText(price + "元");
            subtitleText.setText("付款可直接抵扣");
            title3Text.setText("确认收货后即可获得补贴");
            priceText.setVisibility(View.VISIBLE);
            title3Text.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
        } else {
            GifDrawable gifDrawable;
            try {
                if (itemType.equals("C") || itemType.equals("B")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_tb);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往淘宝");
                } else if (itemType.equals("J")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_jd);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往京东");
                } else if (itemType.equals("P")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_pdd);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往拼多多");
                } else if (itemType.equals("W")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_vip);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往唯品会");
                } else if (itemType.equals("D")) {
                    gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_dy);
                    gifView.setImageDrawable(gifDrawable);
                    titleText.setText("正在前往抖音");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            priceText.setText(price);
            subtitleText.setText("确认收货后即可获得补贴");
            priceText.setVisibility(View.GONE);
            title3Text.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        }

        // Runs for 3 seconds and ticks every second. Adding 1 to the whole seconds left makes the
        // label count 3, 2, 1; for example, 2999 ms left gives 2 + 1 = 3.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每隔1000毫秒执行一次这个方法，millisUntilFinished是剩余的时间，单位是毫秒
                int secondsRemaining = (int) (millisUntilFinished / 1000) + 1;

                // 将数字转换为字符串，并显示在 TextView 中
                String text = String.valueOf(secondsRemaining);
                timeText.setText("（" + secondsRemaining + "s）");
            }

            @Override
            public void onFinish() {
                // Only the countdown label is hidden when the time runs out, and the dialog itself
                // stays open.
                timeText.setVisibility(View.GONE);
            }
        }.start();

        // Created on the thread running onCreate, so the delayed runnable runs on that thread's
        // looper.
        handler = new Handler();
        sureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending post first keeps the runnable from calling onDataReady a
                // second time after this tap.
                if (pendingDismiss != null) {
                    handler.removeCallbacks(pendingDismiss);
                }
                callBack.onDataReady();
                SharedInfo.getInstance().saveValue("isCommFirst", false);
                dismiss();
            }
        });

        // The context must be a LifecycleOwner or this cast throws; the observer is removed when
        // this dialog is dismissed and added again in onStart when it is shown again.
        LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).observe((LifecycleOwner) context, flagObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The value is unboxed here, so a posted null would throw.
                if (aBoolean) {
                    sureLayout.setVisibility(View.VISIBLE);
                    // Each true event removes the earlier post before replacing pendingDismiss,
                    // so only one runnable is pending.
                    if (pendingDismiss != null) {
                        handler.removeCallbacks(pendingDismiss);
                    }
                    pendingDismiss = new Runnable() {
                        public void run() {
                            callBack.onDataReady();
                            dismiss();
                        }
                    };
                    // Closes the dialog 3 seconds after the latest true event unless the tap or
                    // dismiss removes the post first. A later false event hides sureLayout but
                    // leaves this post in place.
                    handler.postDelayed(pendingDismiss, 3000);
                } else {
                    sureLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
