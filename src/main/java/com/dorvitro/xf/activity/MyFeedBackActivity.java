/*
 * Binds the feedback layout to a FeedbackListPresenter, which the layout calls through its
 * FeedBackCtrl variable. The list is loaded once, in onCreate, after the page type is set and the
 * back image is wired. Nothing here reloads it on resume.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityMyFeedBackBinding;

import app.ui.viewmodel.FeedbackListPresenter;

/**
 * My feedback: the user's sent opinions with their replies, run by FeedbackListPresenter.
 */
public class MyFeedBackActivity extends BaseActivity {
    private ActivityMyFeedBackBinding binding;
    private FeedbackListPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFeedBackActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPageType(PageType.MYFEEDBACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_feed_back);
        presenter = new FeedbackListPresenter(binding, this);
        // Set before loading, so layout handlers already reach the presenter when data arrives.
        binding.setFeedBackCtrl(presenter);
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
        // The only load this screen starts; the presenter works with the binding already inflated.
        presenter.loadData(true);
    }
}
