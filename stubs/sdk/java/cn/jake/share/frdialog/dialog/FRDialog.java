// Stand-in for FRDialog (cn.jake.share.frdialog.dialog.FRDialog).
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog around a content view, set up by CommonBuilder: size (full width, width offset,
 * height), place (centre or bottom), window animation, cancelling and a dismiss listener.
 */
public class FRDialog extends Dialog {

    private FRDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class CommonBuilder {

        private final Context context;
        private View contentView;
        private int animation;
        private boolean fromBottom;
        private boolean fullWidth;
        private double widthOffset;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean cancelableOutside = true;
        private DialogInterface.OnDismissListener onDismissListener;

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Window animation style resource. */
        public CommonBuilder setAnimation(int animation) {
            this.animation = animation;
            return this;
        }

        /** The platform's dialog animation. */
        public CommonBuilder setDefaultAnim() {
            this.animation = android.R.style.Animation_Dialog;
            return this;
        }

        /** Sits at the bottom of the screen, with the input-method style slide. */
        public CommonBuilder setFromBottom() {
            this.fromBottom = true;
            if (animation == 0) {
                animation = android.R.style.Animation_InputMethod;
            }
            return this;
        }

        public CommonBuilder setFullWidth() {
            this.fullWidth = true;
            return this;
        }

        /** Width as screen width times (1 - offset). */
        public CommonBuilder setWidthOffset(double widthOffset) {
            this.widthOffset = widthOffset;
            return this;
        }

        public CommonBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public CommonBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonBuilder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public CommonBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public FRDialog create() {
            FRDialog dialog = new FRDialog(context);
            ViewParent parent = contentView.getParent();
            if (parent instanceof ViewGroup) {
                // The same content view is reused by each dialog a builder creates.
                ((ViewGroup) parent).removeView(contentView);
            }
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                if (widthOffset > 0) {
                    params.width = (int) (screenWidth * (1 - widthOffset));
                } else if (fullWidth) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                params.height = height;
                params.gravity = fromBottom ? Gravity.BOTTOM : Gravity.CENTER;
                if (animation != 0) {
                    params.windowAnimations = animation;
                }
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
