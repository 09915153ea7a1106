/*
 * Downloads an APK from a given URL and starts the system installer, showing progress in an alert
 * dialog. The constructor calls updateApk at once. Without storage read permission, updateApk only
 * requests the storage permissions; otherwise it shows the dialog and starts a DownThread, whose
 * run calls download_apk on a worker thread. download_apk streams the response into dorvitro.apk
 * in external storage, moves the seek bar, posts percent text through mhandler, and opens the
 * installer once the bar reads 100. The input stream mIn is shared so the cancel button can close
 * it and break the read loop.
 */
package com.dorvitro.xf.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

//自定义下载安装APP弹窗类

/**
 *@功能描述 检测更新、下载、安装的弹窗
 */

public class UpdateApp {
    private Context mContext;
    /**
     * Static, so every instance of the class shares the latest connection.
     */
    static HttpURLConnection conn;
    private String url;
    private InputStream mIn;
    /**
     * Content length of the last 200 response, used as the denominator of the percentage.
     */
    static int filesize;

    private SeekBar mProgressBar;
    TextView progress_tv ;

    private android.app.AlertDialog down_dialog;

    Thread downthread ;
    /**
     * Used to build the installer's file path; the download writes to the same literal name.
     */
    private String fileName="dorvitro.apk";


    /**
     * Constructing an instance starts the permission check, and the download if allowed; the
     * context must be an Activity because updateApk casts it.
     */
    public UpdateApp(Context context,String url){
        mContext=context;
        this.url=url;
        updateApk();
    }

    //判断是否有读取权限,没有申请,一个权限不够就会全部申请
    public void updateApk(){
        // Only read permission is checked, but read and write are requested together under request
        // code 3.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // No download starts on this branch; a new instance has to be created once permission
            // is granted.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 用户勾选了不再询问,提示用户手动打开权限
                ToastUtil.toast("省鸭需要访问您设备上的存储权限，请设置权限后重试。");
            }

        } else {
            //过低手机android.os.NetworkOnMainThreadException异常
            download_dialog_show(mContext);
            // URL and context go to a Runnable so the network work stays off the main thread.
            DownThread down =  new DownThread(url,mContext);
            downthread = new Thread(down);
            downthread.start();
        }
    }

    //开启新的线程下载
    class DownThread implements Runnable{
        private Context mContext;
        private String mString;
        DownThread(String string,Context context){
            mContext=context;
            mString = string;
        }
        @Override
        public void run() {
            download_apk(mString,mContext);
        }
    }

    //弹出对话框
    private void download_dialog_show(Context context){
        // A default AlertDialog whose window content is replaced by the custom layout after
        // show().
        down_dialog = new android.app.AlertDialog.Builder(context).create();
        //使安卓独享点击不了传递到下面
        down_dialog.setCanceledOnTouchOutside(false);
        down_dialog.show();//显示对话框
        Window window = down_dialog.getWindow();
        window.setContentView(R.layout.update_download_dialog);
        TextView cancel_download_btn = (TextView)window.findViewById(R.id.cancel_download_btn);
        TextView dismiss_btn = (TextView)window.findViewById(R.id.dismiss_btn);
        progress_tv = (TextView)window.findViewById(R.id.progress_tv);
        mProgressBar = (SeekBar) window.findViewById(R.id.pb_update_down);
        //设置进度条无法拖动
        mProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops the user from dragging the bar; only the download
                // loop sets its value.
                return true;
            }
        });
        //取消下载
        cancel_download_btn.setOnClickListener(v -> {
            // Closing mIn makes the pending read throw an IOException, which download_apk catches,
            // ending the download. If mIn is still null because no response has arrived yet, the
            // catch interrupts the thread instead.
            if (null!=downthread){
                try {
                    mIn.close();
                }catch (Exception e){
                    downthread.interrupt();//不太确定是否有用，可能会直接退出，无反应，注意保持
                }
            }
            down_dialog.cancel();
            down_dialog.dismiss();
        });
        //最小化下载弹窗
        dismiss_btn.setOnClickListener(v -> {
            // Only hides the dialog; the download keeps running and still opens the installer when
            // it finishes.
            down_dialog.cancel();
            down_dialog.dismiss();
        });

    }

    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what==1 messages are handled, and each carries the progress text built in
            // download_apk.
            if (msg.what==1){
                progress_tv.setText(msg.obj.toString());
            }
        }
    };




    //下载apk
    private void download_apk(String string,Context context){
        //String定义文件路径
        try {
            URL url = new URL(string);
            conn = (HttpURLConnection) url.openConnection();
            // Plain GET with 8 second connect and read timeouts.
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            //连接服务器
            if (conn.getResponseCode() == 200) {
                filesize = conn.getContentLength();
                mIn = conn.getInputStream();
                    //新建一个文件，设置文件的路径和文件名
                    File file = new File(Environment.getExternalStorageDirectory(), "dorvitro.apk");
                    //用输出流将流信息写入到文件中
                    OutputStream out = new FileOutputStream(file);
                    byte[] bs = new byte[1024];
                    int num;
                    int length=0;
                    while ((num = mIn.read(bs)) != -1) {
                        out.write(bs, 0, num);
                        //float类型
                        length+=num;
                        // The percentage is floored: 512 of 2048 bytes gives 25.0, so 25. It
                        // reaches 100 only once the bytes read match the content length.
                        float math=(float) Math.floor(((float)length/filesize)*100);
                        //当前进度
                        int process= (int) math;
                        //设置进度条
                        mProgressBar.setProgress(process);
                        Message message=new Message();
                        message.what=1;
                        message.obj="正在下载更新("+process+"%)";
                        mhandler.sendMessage(message);

                    }
                //当下载完成
                if(mProgressBar.getProgress()==100){
                    File ApkFile = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() +"/"+fileName);
                    if(fileName.endsWith(".apk")){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        //android7.0之后安装方式改变，需要FileProvider来操作
                        if (Build.VERSION.SDK_INT >= 24){
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            //临时赋予读写权限
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION|
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION|
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The authority must match a provider declared in the app manifest, or
                            // getUriForFile throws.
                            Uri uri = FileProvider.getUriForFile(mContext, "com.dorvitro.xf.fileProvider", ApkFile);
                            intent.setDataAndType(uri,"application/vnd.android.package-archive");

                        }else{
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //执行的数据类型
                            intent.setDataAndType(Uri.fromFile(ApkFile), "application/vnd.android.package-archive");
                        }
                        context.startActivity(intent);
                    }
                    // The dialog closes only after the installer intent has been started.
                    down_dialog.cancel();
                    down_dialog.dismiss();
                }

                mIn.close();
                out.close();
                //断开连接
                conn.disconnect();
            }

        } catch (MalformedURLException e) {
            // Errors are only printed; the dialog stays up with its last progress text.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
