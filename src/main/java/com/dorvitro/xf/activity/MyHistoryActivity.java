package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityMyHistoryBinding;
import com.dorvitro.xf.fragment.CollectionsFragment;

import app.ui.viewmodel.HistoryPageController;

/**
 * My favourites: the collections tab with its manage (delete) mode. The manage button is shown only
 * while the list has goods, as the fragment reports through SHowDelete.
 */
public class MyHistoryActivity extends BaseActivity implements CollectionsFragment.SHowDelete {
    private ActivityMyHistoryBinding binding;
    private HistoryPageController ctrl;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_history);
        // The controller gets the fragment manager so it can host the collections tab.
        ctrl = new HistoryPageController(this, binding, getSupportFragmentManager(), 0);
        binding.setCtrl(ctrl);
    }

    /**
     * Called by CollectionsFragment through SHowDelete. GONE frees the button's space instead of
     * leaving a blank gap.
     */
    @Override
    public void setDeleteVisible(boolean visible) {
        binding.editBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
