package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityFreeBinding;

import app.ui.viewmodel.FreeViewModel;

/**
 * Free-order zone: the remaining free count and the Taobao / PDD / JD tabs, each a fragment the view model
 * swaps into fragment_content.
 */
public class FreeActivity extends BaseActivity {
    private ActivityFreeBinding binding;
    private FreeViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, FreeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(PageType.FREE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free);
        // Created before setViewModel so the layout binds to it; onResume relies on it being set.
        viewModel = new FreeViewModel(binding, this, this);
        binding.setViewModel(viewModel);
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        // onResume also follows onCreate, so this is the first load as well.
        super.onResume();
        // Coming back from the Taobao authorisation page or a free order changes the user's state and count,
        // so both are asked for on every return.
        viewModel.refreshUser();
        viewModel.loadFreeCount();
    }
}
