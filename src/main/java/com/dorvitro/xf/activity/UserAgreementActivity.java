/*
 * Shows the privacy-consent screen with two tappable policy titles, and on agreement records the
 * choice, starts the third-party SDKs, opens the main screen and closes itself. Declining only
 * opens an exit dialog, so the SDK start-up calls run only from the agree button.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityUserAgreementBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;

import app.dialog.PrivacyExitDialog;

public class UserAgreementActivity extends AppCompatActivity implements View.OnClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        context.startActivity(intent);
    }

    private ActivityUserAgreementBinding binding;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Any failure while building or showing the exit dialog is caught and printed, so a
            // tap on disagree never ends the activity here.
            case R.id.disagree:
                try {
                    final PrivacyExitDialog dialog = new PrivacyExitDialog(this);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.agree:
                // The consent flag is written before the SDK start-up calls below.
                SharedInfo.getInstance().saveValue(
                        SharedInfo.privateQuest,
                        false);
                // Each SDK is started only after agreement, one call per library, in this order,
                // before the main screen opens.
                MyApplication.getInstance().initOpenInstall();
                MyApplication.getInstance().initMeiqia();
                MyApplication.getInstance().initAlibc();
                MyApplication.getInstance().initKepler();
                MyApplication.getInstance().initThirdPartySdks();
                startActivity(new Intent(this, Main2Activity.class));
                // Finishing removes this screen from the back stack, so Back from the main screen
                // does not return to the agreement.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
         binding.disagree.setOnClickListener(this);
         binding.agree.setOnClickListener(this);
        // Character offsets in this text fix where the two spans below start and end, so editing
        // the wording means changing those numbers too.
        SpannableString spannable = new SpannableString("更多内容详见《隐私政策》和《优选用户服务协议》，请您认真阅读并充分理解，我们会不断完善技术和安全管理，保护您的个人信息。 ");


        // Opens the privacy page built from the base URL, the path from AppComUtils and the extra
        // parameters, and ignores taps that come too quickly one after another.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!Util.isFastClick()){
                WebActivity.start(UserAgreementActivity.this, ApiConfig.HTML_URL1+ AppComUtils.INSTANCE.getYsxy()+Util.parameter(),"");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF384F"));
                ds.setUnderlineText(false);
            }
        }, 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!Util.isFastClick()){
                WebActivity.start(UserAgreementActivity.this, ApiConfig.HTML_URL1+ AppComUtils.INSTANCE.getYhxy()+Util.parameter(),"");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF384F"));
                ds.setUnderlineText(false);
            }
        }, 13, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither title would respond.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.text.setText(spannable);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are reported only when the stored flag says the user has
        // agreed.
        if (SharedInfo.getInstance().isAgreePrivate()){
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().isAgreePrivate()){
            MobclickAgent.onResume(this);
        }
    }
}
