/*
 * Shows an app update prompt and, once the user confirms, downloads an APK over HTTP on a worker
 * thread into external storage and then opens the system installer for it. showUpdateDialog builds
 * the prompt. Its update button either requests storage permissions with request code 3 and closes
 * the prompt, or opens the progress dialog through download_dialog_show and starts a DownThread
 * that runs download_apk. download_apk sets the progress bar directly and posts the percentage
 * text through mhandler, which writes it to progress_tv. When updateType is "2" the prompt
 * swallows key events and hides its cancel button, and the cancel handlers in both dialogs finish
 * the hosting activity.
 */
package com.dorvitro.xf.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateDialog {

    private android.app.AlertDialog down_dialog;
    /**
     * The file is written under the external storage root with this name, and download_apk only
     * launches the installer when the name ends in ".apk".
     */
    private String fileName = "dorvitro.apk";
    /**
     * Content length of the current download, used as the denominator of the percentage. It is
     * static, so every instance shares it.
     */
    static int filesize;
    /**
     * Static, so it is shared by all instances, and each download overwrites it.
     */
    static HttpURLConnection conn;
    TextView progress_tv;
    private SeekBar mProgressBar;
    Thread downthread;
    private Context mContext;
    /**
     * Response stream of the running download. The download dialog's cancel button closes it so
     * that the read loop in download_apk stops.
     */
    private InputStream mIn;
    /**
     * Static so that dimiss can close the latest prompt without an instance. Each showUpdateDialog
     * call replaces it.
     */
    public static android.app.AlertDialog dialog;
    /**
     * "2" marks a forced update, and any other value lets the user dismiss the prompt.
     */
    private String updateType;

    public UpdateDialog(Context context, String updateType) {
        mContext = context;
        this.updateType = updateType;
    }

    /**
     * Closes whatever prompt the static field holds, so a prompt must have been shown first.
     */
    public static void dimiss() {
        dialog.cancel();
        dialog.dismiss();
    }

    //展示更新框
    public void showUpdateDialog(Context context, String url, String version) {
        // The dialog is shown first, then its window gets the custom layout, and the buttons are
        // looked up in that window.
        dialog = new android.app.AlertDialog.Builder(context, R.style.MyDialogStyle).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.update_dialog);
        View line = (View) window.findViewById(R.id.line1);
        TextView calcel = (TextView) window.findViewById(R.id.calcel_btn);
        TextView ensure = (TextView) window.findViewById(R.id.ensure_btn);
        TextView text = (TextView) window.findViewById(R.id.colock_content);
        TextView updateDialog = (TextView) window.findViewById(R.id.close_update_dialog_btn);
        text.setText(version);

        // Forced update: the key listener returns true for every key, which consumes back presses.
        // The cancel button and its divider line are also hidden.
        if (updateType.equals("2")) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return true;
                }
            });
            //取消
            calcel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Stores false under "version" in SharedInfo. For a forced update it also finishes the
        // activity that owns the clicked view.
        calcel.setOnClickListener(view -> {
            dialog.cancel();
            dialog.dismiss();
            SharedInfo.getInstance().saveValue("version",false);
            if (updateType.equals("2")) {
                //强制更新 点击退出应用
                Util.getActivity(view).finish();
            }
        });
        //更新
        ensure.setOnClickListener(view -> {
            // Only the read permission is checked, but both read and write are requested. The cast
            // needs mContext to be an Activity, and this branch closes the prompt without starting
            // a download.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                //这里是申请读取权限
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, 3);
                dialog.dismiss();
                dialog.cancel();
            } else {
                // The progress dialog is built on the UI thread before the worker starts, so
                // mProgressBar and progress_tv already exist when download_apk first writes to
                // them.
                download_dialog_show(context);
                DownThread downThread = new DownThread(url, context);
                // Kept in a field so the download dialog's cancel button can tell whether a
                // download was started.
                downthread = new Thread(downThread);
                downthread.start();
            }
        });
    }


    /**
     * 下载进度条
     */
    private void download_dialog_show(Context context) {
        down_dialog = new android.app.AlertDialog.Builder(context).create();
        down_dialog.setCanceledOnTouchOutside(false);
        down_dialog.show();
        Window window = down_dialog.getWindow();
        window.setContentView(R.layout.update_download_dialog);
        //取消下载
        TextView calcel = (TextView) window.findViewById(R.id.cancel_download_btn);
        //关闭对话框
        TextView txt_updateDialog = (TextView) window.findViewById(R.id.dismiss_btn);
        progress_tv = (TextView) window.findViewById(R.id.progress_tv);
        mProgressBar = (SeekBar) window.findViewById(R.id.pb_update_down);
        // Returning true for every touch stops the user from dragging the seek bar, so it only
        // reflects download progress.
        mProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // If closing mIn throws, the worker is interrupted instead. Either way the dialog then
        // closes, and a forced update also finishes the activity.
        calcel.setOnClickListener(view -> {
            if (downthread != null) {
                try {
                    mIn.close();
                } catch (Exception e) {
                    downthread.interrupt();
                }
            }
            down_dialog.cancel();
            down_dialog.dismiss();
            if (updateType.equals("2")) {
                //强制更新 点击退出应用
                Util.getActivity(view).finish();
            }
        });
        // Closes only the progress dialog and leaves the download thread running.
        txt_updateDialog.setOnClickListener(view -> {
            down_dialog.cancel();
            down_dialog.dismiss();
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                progress_tv.setText(msg.obj.toString());
            }
        }
    };

    /**
     * Runs on the DownThread worker. It sends a GET with 8-second connect and read timeouts, and
     * only a 200 response is saved to disk.
     */
    private void download_apk(String url, Context context) {
        try {
            URL DownUrl = new URL(url);
            conn = (HttpURLConnection) DownUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            if (conn.getResponseCode() == 200) {

                filesize = conn.getContentLength();
                mIn = conn.getInputStream();
                File file1 = new File(Environment.getExternalStorageDirectory(),
                        fileName);
                FileOutputStream fos = new FileOutputStream(file1);
                byte[] buf = new byte[1024];
                int len = -1;
                int count = 0;

                while ((len = mIn.read(buf)) != -1) {

                    fos.write(buf, 0, len);
                    count += len;
                    // percentage = floor(count / filesize * 100). For example, 512000 of 2048000
                    // bytes gives 25, and the text reads "(25%)".
                    float numberForProgress = Float.valueOf(count) / Float.valueOf(filesize) * 100;
                    numberForProgress = (float) Math.floor(numberForProgress);
                    mProgressBar.setProgress((int) numberForProgress);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "正在下载更新(" + (int) numberForProgress + "%)";
                    mhandler.sendMessage(message);
                }
                // The installer starts only when the bar reached 100, meaning all filesize bytes
                // were read, so a download that stops early does not open it.
                if (mProgressBar.getProgress() == 100) {
                    File file = new File(Environment.getExternalStorageDirectory()
                            .getAbsoluteFile()
                            + "/" + fileName);
                    if (fileName.endsWith(".apk")) {
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= 24) {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            it.setDataAndType(
                                    FileProvider.getUriForFile(mContext, "com.dorvitro.xf.fileProvider", file),
                                    "application/vnd.android.package-archive");
                        } else {
                            // NEW_TASK is set in both branches because the context passed in may
                            // not be an activity.
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            it.setDataAndType(Uri.fromFile(file),
                                    "application/vnd.android.package-archive");
                        }
                        context.startActivity(it);
                    }
                    down_dialog.cancel();
                    down_dialog.dismiss();
                }
                mIn.close();
                fos.close();
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both permissions are requested together by the update button with request code 3.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Carries the URL and context into download_apk on the worker thread. Its context is the one
     * given to showUpdateDialog and is used to start the installer.
     */
    class DownThread implements Runnable {
        private Context mContext;
        private String mString;

        DownThread(String url, Context context) {
            mContext = context;
            mString = url;

        }

        @Override
        public void run() {
            download_apk(mString, mContext);
        }
    }
}
