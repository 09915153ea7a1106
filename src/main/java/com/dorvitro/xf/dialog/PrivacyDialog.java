/*
 * Shows a consent dialog whose tip text has two highlighted, tappable phrases, and records whether
 * the user accepts or declines. onCreate sets up the window and layout, then initView styles the
 * tip text and wires the two buttons. Accepting stores true under the "Privacy" key in SharedInfo
 * and closes the dialog. Declining stores false, finishes the owner activity and closes it.
 * Neither the back key nor a touch outside closes it, so the user leaves through one of the two
 * buttons.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.SharedInfo;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrivacyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // Both flags are turned off so the user has to choose with the buttons instead of backing
        // out or tapping the dimmed area.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    public TextView tv_Privacy;

    public TextView tv_agreement;

    public TextView tv_Disagree;


    private void initView() {
        tv_Privacy = findViewById(R.id.tv_Privacy);
        if (tv_Privacy != null) {
            // The span ranges below are taken from this text, so each phrase must appear in it
            // exactly as written.
            String privacyTips = "点击同意即表示同意省鸭《隐私政策》和《用户服务协议》";
            String privacy = "《隐私政策》";
            String agreement = "《用户服务协议》";

            // indexOf returns the first match, and end is start plus length. Here the privacy
            // phrase starts at 11 and ends at 17, and the agreement phrase runs from 18 to 26. A
            // phrase that is not found gives -1, and setSpan would then reject the range.
            int privacyStartIndex = privacyTips.indexOf(privacy);
            int privacyEndIndex = privacyStartIndex + privacy.length();

            int agreementStartIndex = privacyTips.indexOf(agreement);
            int agreementEndIndex = agreementStartIndex + agreement.length();

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyTips);

            // ClickableSpan normally underlines its text, so updateDrawState turns the underline
            // off. The colour comes from the separate ForegroundColorSpan set on the same range.
            ClickableSpan privacyClick = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not take on
            // the span.
            spannableStringBuilder.setSpan(privacyClick, privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4d3a)), privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan agreementCLick = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            spannableStringBuilder.setSpan(agreementCLick, agreementStartIndex, agreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4d3a)), agreementStartIndex, agreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView never sends taps to the ClickableSpans.
            tv_Privacy.setMovementMethod(LinkMovementMethod.getInstance());
            tv_Privacy.setText(spannableStringBuilder);
        }

       // Unlike tv_Privacy this view has no null check, so the layout must contain it, and the
       // same holds for tv_Disagree.
       tv_agreement = findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before dismiss so that code reacting to the dismissal can
                // already read the stored choice.
                SharedInfo.getInstance().saveValue("Privacy",true);
                dismiss();
            }
        });

        tv_Disagree = findViewById(R.id.tv_Disagree);
        tv_Disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedInfo.getInstance().saveValue("Privacy",false);
                // Needs an owner activity, which Dialog sets automatically when it is built with
                // an Activity context.
                getOwnerActivity().finish();
                dismiss();
            }
        });
    }
}
