/*
 * Shows a reward dialog configured through chainable setters before show(). setRewardData supplies
 * the texts and setClickListener supplies the action of the open image. onCreate widens the window
 * to full width, starts a scale animation on the open image, and fills four text views from the
 * model's data. Tapping the open image dismisses and then forwards the click; the close icon only
 * dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.TakeRewardModel;

import java.util.Objects;

public class TakeRewardDialog extends Dialog {
    private TakeRewardModel rewardData;
    private View.OnClickListener clickListener;

    public TakeRewardDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads the data only once;
     * it returns this for chaining.
     */
    public TakeRewardDialog setRewardData(TakeRewardModel data) {
        this.rewardData = data;
        return this;
    }

    public TakeRewardDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redbag_cmd_receive);
        // requireNonNull throws if the dialog has no window; after that the window spans the full
        // width and wraps its height.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        ImageView openImage = findViewById(R.id.ivOpen);
        openImage.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorail_scalate_top));
        openImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first and then passes the tapped view to the listener, which is optional.
                dismiss();
                if (clickListener!=null){
                    clickListener.onClick(view);
                }
            }
        });



        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView moneyText = findViewById(R.id.tvMoney);
        TextView unitText = findViewById(R.id.tvUnit);
        TextView tipText = findViewById(R.id.tvTip);
        TextView endDateText = findViewById(R.id.tvEndTime);

        // Without data the texts keep their layout defaults; when data is set, its data member
        // must not be null.
        if (rewardData != null) {
            moneyText.setText(rewardData.data.money);
            unitText.setText(rewardData.data.unit);
            tipText.setText(rewardData.data.tip);
            endDateText.setText(rewardData.data.endDate);
        }

    }
}
