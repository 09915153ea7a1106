/*
 * Shows a module page configured by a code, a picture URL and a name. start packs these into
 * intent extras, and onCreate reads them back and passes them, with the binding and fragment
 * manager, to PostageViewModel, which the layout binds as ctrl.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityPostageBinding;

import app.ui.viewmodel.PostageViewModel;

public class PostageActivity extends BaseActivity {

    private PostageViewModel ctrl;
    private ActivityPostageBinding binding;
    private int moduleCode;
    private String picUrl;
    private String moduleName;

    /**
     * The caller's three values travel as extras under "moduleCode", "picUrl" and "moduleName",
     * and onCreate reads them back under the same keys.
     */
    public static void start(Context context, int moduleCode, String picUrl, String moduleName) {
        Intent intent = new Intent(context, PostageActivity.class);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("picUrl", picUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_postage);
        // moduleCode falls back to 2 when the extra is missing, while missing string extras come
        // back as null and are passed on to the view model as null.
        moduleCode = getIntent().getIntExtra("moduleCode", 2);
        picUrl = getIntent().getStringExtra("picUrl");
        moduleName = getIntent().getStringExtra("moduleName");
        ctrl = new PostageViewModel(binding, this, getSupportFragmentManager(), moduleCode, picUrl, moduleName);
        binding.setCtrl(ctrl);
        // The back icon only finishes this screen and does no other navigation.
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
    }




}
