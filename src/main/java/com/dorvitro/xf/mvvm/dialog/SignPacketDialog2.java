/*
 * Shows a sign-in card-flip dialog that plays a frame animation, reveals a content layout one
 * second later, and can close itself after a set delay. findView binds the views, and
 * setmImgResIds builds the animation on the bound image view and schedules the reveal, so it
 * relies on findView having run first. setMoney and setDays fill text views. setDisplayTime stores
 * a delay in milliseconds that afterShow turns into a countdown ending in dismiss, while the ok
 * button closes the dialog at any time.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.FrameAnimation;

/**
 * 签到翻牌dialog
 */
public class SignPacketDialog2 extends BaseDialog {
    private FrameAnimation frameAnimation;
    /**
     * Zero means no auto-dismiss, because afterShow starts the countdown only for positive values.
     */
    private long times = 0; //自动消失时间
    private ImageView imageViewl;  //播放的动图
    private TextView days,money,ok;
    private LinearLayout layout;
    //织入图片资源
    private int[] mImgResIds = new int[0];

    public SignPacketDialog2(Context context, int themeResId) {
        super(context, themeResId);
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view) {
        days = view.findViewById(R.id.days);
        money = view.findViewById(R.id.money);
        ok = view.findViewById(R.id.ok);
        imageViewl = view.findViewById(R.id.sign_gif);
        layout = view.findViewById(R.id.layout1);
    }
    //首先输入要播放的图片，一秒后再显示layout
    public void setmImgResIds(int []mImgResIds) {
        this.mImgResIds = mImgResIds;
        frameAnimation=new FrameAnimation(imageViewl, mImgResIds, 100, false);
        // new Handler() binds to the calling thread's Looper, so this must run on a looper thread;
        // the layout appears about 1000 ms after this call, not after show.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                layout.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }
    //设置签到金额
    public void setMoney(String content) {
        // A setter called before findView has bound the views is silently ignored.
        if (money != null) {
            money.setText(content);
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
        if (time == null || TextUtils.isEmpty(time)) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text such as "3s"; "5000"
        // becomes a 5000 ms delay.
        this.times = Integer.valueOf(time);
    }

    private void startCountDown() {
        // onFinish fires after times ms; the 1000 ms interval only drives the empty onTick.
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
