/*
 * Full-screen share popup built from popup_commodity_shaer. The three share buttons report to the
 * caller's click listener, while the cancel button or any touch release on the backdrop closes it.
 * Opening and closing animate the host activity's window alpha between 1 and 0.3 over 300 ms.
 * img_picture and Pictures_layout are public so callers can fill the preview after construction.
 */
package com.dorvitro.xf.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorvitro.xf.R;

public class CommoditySharePopWindow extends PopupWindow {

	private View mMenuView;
	private Context mContext;
	public ImageView img_picture;
	public  LinearLayout Pictures_layout;

	public CommoditySharePopWindow(final Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_commodity_shaer, null);
		this.setContentView(mMenuView);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);

		// A fully transparent background, so only the dimmed activity window shows behind the
		// content.
		ColorDrawable dw = new ColorDrawable(0x00000000);

		this.setBackgroundDrawable(dw);
		this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Dims as soon as the popup is constructed, not when it is shown; the dismiss listener
		// below reverses the animation.
		backgroundAlpha(context,1f,0.3f);
		this.setOnDismissListener(new OnDismissListener() {
               @Override
                public void onDismiss() {
			 backgroundAlpha(context,0.3f,1f);
               }
		});
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// any touch release on the backdrop closes the popup
				if (event.getAction() == MotionEvent.ACTION_UP) {
					dismiss();

				}
				// Returning true consumes every touch that reaches the root view. The share and
				// cancel buttons still get their clicks because child views handle touches first.
				return true;
			}
		});
		mMenuView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
		mMenuView.findViewById(R.id.share_friends).setOnClickListener(itemsOnClick);
		mMenuView.findViewById(R.id.share_circle).setOnClickListener(itemsOnClick);
		mMenuView.findViewById(R.id.share_tao).setOnClickListener(itemsOnClick);
		Pictures_layout =  mMenuView.findViewById(R.id.Pictures_layout);
		img_picture =  mMenuView.findViewById(R.id.img_picture);
	}

	/**
	 * Animates lp.alpha from bgAlpha to toalpha and writes the same LayoutParams object back to
	 * the window on each frame. FLAG_DIM_BEHIND is added on every call and not cleared here. Going
	 * from 1 to 0.3 with the default interpolator reaches about 0.65 at 150 ms.
	 */
	private void backgroundAlpha(Activity context,float bgAlpha,float toalpha){
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		ValueAnimator va = ValueAnimator.ofFloat(bgAlpha,toalpha);
		va.setDuration(300);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float) animation.getAnimatedValue();
				lp.alpha = animatedValue;
				context.getWindow().setAttributes(lp);
			}
		});
		va.start();

	}

}
