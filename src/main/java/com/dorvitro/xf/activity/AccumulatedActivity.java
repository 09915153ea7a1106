/*
 * Shows accumulated income through AccumulatedViewModel, which is bound to the layout as its ctrl.
 * Income is reloaded in each onResume, not once in onCreate, so the figures are fetched again
 * whenever the user comes back to this screen.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityAccumulatedBinding;

import app.ui.viewmodel.AccumulatedViewModel;

public class AccumulatedActivity extends BaseActivity {
    private ActivityAccumulatedBinding binding;
    private AccumulatedViewModel presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccumulatedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accumulated);
        // The view model gets both the binding and this activity, so it can update views and use
        // the activity as its context.
        presenter = new AccumulatedViewModel(binding, this);
        binding.setCtrl(presenter);
        ((ImageView)findViewById(R.id.left_tv)).setImageResource(R.mipmap.wiht_left);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        MyApplication.setPageType(PageType.ACCUMULATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is both the first load and every later
        // refresh.
        presenter.loadIncome();
    }
}
