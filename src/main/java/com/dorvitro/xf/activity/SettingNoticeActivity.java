/*
 * Settings page with a single switch for notices, stored as the boolean preference
 * sy_NoticeSwitch, which counts as on when it has never been saved. The switch image is set from
 * the stored value at creation, and each tap flips both the value and the image.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivitySettingNoticeBinding;
import com.dorvitro.xf.utils.SharedInfo;

public class SettingNoticeActivity extends BaseActivity {

    public ActivitySettingNoticeBinding binding;
    private boolean loggedIn;
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingNoticeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loggedIn=(boolean)SharedInfo.getInstance().getValue("isLand",false);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_setting_notice);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // Defaults to true, so the switch is shown on until the user turns it off.
        boolean isOpenNotice=(boolean)SharedInfo.getInstance().getValue("sy_NoticeSwitch",true);
        if (isOpenNotice){
            binding.ivOpen.setImageResource(R.mipmap.sign_page_open);
        }else {
            binding.ivOpen.setImageResource(R.mipmap.icon_mine_set_un_open);
        }
        MyApplication.setPageType(PageType.SETTINGNOTICE);
        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored value on each tap instead of keeping a field, so every toggle
                // starts from what is saved.
                if ((boolean)SharedInfo.getInstance().getValue("sy_NoticeSwitch",true)){
                    SharedInfo.getInstance().saveValue("sy_NoticeSwitch",false);
                    binding.ivOpen.setImageResource(R.mipmap.icon_mine_set_un_open);
                }else {
                    SharedInfo.getInstance().saveValue("sy_NoticeSwitch",true);
                    binding.ivOpen.setImageResource(R.mipmap.sign_page_open);
                }

            }
        });
    }
}
