/*
 * Downloads an APK from the URL given to the constructor into the app's external files directory,
 * then launches the system installer for it. onCreate checks storage permission and either
 * requests it and closes, or starts a background thread that runs download_apk. The worker streams
 * the body to disk, sets the SeekBar directly and posts status text through mhandler. The cancel
 * button closes the shared stream mIn to stop the read loop, and the static conn and filesize are
 * shared by all instances.
 */
package com.dorvitro.xf.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvitro.xf.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NewsDownDialog extends Dialog {
    private String fileName="dorvitro.apk";
    private SeekBar mProgressBar;
    private InputStream mIn;
    private Context context;
    private Thread downthread;
    private TextView progress_tv;
    private String stringUrl;
    static int filesize;
    static HttpURLConnection conn;
    /**
     * These are requested with request code 3, so the result arrives in the host Activity and not
     * in this dialog.
     */
    private  static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public NewsDownDialog(@NonNull Context context, String stringUrl) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.stringUrl =stringUrl;
    }

    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                progress_tv.setText(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_download_dialog);

        TextView cancle = findViewById(R.id.cancel_download_btn);
        TextView dismiss = findViewById(R.id.dismiss_btn);
        progress_tv = findViewById(R.id.progress_tv);
        mProgressBar = findViewById(R.id.pb_update_down);
        // If read permission is missing, the request is made and the dialog closes without
        // downloading, so the caller must show it again once permission is granted. This branch
        // needs context to be an Activity or the cast fails.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, 3);
            dismiss();
            cancel();
        } else {
            DownThread thread = new DownThread(stringUrl,context);
            downthread = new Thread(thread);
            downthread.start();
        }
        // Returning true consumes every touch, so the SeekBar acts as a read-only progress bar.
        mProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Closing mIn makes the worker's blocked read throw an IOException, which download_apk
        // catches, ending the loop. If mIn is still null because the connection is not open yet,
        // the exception is caught here and the thread is interrupted instead.
        cancle.setOnClickListener(view -> {
            if (downthread != null) {
                try {
                    mIn.close();
                } catch (Exception e) {
                    downthread.interrupt();
                }
            }
            cancel();
            dismiss();
        });
        dismiss.setOnClickListener(view -> {
            cancel();
            dismiss();
        });

    }

    private void download_apk(String stringUrl, Context context) {
        try {
            URL url=new URL(stringUrl);
            conn =(HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            // Any status other than 200 skips everything and leaves the dialog open.
            if(conn.getResponseCode()==200){
                // This is -1 when the server sends no length, which the progress code below treats
                // as an unknown size.
                filesize = conn.getContentLength();
                mIn = conn.getInputStream();
                File file = new File(context.getExternalFilesDir(null),"dorvitro.apk");
                FileOutputStream mOutStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int total = 0;
                int len = 0;
                while((len = mIn.read(buffer)) != -1){
                    mOutStream.write(buffer,0,len);
                    total = total + len;
                    // For example, 512000 of 1024000 bytes gives floor(50.0) = 50; with an unknown
                    // size, progress stays 0.
                    float progress = filesize > 0 ? (float) Math.floor((float) total / filesize * 100) : 0;
                    mProgressBar.setProgress((int)progress);
                    android.os.Message message = new android.os.Message();
                    message.what = 1;
                    message.obj = "正在下载更新"+"("+(int) progress+"%"+")";
                    mhandler.sendMessage(message);
                }
                // Forces 100 for unknown sizes so the install step below still runs.
                if (filesize <= 0) {
                    mProgressBar.setProgress(100);
                }
                // With a known size this holds only once total reaches filesize, so a short body
                // skips the install and the dialog stays open.
                if (mProgressBar.getProgress()==100){
                    File apkFile = new File(context.getExternalFilesDir(null).getAbsoluteFile() + "/" + fileName);// 获取文件

                    if (fileName.endsWith(".apk")) {
                        // 打开下载好的文件
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // 需要判断安卓版本进行一定的适配
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配安卓7.0
                            // 7.0以上要通过FileProvider将File转化为Uri
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);// 读写权限
                            // The authority must match a FileProvider declared in the app
                            // manifest, or getUriForFile throws IllegalArgumentException.
                            Uri fileUri = FileProvider.getUriForFile(context, "com.dorvitro.xf.fileProvider", apkFile);
                            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                        } else {
                            // 7.0以下的安装方法
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                        }
                        context.startActivity(intent);
                    }

                    cancel();
                    dismiss();
                }
                mIn.close();
                mOutStream.close();
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps download_apk so the network work runs off the main thread, where Android forbids it.
     */
    class  DownThread implements Runnable{
        private Context mContext;
        private String mString;
        DownThread(String mString, Context context){
            this.mContext=context;
            this.mString=mString;
        }
        @Override
        public void run() {
            download_apk(mString,mContext);
        }
    }
}
