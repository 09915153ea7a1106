/*
 * Full-screen image viewer. onCreate reads the image path from the path extra and loads it into
 * the ImageView with Glide, and a tap on the image closes the activity. It also holds a
 * navigation-bar check and a helper that makes the system bars transparent.
 */
package com.dorvitro.xf.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;

public class ShowBigPictureActivity extends Activity implements View.OnClickListener {
    private ImageView imageView;
    private String imagePath;

    // 比较屏幕真实尺寸与可用尺寸，判断是否存在导航栏
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // Before API 17 the real metrics are not read and dm keeps its zero fields. The
        // differences below are then negative, so the method returns false.
        if (Build.VERSION.SDK_INT >= 17)
            display.getRealMetrics(dm);
        int heightPixels2 = dm.heightPixels;
        int widthPixels2 = dm.widthPixels;
        DisplayMetrics dm2 = new DisplayMetrics();
        display.getMetrics(dm2);
        int heightPixels = dm2.heightPixels;
        int widthPixels = dm2.widthPixels;
        // Example: a real size of 1080x2340 against a usable 1080x2214 gives a height difference
        // of 126, so a bar is reported.
        return (widthPixels2 - widthPixels > 0) || (heightPixels2 - heightPixels) > 0;
    }
    public void loadImagePath() {
        Intent intent = getIntent();
        // Null when the starting intent carries no path extra.
        imagePath = intent.getStringExtra("path");
    }

    public void showImage() {
        Glide.with(this).load(imagePath).into(imageView);
    }

    /**
     * The two bar-color setters need API 21, which this annotation requires of callers.
     */
    @RequiresApi(21)
    public void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @RequiresApi(api = 21)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_picture_dialog);
        imageView = findViewById(R.id.show_picture_iv);
        // The activity itself handles the click, and onClick only finishes it.
        imageView.setOnClickListener(this);
        loadImagePath();
        showImage();
    }
}
