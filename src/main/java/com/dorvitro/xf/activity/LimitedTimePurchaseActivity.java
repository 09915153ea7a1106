/*
 * Shows a limited-time purchase screen driven by a LimitedTimePresenter, which can be seeded with
 * a time value passed in the launching intent. Time periods reload on every resume, and the
 * countdown is stopped when the page is destroyed. A permission grant for request 1001 makes the
 * presenter retry a reservation.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityLimitedTimeActivityBinding;

import app.ui.viewmodel.LimitedTimePresenter;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LimitedTimePurchaseActivity extends BaseActivity{
    private LimitedTimePresenter  presenter;
    private String limitedTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LimitedTimePurchaseActivity.class));
    }

    /**
     * Stores limitedTime under the extra key that onCreate reads; the plain start leaves the value
     * null.
     */
    public static void startWithTime(Context context,String limitedTime) {
        Intent intent= new Intent(context, LimitedTimePurchaseActivity.class);
        intent.putExtra("limiteHead",limitedTime);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLimitedTimeActivityBinding binding =DataBindingUtil.setContentView(this, R.layout.activity_limited_time_activity);
        limitedTime = getIntent().getStringExtra("limiteHead");
        presenter = new LimitedTimePresenter(this,binding,limitedTime);
        binding.setCtrl(presenter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, not only the first, so the periods are fetched again
        // each time.
        presenter.loadTimePeriods();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the superclass teardown.
        presenter.stopCountdown();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A reservation is retried only for request code 1001 with the first result granted; a
        // denial or any other code does nothing.
        if (requestCode == 1001 && grantResults.length > 0  &&  grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //有权限的情况
            presenter.retryReserve();
        }
    }
}
