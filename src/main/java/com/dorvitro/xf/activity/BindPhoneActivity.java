/*
 * Opens the phone-binding form through BindPhoneViewModel. An optional current phone number comes
 * in through the "BindPhone" extra and decides the title. A number means the user is changing an
 * existing phone, and no number means binding a new one.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityBindPhoneBinding;
import com.dorvitro.xf.utils.StringUtil;

import app.ui.viewmodel.BindPhoneViewModel;

public class BindPhoneActivity extends BaseActivity {
    private ActivityBindPhoneBinding binding;
    private BindPhoneViewModel presenter;
    private String phone;


    public static void start(Context context, String BindPhone) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("BindPhone", BindPhone);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        // Null when the caller passed no number, because no default applies to string extras.
        phone = getIntent().getStringExtra("BindPhone");
        // The activity is passed twice, presumably once as a Context and once in another role the
        // view model needs, along with the possibly null phone.
        presenter = new BindPhoneViewModel(binding, this, this, phone);
        binding.setCtrl(presenter);

        // Both branches record PageType.NULL; only the title text differs.
        if (StringUtil.isNotNull(phone)) {
            binding.title.setText("修改手机号");
            MyApplication.setPageType(PageType.NULL);
        } else {
            binding.title.setText("绑定手机号");
            MyApplication.setPageType(PageType.NULL);
        }


    }
}
