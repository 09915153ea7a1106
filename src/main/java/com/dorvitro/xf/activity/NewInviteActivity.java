package com.dorvitro.xf.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewInviteCtrl;
import com.dorvitro.xf.databinding.ActivityNewInviteBinding;

/**
 * Invite-friends page: invitation rewards, goods to share and the share poster. NewInviteCtrl
 * does the work and loads the page when it is made.
 */
public class NewInviteActivity extends BaseActivity {
    private ActivityNewInviteBinding binding;
    private NewInviteCtrl ctrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_invite);
        // Building NewInviteCtrl loads the page, so no load call follows.
        ctrl = new NewInviteCtrl(binding, this);
        binding.setCtrl(ctrl);
    }
}
