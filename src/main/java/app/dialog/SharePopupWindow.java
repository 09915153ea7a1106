/*
 * A full-screen share popup over an activity. Building it inflates the share layout, fades the
 * activity window's alpha from 1 to 0.3, and routes the three share buttons to the caller's
 * listener. The popup closes through the cancel button or when a touch is released on the content
 * view, and dismissing it fades the alpha back to 1. picturesLayout and pictureView are public for
 * callers to fill.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorvitro.xf.R;

public class SharePopupWindow extends PopupWindow {
    private View contentView;
    private Context context;

    public LinearLayout picturesLayout;
    public ImageView pictureView;

    public SharePopupWindow(final Activity activity, View.OnClickListener onClickListener) {
        super(activity);

        context = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_commodity_shaer, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with INPUT_METHOD_NEEDED and adjust-resize, being focusable lets a soft
        // keyboard appear and the popup resize around it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The dimming starts when the popup is built rather than when it is shown, and the dismiss
        // listener below runs the reverse fade.
        fadeWindowAlpha(activity, 1f, 0.3f);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fadeWindowAlpha(activity, 0.3f, 1f);
            }
        });

        // 设置触摸监视器
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch that reaches the content view, and only the
                // release closes the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        // 设置取消事件
        contentView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // All three share buttons go to the one listener, which receives the clicked view to tell
        // them apart.
        contentView.findViewById(R.id.share_friends).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.share_circle).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.share_tao).setOnClickListener(onClickListener);

        picturesLayout = contentView.findViewById(R.id.Pictures_layout);
        pictureView = contentView.findViewById(R.id.img_picture);

    }

    /**
     * Animates the window alpha from startValue to endValue over 300 ms and writes the same
     * LayoutParams back on each frame. For example, 1 to 0.3 passes 0.65 at the halfway point.
     */
    private void fadeWindowAlpha(final Activity activity, float startValue, float endValue) {
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                lp.alpha = alpha;
                activity.getWindow().setAttributes(lp);
            }
        });
        animator.start();
    }
}
