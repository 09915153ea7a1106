/*
 * Hosts the Alipay screen, whose behaviour depends on an integer "type" passed through the Intent.
 * The type goes to AliPayViewModel and also chooses which PageType is recorded. User info is
 * refreshed in each onResume, so changes made on other screens appear when the user comes back.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityAliPayBinding;

import app.ui.viewmodel.AliPayViewModel;

public class AliPayActivity extends BaseActivity {
    private ActivityAliPayBinding binding;
    private AliPayViewModel presenter;


    /**
     * type is stored under the "type" extra and read back in onCreate.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AliPayActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Public, so code that holds this activity can close the screen.
     */
    public void closeActivity() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ali_pay);
        // A missing extra reads as 0, which matches none of the branches below.
        int type = getIntent().getIntExtra("type", 0);
        presenter = new AliPayViewModel(binding, this, type);
        binding.setCtrl(presenter);
        // Types 1 and 3 record ALIPAY and type 2 records MALIPAY; any other value leaves the
        // recorded page type as it was.
        if (type == 1 || type == 3){
            MyApplication.setPageType(PageType.ALIPAY);
        }
        if (type == 2){
            MyApplication.setPageType(PageType.MALIPAY);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen.
        presenter.refreshUserInfo();
    }
}
