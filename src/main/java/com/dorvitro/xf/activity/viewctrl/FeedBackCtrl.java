/*
 * Drives the feedback screen through its data binding. The constructor stores the binding and the
 * activity, then runs init, which attaches a watcher that keeps the remaining-characters tip in
 * step with the message box. Click handlers open the help screen, the user's own feedback list, or
 * an in-app chat that first needs write access to external storage.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.MyFeedBackActivity;
import com.dorvitro.xf.databinding.ActivityFeedbackBinding;
import com.dorvitro.xf.utils.Util;

public class FeedBackCtrl {
    /**
     * Request code passed with the storage permission request, so the activity's permission result
     * can be matched to this request.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE=1;
    private ActivityFeedbackBinding binding;
    private FeedbackActivity context;
    public FeedBackCtrl(ActivityFeedbackBinding binding, FeedbackActivity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    protected void init() {
        binding.messageEdt.addTextChangedListener(new TextWatcher() {

            @Override

            public void onTextChanged(CharSequence s, int st, int before, int count) {

                // 显示还能输入多少个字

                int len = binding.messageEdt.getText().toString().length();

                // The tip is recomputed from the full text on every change, so pastes and
                // deletions are counted too. For example, 120 typed characters give 300 - 120 =
                // 180.
                binding.tipsssTv.setText("您还能输入"+(300-len)+"个字");

            }



            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }



            @Override

            public void afterTextChanged(Editable s) {

            }

        });
    }



    public void toService(View v) {
        Util.toHelper(context);
    }
    public void conversation(){
        conversationWrapper();
    }
    private void conversationWrapper(){
        // Without the permission, this call only asks for it and returns without opening the chat.
        // The user must trigger conversation again, or the activity must act on the result for
        // request code 1.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // Once the permission is granted, the intent built by the chat SDK's builder is
            // started from the feedback activity.
            MQIntentBuilder intentBuilder = new MQIntentBuilder(context);
            Intent intent = intentBuilder.build();
            context.startActivity(intent);
        }
    }
    public void toMyFeed(View v){
        MyFeedBackActivity.callMe(context);
    }
}
