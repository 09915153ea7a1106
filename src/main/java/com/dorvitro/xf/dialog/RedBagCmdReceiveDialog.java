/*
 * A full-width reward dialog that shows a money amount, unit, tip and end date taken from a
 * TakeRewardModel, with the same open and close buttons as the open dialog. setData only stores
 * the model. onCreate copies its fields into the views, and it runs when the dialog is first
 * shown, so setData has to come before show. Calling setData later does not refresh views that are
 * already built.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.TakeRewardModel;

import java.util.Objects;

public class RedBagCmdReceiveDialog extends Dialog {

    private TakeRewardModel json;
    private View.OnClickListener onClickListener;

    public RedBagCmdReceiveDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redbag_cmd_receive);

        // requireNonNull throws if the dialog has no window. The attributes are changed after
        // setContentView and written back with setAttributes so the new width takes effect.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置窗口展示大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        ImageView ivOpen = findViewById(R.id.ivOpen);
        ivOpen.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorail_scalate_top));
        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then forwards the tap if a listener was supplied.
                dismiss();
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        TextView tvMoney = findViewById(R.id.tvMoney);
        TextView tvUnit = findViewById(R.id.tvUnit);
        TextView tvTip = findViewById(R.id.tvTip);
        TextView tvEndTime = findViewById(R.id.tvEndTime);

        // When no model was set the views keep their layout text. When one was set, its data field
        // must not be null, because it is read without a check.
        if (json != null) {
            tvMoney.setText(json.data.money);
            tvUnit.setText(json.data.unit);
            tvTip.setText(json.data.tip);
            tvEndTime.setText(json.data.endDate);
        }
    }


    /**
     * Stores only the reference; nothing is read from it until onCreate.
     */
    public RedBagCmdReceiveDialog setData(TakeRewardModel bean) {
        json = bean;
        return this;
    }

    public RedBagCmdReceiveDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
