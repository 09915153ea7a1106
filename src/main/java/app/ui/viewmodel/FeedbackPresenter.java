/*
 * Drives the feedback screen by keeping a remaining-character label in step with the feedback text
 * field from the moment the presenter is built. Public click handlers open the feedback history
 * screen or the helper screen. share() starts a customer-chat screen only after a
 * permission-request activity reports success; on failure nothing happens.
 */
package app.ui.viewmodel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.MyFeedBackActivity;
import com.dorvitro.xf.databinding.ActivityFeedbackBinding;
import com.dorvitro.xf.utils.Util;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

public class FeedbackPresenter {
    private static final int DEFAULT_FLAG = 1;
    private ActivityFeedbackBinding binding;
    private FeedbackActivity activity;

    public FeedbackPresenter(ActivityFeedbackBinding b, FeedbackActivity a) {
        this.binding = b;
        this.activity = a;
        // The watcher is attached in the constructor, so the binding must already be inflated, and
        // the counter updates from the first edit.
        addTextWatcher();
    }

    private void requestPermission() {
        // Request code 0 is passed through; the chat intent is built and started only inside
        // onSuccess, so a denied permission leaves the user on this screen.
        PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                Intent intent = new MQIntentBuilder(activity).build();
                activity.startActivity(intent);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void addTextWatcher() {
        binding.feedbackContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

                // The length is read from the whole field on every change instead of from the
                // callback arguments, so typing, pasting and deleting all give the right count.
                // For example, 120 characters give 300 - 120 = 180 in the label.
                int number = binding.feedbackContent.getText().toString().length();
                binding.wordCount.setText("您还能输入" + (300 - number) + "个字");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    public void openHistory(View view) {
        MyFeedBackActivity.start(activity);
    }

    public void openHelper(View view) {
        Util.toHelper(activity);
    }

    /**
     * share() does not open the chat itself; the chat opens from the permission listener once
     * permission is granted.
     */
    public void share() {
        requestPermission();
    }

}
