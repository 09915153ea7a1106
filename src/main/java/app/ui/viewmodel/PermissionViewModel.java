/*
 * Drives the permission settings screen. It checks camera, storage, microphone, notification and
 * phone-state access, writes a status label and colour for each into the binding, and keeps one
 * granted flag per permission. Click handlers branch on those flags: if access is granted they
 * open the app's system settings page; if not, they start PermissionRequestActivity with a
 * per-permission code, and its success callback sets the flag and label. The failure callbacks are
 * empty, so after a denial the label stays as it was until the public refreshPermissionStates
 * re-reads every state.
 */
package app.ui.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.activity.PermissionActivity;
import com.dorvitro.xf.databinding.ActivityPermissionBinding;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.SharedInfo;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionViewModel {
    /**
     * EasyPermissions.hasPermissions needs every entry granted, so storage counts as allowed only
     * when both read and write are granted.
     */
    private static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] microphonePermissions = new String[]{Manifest.permission.RECORD_AUDIO};
    private static String[] phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
    private ActivityPermissionBinding binding;
    private Context context;
    private Activity activity;
    private boolean isLand = false;
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * These flags hold the result of the last check or the last success callback. Every click
     * handler except the notification one branches on them instead of querying the system again.
     */
    private boolean cameraGranted = false;
    private boolean storageGranted = false;
    private boolean microphoneGranted = false;
    private boolean notificationGranted = false;
    private boolean phoneGranted = false;

    /**
     * Calls loadState so the labels and flags are correct before the first click.
     */
    public PermissionViewModel(ActivityPermissionBinding binding, Context context, PermissionActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        loadState();
    }

    /**
     * Opens the system app-details page for this package. FLAG_ACTIVITY_NEW_TASK lets
     * startActivity work even when the stored context is not an activity.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI with this app's package name, which the details-settings action
        // needs to pick the app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        context.startActivity(intent);
    }

    private void loadState() {
        // Reads the stored "isLand" flag, defaulting to false, before the permission check.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        refreshPermissionStates();
    }

    public void refreshPermissionStates() {
        // Each block follows one pattern: not granted sets the flag false and shows "权限设置" in the
        // red colour, granted sets it true and shows "已允许" in grey.
        if (!EasyPermissions.hasPermissions(activity, cameraPermissions)) {
            cameraGranted = false;
            binding.cameraStatus.setText("权限设置");
            binding.cameraStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            cameraGranted = true;
            binding.cameraStatus.setText("已允许");
            binding.cameraStatus.setTextColor(Color.parseColor("#999999"));
        }
        // One storage result drives two rows, picStatus and cunChuStatus.
        if (!EasyPermissions.hasPermissions(activity, storagePermissions)) {
            storageGranted = false;
            binding.picStatus.setText("权限设置");
            binding.picStatus.setTextColor(Color.parseColor("#FF384F"));
            binding.cunChuStatus.setText("权限设置");
            binding.cunChuStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            storageGranted = true;
            binding.picStatus.setText("已允许");
            binding.picStatus.setTextColor(Color.parseColor("#999999"));
            binding.cunChuStatus.setText("已允许");
            binding.cunChuStatus.setTextColor(Color.parseColor("#999999"));
        }
        if (!EasyPermissions.hasPermissions(activity, microphonePermissions)) {
            microphoneGranted = false;
            binding.micStatus.setText("权限设置");
            binding.micStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            microphoneGranted = true;
            binding.micStatus.setText("已允许");
            binding.micStatus.setTextColor(Color.parseColor("#999999"));
        }
        // Notification state comes from AppUtils.isNotificationPermissionOpen rather than
        // EasyPermissions, and there is no permission array for it.
        if (!AppUtils.isNotificationPermissionOpen(context)) {
            notificationGranted = false;
            binding.noticeStatus.setText("权限设置");
            binding.noticeStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            notificationGranted = true;
            binding.noticeStatus.setText("已允许");
            binding.noticeStatus.setTextColor(Color.parseColor("#999999"));
        }
        if (!EasyPermissions.hasPermissions(activity, phonePermissions)) {
            phoneGranted = false;
            binding.devicesStatus.setText("权限设置");
            binding.devicesStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            phoneGranted = true;
            binding.devicesStatus.setText("已允许");
            binding.devicesStatus.setTextColor(Color.parseColor("#999999"));
        }
    }

    public void cameraPermissionClick(View v) {
        // When access is already granted the click opens app settings instead of requesting again.
        if (cameraGranted) {
            openAppSettings();
        } else {
            // Request code 3 is the one this screen uses for the camera row; on success only the
            // camera flag and label change.
            PermissionRequestActivity.Companion.startAct(activity, 3, new PermissionListener() {
                @Override
                public void onSuccess() {
                    cameraGranted = true;
                    binding.cameraStatus.setText("已允许");
                    binding.cameraStatus.setTextColor(Color.parseColor("#999999"));
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    public void phonePermissionClick(View v) {
        if (phoneGranted) {
            openAppSettings();
        } else {
            // Request code 4 is used for the phone-state row, whose label is devicesStatus.
            PermissionRequestActivity.Companion.startAct(activity, 4, new PermissionListener() {
                @Override
                public void onSuccess() {
                    phoneGranted = true;
                    binding.devicesStatus.setText("已允许");
                    binding.devicesStatus.setTextColor(Color.parseColor("#999999"));
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    public void microphonePermissionClick(View v) {
        if (microphoneGranted) {
            openAppSettings();
        } else {
            // Request code 2 is used for the microphone row.
            PermissionRequestActivity.Companion.startAct(activity, 2, new PermissionListener() {
                @Override
                public void onSuccess() {
                    microphoneGranted = true;
                    binding.micStatus.setText("已允许");
                    binding.micStatus.setTextColor(Color.parseColor("#999999"));
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    public void notificationPermissionClick(View v) {
        // Queries the live notification state on each click instead of the cached flag. When
        // notifications are off it opens AppUtils.openPermissionSetting rather than
        // PermissionRequestActivity.
        if (AppUtils.isNotificationPermissionOpen(context)) {
            openAppSettings();
        } else {
            AppUtils.openPermissionSetting(context);
        }
    }

    public void storagePermissionClick(View v) {
        if (storageGranted) {
            openAppSettings();
        } else {
            // Request code 0 is used for storage, and success updates both storage labels.
            PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    storageGranted = true;
                    binding.picStatus.setText("已允许");
                    binding.cunChuStatus.setText("已允许");
                    binding.picStatus.setTextColor(Color.parseColor("#999999"));
                    binding.cunChuStatus.setTextColor(Color.parseColor("#999999"));
                }

                @Override
                public void onFail() {

                }
            });
        }
    }
}
