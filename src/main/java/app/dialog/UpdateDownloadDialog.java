/*
 * Downloads an APK from the given URL, shows progress, and launches the package installer when
 * done. onCreate asks for storage permission through the chat SDK's permission activity. On
 * success a DownloadTask thread runs downloadApk, which streams the file into the app's external
 * files dir, moving the seek bar and posting percent text through handler. Reaching 100 percent
 * starts the install intent and closes the dialog. Cancel closes the stream to break the loop.
 */
package app.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.FileAppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * app下载更新页面
 */
public class UpdateDownloadDialog extends Dialog {

    /**
     * 下载文件名字
     */
    private String apkFileName = "qinghe.apk";
    /**
     * 存储权限
     */
    private static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    private TextView progressText;
    private Context hostContext;
    private String url;
    private Thread downloadThread;
    private SeekBar progressBar;
    private InputStream inputStream;

    /**
     * Static, so the length and connection are shared by every instance; getContentLength gives -1
     * when the server sends no length.
     */
    public static int contentLength;
    public static HttpURLConnection connection;

    public UpdateDownloadDialog(@NonNull Context context, String url) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.hostContext = context;
        this.url = url;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://更新UI
                    progressText.setText(msg.obj.toString());
                    break;
            }
        }
    };

    private void downloadApk(String path, Context activity) {
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            // If no external dir can be had, the connection is dropped and nothing is downloaded;
            // the dialog stays open.
            File file = FileAppUtils.getOrCreateExternalFileDir(activity);
            if (file == null) {
                connection.disconnect();
                return;
            }
            // Only an HTTP 200 response is saved; any other code skips the body entirely.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                contentLength = connection.getContentLength();
                inputStream = connection.getInputStream();
                File mFile = new File(file, apkFileName);
                FileOutputStream fos = new FileOutputStream(mFile);
                int len;
                int total = 0;
                byte[] bt = new byte[1024];
                while ((len = inputStream.read(bt)) != -1) {
                    fos.write(bt, 0, len);
                    total += len;
                    // Floored percentage: 512000 of 1024000 bytes gives 50, and 1023999 of 1024000
                    // still gives 99, so 100 is reached only once every expected byte is in. With
                    // unknown length the value stays 0.
                    float progress = contentLength > 0 ? (float) Math.floor((float) total / (contentLength) * 100) : 0;
                    progressBar.setProgress((int) progress);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "正在下载更新(" + (int) progress + "%)";
                    handler.sendMessage(message);
                }
                // Without a length the loop never reports progress, so reaching end of stream
                // counts as complete and the bar is forced to 100 to let the install step run.
                if (contentLength <= 0) {
                    progressBar.setProgress(100);
                }
                // If the stream ended short of the stated length, progress stays below 100, so no
                // install starts and the dialog stays open.
                if (progressBar.getProgress() == 100) {
                    if (file != null) {
                        File apkFile = new File(file.getAbsoluteFile() + "/" + apkFileName);
                        if (apkFileName.endsWith(".apk")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        |Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                        |Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        |Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri contentUri = FileProvider.getUriForFile(activity, "com.dorvitro.xf.fileProvider", apkFile);
                                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                            }
                            activity.startActivity(intent);

                        }
                    }
                    cancel();
                    dismiss();
                }
                inputStream.close();
                fos.close();
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class so the runnable can call downloadApk on this dialog; it only carries the URL and
     * context into the thread.
     */
    public class DownloadTask implements Runnable {
        private String url;
        private Context context;

        public DownloadTask(String url, Context activity) {
            this.context = activity;
            this.url = url;
        }

        @Override
        public void run() {
            downloadApk(url, context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_download_dialog);
        TextView cancelView = findViewById(R.id.cancel_download_btn);
        TextView dismissView = findViewById(R.id.dismiss_btn);
        progressText = findViewById(R.id.progress_tv);
        progressBar = findViewById(R.id.pb_update_down);
        PermissionRequestActivity.Companion.startAct(hostContext, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                DownloadTask mDownloadRunnable = new DownloadTask(url, hostContext);
                downloadThread = new Thread(mDownloadRunnable);
                downloadThread.start();
            }

            @Override
            public void onFail() {
            }
        });
        // Returning true consumes every touch, so the seek bar only displays progress and cannot
        // be dragged.
        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        cancelView.setOnClickListener(view -> onCancelClick(view));
        dismissView.setOnClickListener(view -> onDismissClick(view));
    }

    private void onDismissClick(View view) {
        cancel();
        dismiss();
    }

    private void onCancelClick(View view) {
        // Closing the stream makes the pending read in downloadApk throw IOException, which ends
        // the loop and is caught there; if close itself throws, as when the stream is still null
        // because no 200 response has arrived, the thread is interrupted instead.
        if (downloadThread != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                downloadThread.interrupt();
            }
        }
        cancel();
        dismiss();
    }

}
