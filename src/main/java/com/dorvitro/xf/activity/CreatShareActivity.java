/*
 * Shows the screen for building a share of one product. A launcher packs the product bean, a scene
 * id and optionally an ad code into the Intent. onCreate unpacks them and passes them, with the
 * binding, to a CreatSharePresenter that becomes the layout's view controller. Without a product
 * the screen toasts and closes at once. Otherwise a permission prompt starts right after setup,
 * and its failure also closes the screen, while EasyPermissions results and returns from the
 * settings page come back through the overrides here.
 */
package com.dorvitro.xf.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityCreatShareBinding;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import app.ui.viewmodel.CreatSharePresenter;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CreatShareActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private ActivityCreatShareBinding binding;
    /**
     * The read and write external storage permissions, checked again when the user comes back from
     * the settings page that AppSettingsDialog opens.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int defaultType = 1;

    /**
     * Sets no adCode extra, so onCreate reads adCode as null for screens started this way.
     */
    public static void startWithShareModel(Context context, NewCommoDetailModel.DataBeanX.DataBean dataBeanX, String bizSceneId) {
        Intent intent = new Intent(context, CreatShareActivity.class);
        intent.putExtra("CreatShareModel", dataBeanX);
        intent.putExtra("bizSceneId", bizSceneId);
        context.startActivity(intent);
    }

    public static void startWithAdCode(Context context, NewCommoDetailModel.DataBeanX.DataBean dataBeanX, String bizSceneId, String adCode) {
        Intent intent = new Intent(context, CreatShareActivity.class);
        intent.putExtra("CreatShareModel", dataBeanX);
        intent.putExtra("bizSceneId", bizSceneId);
        intent.putExtra("adCode", adCode);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AppSettingsDialog回调。弹setting设置页面，用户点击设置后，返回app检查是否在setting设置页面用户已设置给予权限
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            EasyPermissions.hasPermissions(this, storagePermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private NewCommoDetailModel.DataBeanX.DataBean shareModel;
    private CreatSharePresenter presenter;
    /**
     * The initializer is replaced in onCreate by the extra, or by "2" when the extra is missing or
     * empty.
     */
    private String bizSceneId = "1";
    private String adCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bizSceneId = getIntent().getStringExtra("bizSceneId");
        adCode = getIntent().getStringExtra("adCode");
        // Example: startWithShareModel(ctx, bean, null) or startWithShareModel(ctx, bean, "") both
        // end with bizSceneId "2", and any other value is kept as given.
        if (TextUtils.isEmpty(bizSceneId)) {
            bizSceneId = "2";
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creat_share);
        shareModel = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CreatShareModel");
        // Without the bean there is nothing to share, so the screen toasts and finishes before any
        // presenter is made, and the page type is not changed.
        if (shareModel == null) {
            ToastUtil.toast("获取商品信息失败");
            finish();
        } else {
            presenter = new CreatSharePresenter(binding, this, shareModel, bizSceneId, adCode);
            binding.setViewCtrl(presenter);
            // Uses request code 0. A refusal finishes the screen, and success needs no action
            // because the presenter is already bound.
            PermissionRequestActivity.Companion.startAct(this, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail() {
                    finish();
                }
            });
            MyApplication.setPageType(PageType.CREATSHARE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermissions, which reports back through this activity's
        // onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.getCallShare(this);
    }
}
