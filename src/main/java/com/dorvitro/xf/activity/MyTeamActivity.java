/*
 * Binds the fans layout to a MyFansPresenter and starts the first load in onCreate. Here the page
 * type is recorded after the layout is bound. No reload happens on resume, so the list stays as
 * first loaded.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityMyFunsBinding;

import app.ui.viewmodel.MyFansPresenter;

/**
 * My team: the fans list, paged, with a search by name.
 */
public class MyTeamActivity extends BaseActivity {
    private ActivityMyFunsBinding binding;
    private MyFansPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyTeamActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_funs);
        presenter = new MyFansPresenter(binding, this);
        // The layout reaches the presenter through its ctrl variable, for search and paging.
        binding.setCtrl(presenter);
        MyApplication.setPageType(PageType.TEAM);
        // Runs after the binding has its presenter, so results land in views already set.
        presenter.loadData(true);
    }
}
