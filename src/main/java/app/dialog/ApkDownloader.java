/*
 * Downloads an APK from a URL and hands it to the system installer. Creating the object starts the
 * flow: a storage-permission request runs first, and on success a download dialog with a progress
 * bar the user cannot drag is shown and a worker thread starts. That thread calls downloadApk
 * through ApkDownloadTask and startDownload. downloadApk streams the response into a fixed file in
 * the external app directory, posts percentage text to the Handler, then fires an install intent
 * and closes the dialog. Cancelling closes the shared input stream the worker reads from.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ApkDownloader {

    private Context context;

    private String url;

    private AlertDialog dialog;

    private String apkName = "dorvitro.apk";

    private SeekBar progressBar;

    public TextView progressText;

    private InputStream inputStream;

    public Thread downloadThread;

    /**
     * Byte count from the Content-Length header, or -1 when the server sends none. It is static,
     * so a second downloader overwrites the value of the first.
     */
    public static int contentLength;

    public static HttpURLConnection connection;

    /**
     * Built without a Looper argument, so it delivers on the looper of the thread that constructs
     * this object. A message with what == 1 carries the label text in obj.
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
     * The permission request starts here, so constructing the object is enough to begin the whole
     * download flow.
     */
    public ApkDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
        startUpdate();
    }

    /**
     * The layout is put on the window after show(), and the views are found on that window
     * afterwards. The touch listener returns true, which consumes every touch so the SeekBar only
     * displays progress.
     */
    private void buildDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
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
        cancelBtn.setOnClickListener(this::cancelDownload);
        dismissBtn.setOnClickListener(this::dismissDialog);
    }

    /**
     * The worker is stopped by closing the stream it reads from. If the thread is running but the
     * response has not yet given a stream, inputStream is still null, so the NullPointerException
     * lands in the catch and the thread is interrupted instead. The dialog is closed in every
     * case.
     */
    private void cancelDownload(View view) {
        if (downloadThread != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                downloadThread.interrupt();
            }
        }
        dialog.cancel();
        dialog.dismiss();
    }

    private void dismissDialog(View view) {
        dialog.cancel();
        dialog.dismiss();
    }

    /**
     * onFail is empty, so a denied permission shows no dialog and downloads nothing. On success
     * the dialog is built before the thread starts, because downloadApk writes to progressBar,
     * which only buildDialog assigns.
     */
    public void startUpdate() {
        //动态申请读写权限
        PermissionRequestActivity.Companion.startAct(context, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                showProgressDialog(ApkDownloader.this, getContext(ApkDownloader.this));
                ApkDownloadTask apkDownloadTask = new ApkDownloadTask(getUrl(ApkDownloader.this), getContext(ApkDownloader.this));
                downloadThread = new Thread(apkDownloadTask);
                //启动线程
                downloadThread.start();
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Static bridges that let the listener and the task reach this instance's private members and
     * fields.
     */
    public static void startDownload(ApkDownloader apkDownloader, String url, Context context) {
        apkDownloader.downloadApk(url, context);
    }


    public static void showProgressDialog(ApkDownloader apkDownloader, Context context) {
        apkDownloader.buildDialog(context);
    }


    public static Context getContext(ApkDownloader apkDownloader) {
        return apkDownloader.context;
    }

    public static String getUrl(ApkDownloader apkDownloader) {
        return apkDownloader.url;
    }


    /**
     * Runs on the worker thread. It returns without writing anything if no external directory is
     * available. A response other than 200 is dropped with no message to the user, and exceptions
     * are only printed.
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
                // The file is written under a fixed name equal to apkName, so the path rebuilt
                // from apkName before installing points at this same file.
                File file = new File(downloadDirectory, "dorvitro.apk");

                outputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int length = -1;

                int totalRead = 0;

                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                    totalRead += length;
                    // Example: 51200 of 204800 bytes gives 0.25, then floor(25.0) gives 25.
                    // Because of the floor, 204799 of 204800 gives 99 rather than 100, so the bar
                    // reaches 100 only once every byte has arrived.
                    float progress = contentLength > 0 ? totalRead / (float) contentLength : 0;
                    progress = (float) Math.floor(progress * 100);
                    progressBar.setProgress((int) progress);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "正在下载更新(" + (int) progress + "%)";
                    handler.sendMessage(message);
                }
                // With an unknown length the progress stays 0 for the whole loop, so the bar is
                // forced to 100 here to let the install step below run.
                if (contentLength <= 0) {
                    progressBar.setProgress(100);
                }
                //下载完成跳转到安装界面
                if (progressBar.getProgress() == 100) {
                    File apkFile = new File(downloadDirectory.getAbsoluteFile() + "/" + apkName);
                    if (apkName.endsWith(".apk")) {
                        Intent install = new Intent();
                        install.setAction(Intent.ACTION_VIEW);
                        // From Android N on, a content URI from FileProvider with a read grant is
                        // passed to the installer. Older releases get a plain file URI. NEW_TASK
                        // is needed because context need not be an Activity.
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
                    dialog.cancel();
                    dialog.dismiss();
                }
                // The streams and the connection are closed only on this success path. An
                // exception thrown earlier jumps straight to the catch blocks.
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

    /**
     * Inner class so that run() can pass the enclosing ApkDownloader to startDownload on the
     * worker thread.
     */
    public class ApkDownloadTask implements Runnable {

        private String url;
        private Context context;

        public ApkDownloadTask(String url, Context context) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void run() {
            ApkDownloader.startDownload(ApkDownloader.this, url, context);
        }
    }

}
