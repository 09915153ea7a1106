package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SuperSearchCtrl;
import com.dorvitro.xf.databinding.ActivitySuperSearchBinding;

/**
 * Super-category search: the category tree (left column, right sub-categories with their grids) and a
 * search box; a grid cell or a search opens the results. Run by SuperSearchCtrl.
 */
public class SuperSearchActivity extends BaseActivity {
    private ActivitySuperSearchBinding binding;
    private SuperSearchCtrl ctrl;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SuperSearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_super_search);
        // The controller loads and runs the category tree and the search box; this activity only
        // wires the back icon.
        ctrl = new SuperSearchCtrl(binding, this);
        binding.setViewCtrl(ctrl);
        // The left icon only finishes; no state is saved or returned.
        binding.leftIcon.setOnClickListener(v -> finish());
    }
}
