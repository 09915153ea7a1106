/*
 * Hosts a web page driven by WebViewModel and can save a picture from it to the gallery. The
 * static starters build the same url and title intent; the result-based ones add "forResult",
 * which makes onCreate answer 200 at once. onCreate builds the view model, binds it to the layout
 * and loads the page. Back keys walk the page history first, and onDestroy stops and destroys the
 * WebView.
 */
package com.dorvitro.xf.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityWeb2Binding;
import com.dorvitro.xf.utils.FileUtil;
import com.dorvitro.xf.utils.ToastUtil;

import java.io.IOException;

import app.ui.viewmodel.WebViewModel;

/**
 * The second H5 host (task, poster and download pages), run by WebViewModel. Started for a result, the page
 * answers 200, which the task screens read as "page visited".
 */
public class Web2Activity extends BaseActivity {
    /**
     * Callers must compare the result code with 200 themselves; it is not RESULT_OK.
     */
    private static final int RESULT_VISITED = 200;
    private ActivityWeb2Binding binding;
    private WebViewModel webViewModel;

    public static void Y(Context context, String url, String title) {
        Intent intent = intent(context, url, title);
        // A context that is not an Activity cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * start and startWithType both just call startForResult, so each of them opens the page for a
     * result.
     */
    public static void start(Activity activity, String url, String title, int requestCode) {
        startForResult(activity, url, title, requestCode);
    }

    public static void startWithType(Activity activity, String url, String title, int requestCode) {
        startForResult(activity, url, title, requestCode);
    }

    public static void startForResult(Activity activity, String url, String title, int requestCode) {
        Intent intent = intent(activity, url, title);
        intent.putExtra("forResult", true);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent intent(Context context, String url, String title) {
        Intent intent = new Intent(context, Web2Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web2);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing title becomes "" so the view model never gets null; only a non-empty title is
        // set on it.
        if (title == null) {
            title = "";
        }
        webViewModel = new WebViewModel(this, binding, binding.webView, url, title, "", title, this);
        if (!TextUtils.isEmpty(title)) {
            webViewModel.title.set(title);
        }
        binding.setWebCtrl(webViewModel);
        // The second back button forwards its click to leftTv, so both run whatever handler the
        // layout gives leftTv.
        binding.leftTv1.setOnClickListener(v -> binding.leftTv.performClick());
        webViewModel.loadData();
        // The result is set as soon as the page is created, so even an immediate back press
        // returns 200 to the caller.
        if (getIntent().getBooleanExtra("forResult", false)) {
            setResult(RESULT_VISITED);
        }
    }

    /**
     * Saves the picture at url (the group QR code) to the gallery.
     */
    public void saveImage(String url, String title, String description) {
        // Glide loads the url as a Bitmap; a failed download and a failed write end with the same
        // failure toast.
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    FileUtil.saveFile(Web2Activity.this, resource);
                    ToastUtil.toast("保存成功");
                } catch (IOException e) {
                    ToastUtil.toast("保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                ToastUtil.toast("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's history; only when there is none does the key fall
        // through and close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy, so the page does
        // not keep running after the screen ends.
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
