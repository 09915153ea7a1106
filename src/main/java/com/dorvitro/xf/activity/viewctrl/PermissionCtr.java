/*
 * Drives a permission settings screen. On construction it reads the stored isLand flag and calls
 * checkPermission. checkPermission checks camera, storage, microphone and phone-state access
 * through EasyPermissions, and notification access through AppUtils. It caches each result in a
 * flag and paints the matching status label. The req click handlers read those cached flags: when
 * a permission is already granted, the user goes to the system app-details settings page, and when
 * it is missing, a runtime request starts. The flags and labels only change when checkPermission
 * runs, so they show the state as of its last call.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.dorvitro.xf.activity.PermissionActivity;
import com.dorvitro.xf.databinding.ActivityPermissionBinding;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionCtr {

    private boolean isLand=false;
    /**
     * Each group is passed whole to EasyPermissions.hasPermissions, so a group counts as granted
     * only when every permission in it is granted.
     */
    private String[] mCamera={Manifest.permission.CAMERA};
    private boolean mHaveCamera=false;
    /**
     * The two storage permissions are checked and requested together, so a user who has granted
     * only one of them still sees this group as missing.
     */
    private static String[] mExternal = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private boolean mHaveExternal=false;
    private static String[] mMic = {
            Manifest.permission.RECORD_AUDIO,
    };
    private boolean mHaveMic=false;
    private boolean mHaveNotice=false;
    private static String[] mDevices = {
            Manifest.permission.READ_PHONE_STATE,
    };
    private boolean mHaveDevices=false;

    private ActivityPermissionBinding mBinding;
    private Context mContext;
    private Activity mActivity;

    /**
     * All three references are stored before init runs, because checkPermission inside init
     * already reads the binding, the context and the activity.
     */
    public PermissionCtr(ActivityPermissionBinding permissionBinding,
                         Context context,
                         PermissionActivity permissionActivity) {
        mBinding=permissionBinding;
        mContext=context;
        mActivity=permissionActivity;

        init();
    }

    private void init() {
        isLand= (boolean) SharedInfo.getInstance().getValue("isLand",false);
        checkPermission();
    }

    /**
     * Each handler gives Util.requestPermission its own request code, permission group and
     * rationale text: 1001 for camera, 1002 for storage, 1003 for microphone and 1005 for phone
     * state.
     */
    public void reqCamera(View view){
        Log.i("xxx", "reqCamera: 请求相机权限");
        if (mHaveCamera){
            goToSystem();
        }else {
            Util.requestPermission(mActivity,"省鸭需要访问您设备上的相机权限",1001,mCamera);
        }
    }
    public void reqPic(View view){
        if (mHaveExternal){
            goToSystem();
        }else {
            Util.requestPermission(mActivity,"省鸭需要访问您设备上的相册权限",1002,mExternal);
        }
    }
    public void reqMic(View view){
        if (mHaveMic){
            goToSystem();
        }else {
            Util.requestPermission(mActivity,"省鸭需要访问您设备上的麦克风权限",1003,mMic);
        }
    }
    /**
     * Unlike the other handlers, this one asks AppUtils for the notification state live instead of
     * reading a cached flag. When notifications are off, it opens the app's permission setting
     * rather than a runtime request.
     */
    public void reqNotice(View view){
        if (AppUtils.isNotificationPermissionOpen(mContext)){
            goToSystem();
        }else {
            AppUtils.openPermissionSetting(mContext);
        }
    }
    public void reqDevices(View view){
        if (mHaveDevices){
            goToSystem();
        }else {
            Util.requestPermission(mActivity,"省鸭需要访问您设备权限",1005,mDevices);
        }
    }

    /**
     * Builds the app-details settings intent for this package. FLAG_ACTIVITY_NEW_TASK is needed
     * because the intent is started through mContext, which need not be an Activity.
     */
    private void goToSystem(){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        mContext.startActivity(intent);
    }

    /**
     * Each block sets its flag and its label together, so the branch taken by the matching req
     * handler always agrees with the text on screen. Granted rows show the allowed text in grey,
     * and missing rows show the settings prompt in the other color.
     */
    public void checkPermission() {
        if(!EasyPermissions.hasPermissions(mActivity,mCamera)){
            mHaveCamera = false;
            mBinding.cameraStatus.setText("权限设置");
            mBinding.cameraStatus.setTextColor(Color.parseColor("#FF384F"));
        }else{
            mHaveCamera = true;
            mBinding.cameraStatus.setText("已允许");
            mBinding.cameraStatus.setTextColor(Color.parseColor("#999999"));
        }
        // One storage check drives two rows, picStatus and cunChuStatus.
        if(!EasyPermissions.hasPermissions(mActivity,mExternal)){
            mHaveExternal = false;
            mBinding.picStatus.setText("权限设置");
            mBinding.picStatus.setTextColor(Color.parseColor("#FF384F"));
            mBinding.cunChuStatus.setText("权限设置");
            mBinding.cunChuStatus.setTextColor(Color.parseColor("#FF384F"));
        }else{
            mHaveExternal = true;
            mBinding.picStatus.setText("已允许");
            mBinding.picStatus.setTextColor(Color.parseColor("#999999"));
            mBinding.cunChuStatus.setText("已允许");
            mBinding.cunChuStatus.setTextColor(Color.parseColor("#999999"));
        }
        if(!EasyPermissions.hasPermissions(mActivity,mMic)){
            mHaveMic = false;
            mBinding.micStatus.setText("权限设置");
            mBinding.micStatus.setTextColor(Color.parseColor("#FF384F"));
        }else{
            mHaveMic = true;
            mBinding.micStatus.setText("已允许");
            mBinding.micStatus.setTextColor(Color.parseColor("#999999"));
        }
        if(!AppUtils.isNotificationPermissionOpen(mContext)){
            mHaveNotice = false;
            mBinding.noticeStatus.setText("权限设置");
            mBinding.noticeStatus.setTextColor(Color.parseColor("#FF384F"));
        }else{
            mHaveNotice = true;
            mBinding.noticeStatus.setText("已允许");
            mBinding.noticeStatus.setTextColor(Color.parseColor("#999999"));
        }
        if(!EasyPermissions.hasPermissions(mActivity,mDevices)){
            mHaveDevices = false;
            mBinding.devicesStatus.setText("权限设置");
            mBinding.devicesStatus.setTextColor(Color.parseColor("#FF384F"));
        }else{
            mHaveDevices = true;
            mBinding.devicesStatus.setText("已允许");
            mBinding.devicesStatus.setTextColor(Color.parseColor("#999999"));
        }
    }
}
