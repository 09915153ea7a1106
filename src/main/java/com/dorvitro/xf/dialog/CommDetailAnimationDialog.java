/*
 * Shows a transitional dialog: itemType picks a GIF and heading, and price decides whether a
 * subsidy amount and extra lines appear. A 3-second CountDownTimer updates a seconds label. A
 * LiveDataBus boolean under COMMO_DETAIL_FLAG shows or hides the confirm layout, and when true it
 * also schedules an automatic refresh-and-close 3 seconds later. Both the confirm click and the
 * automatic path call callBack.refreshData before closing. dismiss unregisters the observer,
 * cancels the timer and any pending task, and saves isCommFirst as false.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CommDetailAnimationDialog extends Dialog {
    private Context context;
    private String itemType;
    private String price;
    private GifImageView imageView;
    private TextView textView, title,title2,title3,time,text;
    private DataCallBack callBack;
    /**
     * Created in onCreate and cancelled in dismiss, so no tick reaches the label after the dialog
     * closes.
     */
    private CountDownTimer countDownTimer;
    private LinearLayout layout;
    private Handler handler;
    /**
     * Holds the pending auto-close task so both the click handler and dismiss can remove it; it
     * stays null until the observer first receives true.
     */
    private Runnable runnable;
    private boolean isFirst;
    private Observer<Boolean> flagObserver;

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public CommDetailAnimationDialog(Context context, String itemType, String price, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        // With back-key cancel also off, this class closes only through the confirm layout or the
        // delayed auto-close.
        setCancelable(false);
        this.context = context;
        this.itemType = itemType;
        this.price = price;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_detail_animation_dialog);
        imageView = findViewById(R.id.dialog_img);
        textView = findViewById(R.id.dialog_price);
        title =  findViewById(R.id.dialog_title);
        title2 =  findViewById(R.id.dialog_title2);
        title3 =  findViewById(R.id.dialog_title3);
        time = findViewById(R.id.dialog_time);
        text = findViewById(R.id.text);
        layout = findViewById(R.id.sure_layout);
        // price is compared as a string: exactly "0" selects the no-subsidy texts, while "0.0" or
        // "0.00" takes this branch and shows an amount.
        if (!price.equals("0")){
            try {
                // C and B share one GIF; any itemType other than C, B, J, P or W leaves the image
                // and title as the layout defines them.
                if (itemType.equals("C") || itemType.equals("B")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_tb);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往淘宝，领取");
                } else if (itemType.equals("J")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_jd);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往京东，领取");
                } else if (itemType.equals("P")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_pdd);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往拼多多，领取");
                } else if (itemType.equals("W")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_vip);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往唯品会，领取");
                }
            }catch (IOException e){
                e.printStackTrace();
            }
            // For example, price "12.5" is shown as "12.5元".
            textView.setText(price+"元");
            title2.setText("付款可直接抵扣");
            title3.setText("确认收货后即可获得补贴");
            textView.setVisibility(View.VISIBLE);
            title3.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }else {
            try {
                if (itemType.equals("C") || itemType.equals("B")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_tb);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往淘宝");
                } else if (itemType.equals("J")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_jd);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往京东");
                } else if (itemType.equals("P")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_pdd);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往拼多多");
                } else if (itemType.equals("W")) {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_dialog_comm_vip);
                    imageView.setImageDrawable(gifDrawable);
                    title.setText("正在前往唯品会");
                }
            }catch (IOException e){
                e.printStackTrace();
            }
            // The price still goes into the label, but the amount and extra lines are set to GONE
            // so they take no space.
            textView.setText(price);
            title2.setText("确认收货后即可获得补贴");
            textView.setVisibility(View.GONE);
            title3.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        }
        // Runs for 3000 ms and ticks about once per second.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are floored to whole seconds and then 1 is added: 2999
                // shows 3, 1500 shows 2 and 800 shows 1. onFinish hides the label instead of
                // showing 0.
                int s = (int) ((millisUntilFinished / 1000)+1);
                Log.d("ASDSADS",s+"");
                time.setText("（"+s+"s）");
            }

            @Override
            public void onFinish() {
                time.setVisibility(View.GONE);
            }
        }.start();
        // Bound to the looper of the thread running onCreate, so the delayed task runs on that
        // thread.
        handler = new Handler();
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes any pending auto-close first, so refreshData is not called a second time
                // after this click.
                if (runnable != null){
                    handler.removeCallbacks(runnable);
                }
                callBack.refreshData();
                SharedInfo.getInstance().saveValue("isCommFirst",false);
                dismiss();
            }
        });
        flagObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                // flag is unboxed here, so the bus must post non-null values.
                if (flag){
                    layout.setVisibility(View.VISIBLE);
                    // The assignment stores the task in runnable so it can be cancelled later; a
                    // later true replaces the stored reference.
                    handler.postDelayed(runnable=new Runnable() {
                        @Override
                        public void run() {
                            callBack.refreshData();
                            dismiss();
                        }
                    }, 3000);
                }else {
                    layout.setVisibility(View.GONE);
                }
            }
        };
        // The cast requires the constructor's Context to be a LifecycleOwner. Observation lasts
        // until that owner's lifecycle ends or dismiss removes it.
        LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).observe((LifecycleOwner) context, flagObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // flagObserver is set only in onCreate, so this re-attaches it when the dialog is shown
        // again after dismiss removed it.
        if (flagObserver != null) {
            LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).observe((LifecycleOwner) context, flagObserver);
        }
    }

    @Override
    public void dismiss() {
        // The null checks cover a dismiss that happens before onCreate has created the timer,
        // handler and task.
        super.dismiss();
        if (flagObserver != null) {
            LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).removeObserver(flagObserver);
        }
        // Saved on every close, including the automatic one, and not only after a click.
        SharedInfo.getInstance().saveValue("isCommFirst",false);
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        if (runnable != null){
            handler.removeCallbacks(runnable);
        }
    }
}
