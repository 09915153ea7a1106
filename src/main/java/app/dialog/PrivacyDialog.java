/*
 * Blocking dialog that asks the user to accept the privacy policy and user service agreement.
 * onCreate removes the title bar and turns off outside-touch and back cancellation, so only the
 * two buttons close it. initViews then colours the two titles in the prompt and wires the buttons.
 * Agreeing stores true under "Privacy" and dismisses; disagreeing stores false and finishes the
 * owner activity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.SharedInfo;

/**
 * 用户隐私政策以及服务协议 dialog
 */
public class PrivacyDialog extends Dialog {
    /**
     * Public but filled only in initViews, so these stay null until onCreate has run.
     */
    public TextView privacyTextView;
    public TextView agreeView;
    public TextView disagreeView;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivacyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initViews(){
        privacyTextView = findViewById(R.id.tv_Privacy);
        // If the layout lacks this view the styled prompt is skipped, but the two buttons are
        // still looked up and must exist.
        if (privacyTextView != null){
            String message = "点击同意即表示同意青禾《隐私政策》和《用户服务协议》";
            SpannableStringBuilder privacyStr = new SpannableStringBuilder(message);

            ClickableSpan privacyPolicyClick = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Turning off the underline keeps the clickable title looking like the
                    // surrounding text apart from its colour.
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {

                }
            };
            // Offsets count chars of the message: index 11 is the first title's opening bracket
            // and the end 17 is exclusive, so the span covers indices 11 to 16, the whole
            // bracketed policy title. Editing the message text means recomputing both pairs.
            int privacyPolicyStart = 11;
            int privacyPolicyEnd = 17;

            privacyStr.setSpan(privacyPolicyClick, privacyPolicyStart,privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4d3a));
            privacyStr.setSpan(privacyPolicyColor, privacyPolicyStart,privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan serviceAgreementClick = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {

                }
            };
            // Indices 18 to 25 cover the second bracketed title through its closing bracket, the
            // last char, so 26 equals the message length.
            int serviceAgreementStart = 18;
            int serviceAgreementEnd = 26;
            privacyStr.setSpan(serviceAgreementClick, serviceAgreementStart,serviceAgreementEnd,   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan serviceAgreementColor = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4d3a));
            privacyStr.setSpan(serviceAgreementColor, serviceAgreementStart,serviceAgreementEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the
            // titles would only be coloured.
            privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            privacyTextView.setText(privacyStr);
        }
        agreeView = findViewById(R.id.tv_agreement);
        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedInfo.getInstance().saveValue("Privacy", true);
                dismiss();
            }
        });
        disagreeView = findViewById(R.id.tv_Disagree);
        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is saved before the owner activity is finished, so the refusal is
                // recorded even though the screen closes.
                SharedInfo.getInstance().saveValue("Privacy", false);
                getOwnerActivity().finish();
                dismiss();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();

    }
}
