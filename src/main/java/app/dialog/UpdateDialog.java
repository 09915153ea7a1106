/*
 * Shows an update prompt and, once the user confirms, downloads the APK and launches its
 * installer. An update type of "2" marks a forced update: the back key is swallowed, the prompt's
 * cancel button is hidden, and leaving either the prompt or the download finishes the hosting
 * activity. Confirming requests storage permission. On success a separate download dialog opens
 * and a worker thread runs downloadApk, which writes the file, posts progress text through the
 * Handler and starts the install intent. The prompt is held in a static field, so
 * dismissUpdateDialog can close it without an instance. The constructor must supply updateType
 * before showUpdateDialog runs.
 */
package app.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.FileAppUtils;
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
    private Context context;

    private String updateType;

    private String apkName = "dorvitro.apk";

    private SeekBar progressBar;

    public TextView progressText;

    private InputStream inputStream;

    public Thread downloadThread;

    /**
     * Byte count from Content-Length, or -1 when it is unknown. It is static, so it is shared
     * across all instances.
     */
    public static int contentLength;

    public static HttpURLConnection connection;

    private AlertDialog downloadDialog;

    /**
     * Static so that dismissUpdateDialog and the permission failure callback can close the most
     * recently shown prompt.
     */
    public static AlertDialog updateDialog;

    private static String[] PERMISSION_EXTERNAL_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Bound to the looper of the constructing thread. Messages with what == 1 carry the progress
     * label text.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                progressText.setText(msg.obj.toString());
            }
        }
    };

    /**
     * 显示更新提示
     *
     * @param context    上下文
     * @param url        下载apk地址
     * @param updateInfo 更新说明
     */
    public void showUpdateDialog(final Context context, final String url, String updateInfo) {
        // The prompt uses a custom style, while the download dialog uses the default one. Its
        // content is set on the window after show().
        updateDialog = new AlertDialog.Builder(context, R.style.MyDialogStyle).create();
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
        Window window = updateDialog.getWindow();
        window.setContentView(R.layout.update_dialog);
        // Divider view found by an id from the androidx media library resources. On forced updates
        // it is hidden together with the cancel button.
        View line1 = window.findViewById(androidx.media.R.id.line1);
        TextView cancelBtn = window.findViewById(R.id.calcel_btn);
        TextView ensureBtn = window.findViewById(R.id.ensure_btn);
        TextView updateInfoContent = window.findViewById(R.id.colock_content);
        TextView closeUpdateDialogBtn = window.findViewById(R.id.close_update_dialog_btn);
        updateInfoContent.setText(updateInfo);
        //强制更新时屏蔽返回键
        if (this.updateType.equals("2")) {
            updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            cancelBtn.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        cancelBtn.setOnClickListener(this::exitUpdate);
        // Confirming does not close the prompt: it stays behind the download dialog until it is
        // dismissed elsewhere.
        ensureBtn.setOnClickListener(v -> {
            checkPermissionAndDownload(context, url, v);
        });
    }

    /**
     * Only stores its arguments. Unlike ApkDownloader, nothing happens until showUpdateDialog is
     * called.
     */
    public UpdateDialog(Context context, String updateType) {
        this.context = context;
        this.updateType = updateType;
    }


    /**
     * 建立下载Dialog
     */
    private void buildDownloadDialog(Context context) {
        downloadDialog = new AlertDialog.Builder(context).create();
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
        Window window = downloadDialog.getWindow();
        window.setContentView(R.layout.update_download_dialog);
        TextView cancelBtn = window.findViewById(R.id.cancel_download_btn);
        TextView dismissBtn = window.findViewById(R.id.dismiss_btn);
        progressText = window.findViewById(R.id.progress_tv);
        progressBar = window.findViewById(R.id.pb_update_down);
        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //点击取消逻辑控制
        cancelBtn.setOnClickListener(this::cancelDownload);
        dismissBtn.setOnClickListener(this::dismissDownloadDialog);
    }

    /**
     * 取消更新
     */
    private void cancelDownload(View view) {
        if (downloadThread != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                downloadThread.interrupt();
            }
        }
        downloadDialog.cancel();
        downloadDialog.dismiss();
        if (this.updateType.equals("2")) {
            //取消强制更新就退出APP
            Activity activity = Util.getActivity(view);
            activity.finish();
        }
    }

    /**
     * 隐藏下载Dialog
     */
    private void dismissDownloadDialog(View view) {
        downloadDialog.cancel();
        downloadDialog.dismiss();
    }

    /**
     * 点击退出更新
     */
    private void exitUpdate(View view) {
        updateDialog.cancel();
        updateDialog.dismiss();
        SharedInfo.getInstance().saveValue("version", Boolean.FALSE);
        if (this.updateType.equals("2")) {
            //取消强制更新就退出APP
            Activity activity = Util.getActivity(view);
            activity.finish();
        }
    }

    /**
     * Worker-thread body. It returns silently if no external directory exists. A non-200 response
     * does nothing, and exceptions are only printed.
     */
    private void downloadApk(String urlPath, Context context) {
        try {
            URL url = new URL(urlPath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            File downloadDirectory = FileAppUtils.getOrCreateExternalFileDir(context);
            if (downloadDirectory == null) {
                connection.disconnect();
                return;
            }
            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                contentLength = connection.getContentLength();
                inputStream = connection.getInputStream();
                OutputStream outputStream = null;
                File file = new File(downloadDirectory, "dorvitro.apk");

                outputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int length = -1;

                int totalRead = 0;

                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                    totalRead += length;
                    // Example: 102400 of 409600 bytes gives 0.25, then floor gives 25. Only a
                    // complete download reaches 100, and an unknown length leaves it at 0.
                    float progress = contentLength > 0 ? totalRead / (float) contentLength : 0;
                    progress = (float) Math.floor(progress * 100);
                    progressBar.setProgress((int) progress);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "正在下载更新(" + (int) progress + "%)";
                    handler.sendMessage(message);
                }
                //下载完成跳转到安装界面
                if (contentLength <= 0 || progressBar.getProgress() == 100) {
                    File apkFile = new File(downloadDirectory.getAbsoluteFile() + "/" + apkName);
                    if (apkName.endsWith(".apk")) {
                        Intent install = new Intent();
                        install.setAction(Intent.ACTION_VIEW);
                        // On Android N and later the installer gets a FileProvider content URI
                        // with a read grant. Before that it gets a file URI. NEW_TASK allows
                        // starting from a non-Activity context.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // 适配android N ，使用FileProvider 替代 file://这种形式的访问（不能分享第一方程序拥有的私有文件到第三方应用）
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            Uri uri = FileProvider.getUriForFile(this.context, "com.dorvitro.xf.fileProvider", apkFile);
                            install.setDataAndType(uri, "application/vnd.android.package-archive");
                        } else {
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                        }
                        context.startActivity(install);
                    }
                    // Only the download dialog is closed here. The prompt behind it stays open.
                    downloadDialog.cancel();
                    downloadDialog.dismiss();
                }
                // Reached only when the whole body was read. An IOException during the loop leaves
                // these closes unrun.
                inputStream.close();
                outputStream.close();
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void startDownload(UpdateDialog updateDialog, String url, Context context) {
        updateDialog.downloadApk(url, context);
    }

    public static void showDownloadDialog(UpdateDialog updateDialog, Context context) {
        updateDialog.buildDownloadDialog(context);
    }

    /**
     * Acts on the static field, so it needs a prompt to have been shown first. Otherwise the field
     * is null.
     */
    public static void dismissUpdateDialog() {
        updateDialog.cancel();
        updateDialog.dismiss();
    }

    /**
     * Inner class so that run() can hand the enclosing UpdateDialog to startDownload on the worker
     * thread.
     */
    public class UpdateDownloadTask implements Runnable {

        private String url;
        private Context context;

        public UpdateDownloadTask(String url, Context context) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void run() {
            UpdateDialog.startDownload(UpdateDialog.this, url, context);
        }
    }


    /**
     * 请求权限
     */
    private void checkPermissionAndDownload(Context context, String url, View view) {
        PermissionRequestActivity.Companion.startAct(context, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                showDownloadDialog(UpdateDialog.this, context);
                UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask(url, context);
                downloadThread = new Thread(updateDownloadTask);
                downloadThread.start();
            }

            @Override
            public void onFail() {
                updateDialog.dismiss();
                updateDialog.cancel();
            }
        });
    }


}
