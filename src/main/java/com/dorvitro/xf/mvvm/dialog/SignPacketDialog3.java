/*
 * Shows a sign-in dialog for a reward that is paid straight away, with a title, a message and a
 * tappable image. Views are bound in findView, and the text setters do nothing until that has
 * happened. Closing is triggered by the image tap or by startCountDown; the image tap first
 * notifies the optional DataCallBack so the caller can reload its data.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.dialog.DataCallBack;

/**
 * 签到直接到账dialog
 */
public class SignPacketDialog3 extends BaseDialog {
    private TextView title,content;
    private ImageView imageView;
    /**
     * Only this initializer assigns the field, so startCountDown always dismisses about three
     * seconds after it is called.
     */
    private long times = 3000;  //留存时间
    private DataCallBack callBack;

    /**
     * This constructor leaves callBack null and skips the full-width and outside-cancel setup, so
     * tapping the image only dismisses the dialog.
     */
    public SignPacketDialog3(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignPacketDialog3(Context context, int themeResId, DataCallBack callBack) {
        super(context, themeResId);
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view) {
        title = view.findViewById(R.id.title2);
        content = view.findViewById(R.id.content);
        imageView = view.findViewById(R.id.img);
    }
    //设置标题
    public void setTitle(String content) {
        if (title != null) {
            title.setText(content);
        }
    }

    //设置内容
    public void setContent(String content) {
        if (this.content != null) {
            this.content.setText(content);
        }
    }

    /**
     * Because afterShow is empty, the timer runs only when a caller invokes this method after
     * showing the dialog.
     */
    public void startCountDown() {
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
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, and it exists only for dialogs built with the
                // three-argument constructor.
                if (callBack != null) {
                    callBack.refreshData();
                }
                dismiss();
            }
        });
    }
}
