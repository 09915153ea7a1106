/*
 * Static helpers for an Android shopping app. They cover device and network queries, keyboard and
 * status-bar handling, input checks, launching other apps, sharing through the WeChat SDK,
 * customer-service screens, and login and authorization flows. Most helpers stand alone, but the
 * authorization methods chain: toTBDetail and toTBDetail2 choose a path from a server switch and
 * the stored login state, setAuth runs an Alibc logout, a delayed login and a TopAuth dialog, and
 * submitParams and req_data then store the refreshed user. State is shared through SharedInfo keys
 * such as isLand, Authorization, LoginState and authTimes, and through the INDEX_AUTHORIZATION
 * LiveDataBus channel. Failed authorizations post to that channel, and observers added by
 * refreshInfo answer with refreshUserInfo. Network work runs through Retrofit callbacks and
 * Handler delays, so these methods return before their results arrive.
 */
package com.dorvitro.xf.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.google.gson.Gson;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AliAuthRequest;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.EveryDTaskModel;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.NewTaskModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.QiYuUserInfo;
import com.dorvitro.xf.viewModel.TBAuthModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VenueModel;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.MyWebView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.jd.sdk.helper.KeplerHelper;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import app.channel.reader.util.ChannelHelper;
import app.constant.Constants;
import app.dialog.CommAuthDialog;
import app.dialog.CommDetailDialog2;
import app.lib.ui.widget.dialog.TaskFinishDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提供一些格式判断或转换
 **/
public class Util {


    /**
     * Shared by every caller of isFastClick, so a click on one screen can make the next click
     * anywhere count as fast. It starts at 0, so the first call after the process starts is never
     * fast, because epoch time minus 0 is far above 500.
     */
    private static long lastClickTime;
    /**
     * Window in milliseconds. isFastClick compares strictly, so a gap of exactly 500 ms is not
     * fast.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔

    /**
     * Null or empty names return false without asking PackageManager. Otherwise the package exists
     * when getApplicationInfo returns instead of throwing NameNotFoundException. The flag also
     * lets an uninstalled package whose data was kept count as present.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }
    }

    /**
     * Checks one explicit activity rather than the package. An Intent aimed at the given component
     * is resolved, and any match counts as installed, so a package without that activity gives
     * false.
     */
    public static boolean checkAppInstalled(Context context, String pkgName, String activityName) {
        final PackageManager packageManager = context.getPackageManager();
        Intent mainIntent = new Intent();
        mainIntent.setComponent(new ComponentName(pkgName, activityName));
        // MATCH_ALL asks PackageManager not to filter the resolved list, so the explicit component
        // is found even without the default category.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
        return resolveInfoList.size()> 0;
    }

    /**
     * 获取当前手机系统版本号
     * @return  系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     * @return  手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }
    /**
     * 获取手机厂商
     * @return  手机厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }


    /**
     * 显示键盘
     * @param context
     */
    public static void showKeyboard(Context context) {
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // showing hides it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 隐藏键盘
     * @param view
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is tied to the view's window token, so the view has to be attached to a
        // window to have one.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //拷贝文字
    public static void copy(Context context,String text){
        // Any failure getting the clipboard or setting the clip is swallowed. The success toast
        // appears only when the copy went through, and nothing is shown otherwise.
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; readers such as getclipboard take the text
            // of the first item.
            clip.setPrimaryClip(ClipData.newPlainText("Label", text));
            ToastUtil.toast("复制成功");
        } catch (Exception e) {
        }

    }


    /**
     * Builds the query suffix for web pages by filling Constants.URL_TEMPLATE. {1} becomes the
     * stored Authorization token, which is empty when the user has none, and {2} becomes the
     * versionName from getVersion. String.replace returns a new string, so the template itself
     * never changes and each call starts from the same text.
     */
    public static String parameter(){
        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
        String versionName = getVersion();
        Constants.URL_TEMPLATE.replace("{1}", authorization);
        Constants.URL_TEMPLATE.replace("{2}", versionName);
        // replace substitutes every occurrence, not just the first: with token "abc" and version
        // "2.1", each {1} becomes abc and each {2} becomes 2.1.
        return Constants.URL_TEMPLATE.replace("{1}", authorization).replace("{2}", versionName);
    }

    /**
     * Opens the help page in WebActivity. The URL is ApiConfig.HTML_URL1, then "test/index.html",
     * then the parameter() suffix, so the page receives the current token and version.
     */
    public static void toHelper(Context context1){
        WebActivity.start(context1,ApiConfig.HTML_URL1+"test/index.html"+parameter(),"");
    }

    /**
     * Returns true when fewer than FAST_CLICK_DELAY_TIME ms have passed since the previous call
     * from anywhere in the app. Every call, fast or not, moves lastClickTime, so steady taps keep
     * being rejected. For example, calls at 1000, 1300 and 1600 (starting from 0) give false,
     * true, true, while a call at 2200 after 1600 gives false because the gap is 600 ms.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        return fast;
    }

    // 验证合法身份号码
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
    /**
     * Pattern.matches must match the whole input: either 15 digits, or 17 digits followed by a
     * digit or an uppercase X. An ending in lowercase x, or 16 digits, fails. A null argument
     * throws NullPointerException from the matcher instead of returning false.
     */
    public static boolean isIDCard(String idCard) {
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }

    //将错误日志写入本地文件
    public static void getLog() {
        // Runs logcat filtered to error priority and above. Without a dump option logcat keeps
        // streaming, so the reader thread below ends only when the stream closes or a read fails.
        String[] cmds = {"logcat", "", "*:E"};
        try {
            Process logcatProc = Runtime.getRuntime().exec(cmds);
            final InputStream is = logcatProc.getInputStream();
            // A separate thread drains the stream because read blocks while logcat waits for new
            // lines. The caller returns as soon as the process has started.
            new Thread() {

                @Override
                public void run() {
                    FileOutputStream fos = null;
                    try {
                        // The folder is created first because FileOutputStream does not create
                        // missing parent directories. The mkdirs result is ignored, so a failed
                        // create shows up as an exception when the file is opened.
                        File file = new File("/sdcard/YuegouLog/");
                        if(!file.exists()) {
                            boolean mkdirs = file.mkdirs();
                        }
                        // Opening without append truncates the file, so each getLog call replaces
                        // the previous log instead of adding to it.
                        fos = new FileOutputStream("/sdcard/YuegouLog/YuegouLog.txt");
                        int len = 0;
                        byte[] bytes = new byte[1024];
                        // Copies in 1024-byte chunks and flushes after each one so the file stays
                        // current while logcat runs. read returns -1 only at the end of the
                        // stream.
                        while (-1 != (len = is.read(bytes))) {
                            fos.write(bytes, 0, len);
                            fos.flush();
                        }
                    } catch (Exception e) {
                        // A read or write failure ends the copy, and the finally block still
                        // closes the output file.
                        String message = "read logcat process failed. message: " + e.getMessage();
                    } finally {
                        try {
                            if (null != fos)
                                fos.close();
                        } catch (IOException e) {

                        }
                    }
                }

            }.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void getFile() {
    }

    //获取虚拟按键的高度
    public static int getCurrentNavigationBarHeight(Activity activity) {
        if (isNavigationBarShown(activity)) {
            return getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }

    /**
     * Looks for the framework's navigationBarBackground view in this activity's window. A missing
     * view, or one that is GONE or INVISIBLE, counts as hidden; any other visibility counts as
     * shown.
     */
    public static boolean isNavigationBarShown(Activity activity) {
        //虚拟键的view,为空或者不可见时是隐藏状态
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visible = view.getVisibility();
        return visible != View.GONE && visible != View.INVISIBLE;
    }

    /**
     * Reads the platform dimension navigation_bar_height by name from the "android" package, in
     * pixels. It reports the configured size whether or not the bar is on screen, which is why
     * getCurrentNavigationBarHeight checks visibility first.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * 判断Activity是否已销毁
     */
    public static boolean isDestroy(Context context) {
        // Contexts that are not an Activity, such as the application context, count as not
        // destroyed, so callers holding them go ahead. For an Activity, finishing counts as
        // destroyed, and isDestroyed is checked only from API 17.
        if (!(context instanceof Activity)) return false;
        Activity activity = (Activity) context;
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * 获取view所在的Activity
     */
    public static Activity getActivity(View view) {
        // Walks the ContextWrapper chain through getBaseContext until it reaches an Activity,
        // since a view inflated with a themed wrapper holds the wrapper rather than the activity.
        // If the chain ends without one, the root view's context is cast to Activity as a last
        // resort.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) view.getRootView().getContext();
    }

    /**
     * 读取联系人姓名和电话号码
     * @return [0]姓名，[1]以逗号分隔的电话号码
     */
    public static String[] getPhoneContacts(Uri uri) {
        // Reads one contact row from the picked Uri. Element 0 gets display_name and element 1
        // gets the phone numbers joined by commas. The method returns null only when the query
        // gives no cursor. Element 1 stays null for a contact without a number, and exceptions or
        // errors are logged while the array keeps whatever was filled so far.
        String[] contact = new String[2];
        try {
            Cursor cursor = ContextHolder.getContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();
            contact[0] = cursor.getString(cursor.getColumnIndex("display_name"));
            String contactId = cursor.getString(cursor.getColumnIndex("_id"));
            // The second query on the phone data table filters by this contact's _id so that every
            // number of the contact is collected.
            if (cursor.getInt(cursor.getColumnIndex("has_phone_number")) > 0) {
                Cursor phoneCursor = ContextHolder.getContext().getContentResolver()
                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id=" + contactId, null, null);
                if (phoneCursor.moveToFirst()) {
                    StringBuffer numbers = new StringBuffer();
                    do {
                        numbers.append(phoneCursor.getString(phoneCursor.getColumnIndex("data1")) + ",");
                    } while (phoneCursor.moveToNext());
                    // Each number was appended with a trailing comma, so the last character is
                    // dropped: "123," followed by "456," becomes "123,456".
                    if (numbers.toString().length() > 0) {
                        contact[1] = numbers.toString().substring(0, numbers.toString().length() - 1);
                    }
                }
                phoneCursor.close();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return contact;
    }

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    /**
     * Uses reflection to ask AppOps whether this app may post notifications. The static
     * OP_POST_NOTIFICATION constant gives the op code, and checkOpNoThrow is called with that
     * code, the app's uid and its package name. Only MODE_ALLOWED returns true; a missing method
     * or field, or any other reflection failure, returns false.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored and the value is read
            // from the class.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //判断参数是否非空
    public static boolean isExistParameter(String imageUrl){
        // Delegates to StringUtil.isNotNull, so the result follows that helper's idea of emptiness
        // for any string, not only image URLs.
        return StringUtil.isNotNull(imageUrl);
    }



    /**
     * 获取硬件序列号imei
     */
    public static final String getAppIMEI(Context context) {
        // Returns "" when the service gives no id or any exception is thrown, including
        // getDeviceId refusing access without phone-state permission. Unlike getIMEI, it does not
        // check the permission before calling.
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = "";
            szImei = tm.getDeviceId();
            if (szImei != null) {
                imei = szImei;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }


    /**
     * 获取ip
     * @param context 上下文对象
     * @return
     */
    public static String getClientIp(Context context) {
        String ip="127.0.0.1";
        try {
            if("wifi".equals(isWifiOrGPRS(context))){
                ip=getWIFILocalIpAddress(context);
            }else if("gprs".equals(isWifiOrGPRS(context))){
                ip=getGPRSLocalIpAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 获取wifi连接下的ip
     * @param context 上下文对象
     * @return ip
     */
    public static String getWIFILocalIpAddress(Context context) {

        try {
            // Uses the application context from MyApplication rather than the passed context, so
            // the result does not depend on which screen calls it.
            WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int i = wifiInfo.getIpAddress();
            return int2ip(i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "127.0.0.1";
    }

    /**
     * 获取gprs下的ip
     * @return ip
     */
    public static String getGPRSLocalIpAddress() {
        try {
            //Loop through all the network interface devices   获取GPRS下IP地址
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                //Loop through all the ip addresses of the network intertface devices
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                      if(!inetAddress.isLoopbackAddress()&&inetAddress instanceof Inet4Address){
                          return inetAddress.getHostAddress();
                      }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
         return  "127.0.0.1";
    }

    /**
     * 将ip的整数形式转换成ip形式
     *
     * @param ipInt
     * @return
     */
    public static String int2ip(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }


    /**
     * 判断当前网络是wifi、gprs还是无网络
     * @return "wifi"、"gprs"或"none"
     */
    private static String isWifiOrGPRS(Context context) {
        // With no active network, or one that is not connected, the result is "none" before any
        // per-type lookup.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if(info == null ? true :!info.isConnected()) {
            return "none";
        }

        // CONNECTING counts as up for both types, and Wi-Fi is tested first, so a Wi-Fi link that
        // is still connecting beats a connected mobile link. Exceptions here are not caught and
        // reach getClientIp's catch, which keeps the loopback default.
        NetworkInfo.State miWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        NetworkInfo.State mi3G = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        if (miWifi == NetworkInfo.State.CONNECTED || miWifi == NetworkInfo.State.CONNECTING) {
            return "wifi";
        } else if (mi3G == NetworkInfo.State.CONNECTED || mi3G == NetworkInfo.State.CONNECTING) {
            return "gprs";
        } else {
            return "none";
        }
    }

    //处理电话号：保留前两位和后两位，中间用***代替
    public static String formatPhoneNum(String phoneNum) {
        // Keeps the first two and last two characters: "13812345678" becomes "13***78". Null or
        // empty gives "", one or two characters come back unmasked, and three characters repeat
        // the middle one, so "123" becomes "12***23".
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        } else if (phoneNum.length() < 3) {
            return phoneNum;
        } else {
            return phoneNum.substring(0, 2) + "***" + phoneNum.substring(phoneNum.length() - 2, phoneNum.length());
        }
    }
    /**
     * The pattern allows zero digits, so "" returns true. "123" is true, while "12a" and "-1" are
     * false. A new Pattern is compiled on every call.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    //获取MAC地址
    @SuppressLint("HardwareIds")
    public static String getMACaddress() {
        // Also uses the application context, and returns "" when the WifiManager has no connection
        // info.
        WifiManager manager = (WifiManager)MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiinfo = manager.getConnectionInfo();
        String macAddr = "";
        if(wifiinfo!=null) {
            try {
                macAddr = wifiinfo.getMacAddress();
            } catch (Exception  e){
                e.printStackTrace();
            }
        }
        return   macAddr;
    }
    //获取IMEI，无读取手机状态权限时返回空串
    public static final String getIMEI(Context context) {
        // Returns "" without calling getDeviceId when READ_PHONE_STATE is not granted. It also
        // returns "" when the id is null or an exception is thrown.
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = "";
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return imei;
            }
            szImei = tm.getDeviceId();
            if (szImei != null) {
                imei = szImei;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    //检测是否有可跳转第三方app
    public static boolean checkHasInstalledApp(Context context) {
        // Checks one fixed package name; the app counts as installed when getPackageInfo returns
        // instead of throwing. RuntimeException is caught too, so any package manager failure
        // reads as not installed.
        boolean installed = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.xunmeng.pinduoduo", PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = false;
        }
        return installed;
    }

    //检测是否有可跳转第三方app
    public static boolean checkHasInstalledApp(Context context,String packegName) {
        // Same check as the one-argument overload, for a package name chosen by the caller.
        boolean installed = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packegName, PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Hands the URL to the Kepler SDK through KeplerHelper. A callback status of 3 falls back to
     * opening the same URL in WebActivity, and every other status does nothing here.
     */
    public static void goJD(Context mContext, String url){
        KeplerHelper.getInstance().openApp(mContext, url, new KeplerAttachParameter(), new OpenAppAction() {
            @Override
            public void onStatus(int status, String msg) {
                if (status == 3) {
                    WebActivity.start(mContext, url,"");
                }
            }
        });
    }



    /**
     * Runs the one-tap number verification page with a custom look and binds the number on the
     * server when verification succeeds. setCustomUIWithConfig is called before loginAuth because
     * the page that loginAuth opens uses that config. Result code 6000 sends the returned content
     * to pohoneToken; other codes only build a log string.
     */
    public static void phoneKeyLogin(Context context, String phone){
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(15 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                String logMsg = "cmd=" + i + ", msg=" + s;
            }
        });
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        //自定义控件
        TextView btn = new TextView(context);
        btn.setText("绑定其他手机号");
        btn.setTextColor(context.getResources().getColor(R.color.main_a_2));
        btn.setTextSize(15);
        // The custom text view spans the full width. Together with the 200 dp top margin set below
        // (dp2px converts for density), it sits under the SDK's own controls.
        RelativeLayout.LayoutParams btnLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        //模拟loading
        ImageView loadImg = new ImageView(context);
        // Centred in its parent and paired with the loading animation, this image is passed to
        // setLoadingView as the page's loading indicator.
        loadImg.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadImgLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadImgLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadImg.setLayoutParams(loadImgLP);
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.umcsdk_anim_loading);

        // 定义返回按钮控件
        ImageButton mReturenBtn = new ImageButton(context);
        mReturenBtn.setImageResource(R.drawable.umcsdk_return_bg);
        RelativeLayout.LayoutParams rainParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The return button is pinned to the parent's top-right corner. setMargins takes pixels,
        // so the 10 is not scaled for density.
        rainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rainParams.setMargins(0, 10, 10, 0);
        mReturenBtn.setLayoutParams(rainParams);


        btnLP.setMargins(0, DpUtils.dp2px(context,200), 0, 0);
        btn.setGravity(Gravity.CENTER_HORIZONTAL);
        btn.setLayoutParams(btnLP);
        configBuilder.setAuthBGImgPath("main_bg")
                .setNavColor(R.color.white)
                .setNavText("登录")
                .setNavTextColor(R.color.white)
                .setNavReturnImgPath("umcsdk_return_bg")
                .setLogoWidth(RelativeLayout.LayoutParams.WRAP_CONTENT)
                .setLogoHeight(RelativeLayout.LayoutParams.WRAP_CONTENT)
                .setLogoHidden(false)
                .setNumberColor(0xff000000)
                .setLogBtnText("一键绑定")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath("icon_yi_login_logo_bg")
                .setPrivacyTextWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setAppPrivacyColor(0xff666666, 0xff0085d0)
                .setPrivacyTextSize(10)
                .setPrivacyCheckboxHidden(true)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(R.color.white)
                .setLogoOffsetY(45)
                .setLogoImgPath("icon_yi_login_logo")
                .setNumFieldOffsetY(80)
                .setSloganHidden(true)
                .setLogBtnOffsetY(120)
                .setLogBtnWidth(229)
                .setLogBtnHeight(60)
                .setNumberSize(21)
                .setPrivacyState(true)
                .setPrivacyOffsetY(15)
                .setDialogTheme(308, 283, 0, 0, false)
                .setLoadingView(loadImg, loadAnimation)
                .addCustomView(btn,true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Tapping the custom text leaves the verification page for
                        // BindingPhoneActivity, passing the phone given to phoneKeyLogin and 1.
                        BindingPhoneActivity.start(context, phone, 1);
                    }
                }).addCustomView(mReturenBtn, true,null);


        JVerificationInterface.setCustomUIWithConfig(configBuilder.build());

        // The true argument and both listeners go to the SDK. Only onResult drives app logic, and
        // the event listener just builds a message string.
        JVerificationInterface.loginAuth(context, true, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject object) {
                // Only 6000 starts the server request, with content passed as the token argument
                // of pohoneToken. operator and object are not read.
                if(code==6000){
                    RetrofitUtils.getService().pohoneToken(content).enqueue(new RequestCallBack<NewTaskModel>() {
                        @Override
                        public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                            // On status 200 the stored user is refreshed through refreshUserInfo
                            // before the toast. Any other status only shows the server message.
                            if(response.body().getStatus()==200) {
                                refreshUserInfo();
                                ToastUtil.toast(response.body().getMsg());
                                // isPopup decides whether the reward dialog appears. The dialog
                                // shows getGoldNum and is dismissed by a Handler after
                                // getDisplayTime milliseconds.
                                if (response.body().getData().isPopup()) {
                                    TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                                    taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                                    taskFinishDialog.show();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            taskFinishDialog.dismiss();
                                        }
                                    }, response.body().getData().getDisplayTime());
                                }
                            }else {
                                ToastUtil.toast(response.body().getMsg());
                            }

                        }
                    });
                    String logMsg = "code=" + code + ", message=" + content;
                }else {
                    String logMsg = "code=" + code + ", message=" + content;
                }
            }

        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                String logMsg = "[onEvent]. [" + i + "]message=" + s;
            }
        });




    }




    public static void setAuthorization(Activity mActivity, String Authorization, String userID, String itemId,CommAuthDialog authorizaDialog,CommDetailDialog2 dialog2 ) {
        // Counts authorization attempts under authTimes in SharedInfo before starting setAuth. A
        // missing value reads as 0, so the first call stores 1.
        int it = (int) SharedInfo.getInstance().getValue("authTimes", 0);
        it=it+1;
        SharedInfo.getInstance().saveValue("authTimes",it);
        setAuth(mActivity,Authorization,authorizaDialog,dialog2);

    }

    public static void setAuthorizationBuy(Activity mActivity, String Authorization) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        //添加自定义参数
        Map<String, String> exParams = new HashMap<>();
        AlibcTrade.openByUrl(mActivity, Authorization, alibcShowParams, null, exParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }



    public static void setTwoAuth(Activity mActivity, String Authorization,CommAuthDialog authorizaDialog,CommDetailDialog2 dialog2 ) {
        // Signs out of AlibcLogin, then shows the login after a fixed 500 ms; the login is not
        // chained to the logout callback. A successful login opens Authorization as a URL, the
        // same way setAuthorizationBuy does. A failed login posts true on INDEX_AUTHORIZATION.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String userId, String userNick) {

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        //创建请求参数
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        alibcShowParams.setOpenType(OpenType.Native);
                        alibcShowParams.setClientType("taobao");
                        alibcShowParams.setBackUrl("alisdk://");
                        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
                        MyWebView web = new MyWebView(mActivity);
                        //添加自定义参数
                        Map<String, String> exParams = new HashMap<>();
                        AlibcTrade.openByUrl(mActivity,Authorization, alibcShowParams, null, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onSuccess(int i, Object o) {

                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                    }
                });
            }
        }, 500);


    }

    /**
     * Runs the full authorization sequence: Alibc logout, login after 500 ms, both dialogs
     * dismissed, the TopAuth dialog, then submitParams. The Handler is built without a Looper
     * argument, so this method must be called on a thread that has a Looper, and the runnable runs
     * there.
     */
    public static void setAuth(Activity mActivity, String Authorization,CommAuthDialog authorizaDialog,CommDetailDialog2 dialog2 ) {
        //切换账户
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String userId, String userNick) {

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String s, String s1) {

                        //创建请求参数
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        alibcShowParams.setOpenType(OpenType.Native);
                        alibcShowParams.setClientType("taobao");
                        alibcShowParams.setBackUrl("alisdk://");
                        alibcShowParams.setDegradeType(AlibcDegradeType.H5);

                        //添加自定义参数
                        Map<String, String> exParams = new HashMap<>();

                        // Both dialogs are optional, and null means there is nothing to close.
                        // They are closed only after a successful login, so they stay up if the
                        // login fails.
                        if (authorizaDialog!=null){
                            authorizaDialog.dismiss();
                        }

                        if (dialog2!=null){
                            dialog2.dismiss();
                        }


                        //访问打开授权相关页面
                        TopAuth.showAuthDialog(mActivity, R.mipmap.icon, mActivity.getString(R.string.app_name), ApiConfig.isDebug ? ApiConfig.BAI_CHUAN_KEY : ApiConfig.BAI_CHUAN_KEY, new AuthCallback() {
                            @Override
                            public void onSuccess(String accessToken, String expiresIn) {
                                // s and s1 are the open uid and nick from the enclosing showLogin
                                // callback, and taobaoUserID is fixed to "0". state carries the
                                // app's user id from the stored UserInfo, which must already be
                                // present.
                                AliAuthRequest aliAuthRequest = new AliAuthRequest();
                                aliAuthRequest.taobaoUserID = "0";
                                aliAuthRequest.taobaoOpenUid = s;
                                aliAuthRequest.taobaoUserNick = s1;
                                aliAuthRequest.accessToken = accessToken;
                                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                                aliAuthRequest.state = entity.getData().getUserId();
                                submitParams(mActivity, aliAuthRequest);
                            }

                            @Override
                            public void onError(String code, String msg) {
                                // Login failures and auth errors both post true on
                                // INDEX_AUTHORIZATION, and observers registered by refreshInfo
                                // react by calling refreshUserInfo.
                                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            }

                        });
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                    }
                });
            }
        }, 500);

    }

    //授权提交
    private static void submitParams(Activity mActivity, AliAuthRequest aliAuthRequest) {
        // Sends state (the app user id), the open uid, the user id field and the access token to
        // getTbAuth. Status 200 continues to req_data, which fetches and stores the updated user.
        // Any other status shows the server message, and transport or HTTP failures show a failure
        // toast after the base class handling.
        RetrofitUtils.getService().getTbAuth(aliAuthRequest.state,aliAuthRequest.taobaoOpenUid,aliAuthRequest.taobaoUserID,aliAuthRequest.accessToken).enqueue(new RequestCallBack<VenueModel>() {
            @Override
            public void onSuccess(Call<VenueModel> call, Response<VenueModel> response) {
                if (response.body().status==200){
                    req_data(mActivity);
                }else {
                    ToastUtil.toast(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<VenueModel> call, Throwable t) {
                super.onFailure(call, t);
                ToastUtil.toast("授权失败!");
            }

            @Override
            public void onFailed(Call<VenueModel> call, Response<VenueModel> response) {
                super.onFailed(call, response);
                ToastUtil.toast("授权失败！");
            }
        });
    }

    public static void req_data(Activity mActivity) {
        // Skips the request and shows a toast when NetUtil reports no network. On status 200 with
        // data, the whole response is saved as the UserInfo entity, and its token replaces the
        // stored Authorization that parameter() and later requests read.
        if (NetUtil.detectAvailable(mActivity)) {
            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    if(response.body().getStatus()==200&&response.body().getData()!=null) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        ToastUtil.toast("授权成功！");
                    }else {
                        if (response.body()!=null) {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable t) {
                    super.onFailure(call, t);
                    ToastUtil.toast("获取用户信息失败！");
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public static void refreshUserInfo() {
        // Does nothing unless the isLand flag is set, so no request is made while it is unset.
        // Status 200 stores the user, the token and the WeChat authorization value. Status 505 or
        // 301 wipes the stored login data, logs out of Unicorn and starts WeChat login with type
        // 1. Any other status leaves stored data untouched.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    if (response.body().getStatus() == 200) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());
                    }
                    if (response.body().getStatus() == 505||response.body().getStatus() == 301) {
                        // Clears the WeChat info, the isLand flag, the user entity, the token and
                        // the code, openid and type keys, so code gated on isLand treats the user
                        // as logged out from here on.
                        SharedInfo.getInstance().remove(WeChatInfo.class);//删除微信授权信息
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);//删除用户信息
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        Unicorn.logout();
                        weChatLogin(1);
                    }
                }

            });
        }
    }
    public static void refreshInfo( Context context) {
        // The context must be a LifecycleOwner, or the cast throws. Each call adds another
        // observer, so calling this twice for one owner refreshes twice for every
        // INDEX_AUTHORIZATION post.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context,new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                refreshUserInfo();
            }
        });
    }

    //授权查询详情
    public static void toTBDetail(CommAuthDialog authorizaDialog,Context context, String itemId, int type, int jumpType) {
        // Decides where a product tap leads, starting from the server switch; without status 200
        // and data, nothing happens. When isAndroid is false, the app's own detail page opens.
        // Otherwise, a user with isLand set and a stored authorization of 1 goes through the
        // authorization flow. Any other user with isLand set gets item parameters and goes to
        // toTB, and a user without isLand is sent to login according to loginState.
        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
            @Override
            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                if (response.body().getStatus()==200&&response.body().getData()!=null) {
                    if (response.body().getData().isAndroid()) {
                        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                        if (isLand) {
                            if (info != null&&info.getData().getUserTaobaoAuthorization() == 1) {
                                //H5
                                if (authorizaDialog != null) {
                                    // The dialog is shown before the code request.
                                    // loginOutBaichuan is scheduled right away rather than after
                                    // setAuthorization, so its 15 s timer runs alongside the
                                    // authorization.
                                    authorizaDialog.show();
                                }
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        // context is cast to Activity here, so callers reaching
                                        // this path must pass an Activity. The code from getAuth
                                        // goes to setAuthorization as its Authorization argument.
                                        setAuthorization((Activity) context, response.body().getData(), info.getData().getUserId(), "",authorizaDialog,null);
                                    }
                                });
                                loginOutBaichuan(authorizaDialog,context);
                            } else {
                               //授权
                                RetrofitUtils.getService().getParame(itemId,jumpType).enqueue(new RequestCallBack<ParameModel>() {
                                    @Override
                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                        if (response.body().getStatus()==200&&response.body().getData() != null) {
                                            // tbItemId is saved only when parameters come back,
                                            // just before toTB opens the item. A failed lookup
                                            // falls back to CommoDetailActivity with the original
                                            // type and jumpType.
                                            SharedInfo.getInstance().saveValue("tbItemId", itemId);
                                            toTB(context, response.body().getData());
                                        } else {
                                            CommoDetailActivity.launchWithType(context, itemId, type, jumpType);
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                        super.onFailed(call, response);
                                    }
                                });
                            }
                        } else {
                            // loginState 1, which is also the default, starts WeChat login; 2
                            // opens LoginActivity with "1"; any other value does nothing.
                            if (loginState() == 1)
                                weChatLogin(1);
                            else if (loginState() == 2)
                                LoginActivity.start(context, "1");
                        }
                    } else {
                        CommoDetailActivity.launchWithType(context, itemId, type, jumpType);
                    }
                }
            }
            @Override
            public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                super.onFailed(call, response);

            }
        });

    }

    /**
     * Follows the same decision tree as toTBDetail, but the fallbacks open the detail page from
     * the already loaded dataBean. Items of type "D" use launchDyDetailWithScene.
     */
    public static void toTBDetail2(CommAuthDialog authorizaDialog,Context context, NewCommoDetailModel.DataBeanX.DataBean dataBean ,String itemId, int jumpType) {
        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
            @Override
            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                if (response.body().getStatus()==200&&response.body().getData()!=null) {
                    if (response.body().getData().isAndroid()) {
                        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                        if (isLand) {
                            if (info != null&&info.getData().getUserTaobaoAuthorization() == 1) {
                                //H5
                                if (authorizaDialog != null) {
                                    authorizaDialog.show();
                                }
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        setAuthorization((Activity) context, response.body().getData(), info.getData().getUserId(), "",authorizaDialog,null);
                                    }
                                });
                                loginOutBaichuan(authorizaDialog,context);
                            } else {
                                //授权
                                RetrofitUtils.getService().getParame(itemId,jumpType).enqueue(new RequestCallBack<ParameModel>() {
                                    @Override
                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                        if (response.body().getStatus()==200&&response.body().getData() != null) {
                                            SharedInfo.getInstance().saveValue("tbItemId", itemId);
                                            toTB(context, response.body().getData());
                                        } else {
                                            // This parameter-failure fallback passes 18 as the
                                            // scene argument, while the switch-off fallback below
                                            // passes jumpType in that position.
                                            if ("D".equals(dataBean.getItemType())) {
                                                CommoDetailActivity.launchDyDetailWithScene(context, dataBean, dataBean.getItemId(), 18, 5,"1");
                                            } else {
                                                CommoDetailActivity.launchWithDetail(context, dataBean, dataBean.getItemId(), jumpType);
                                            }
                                        }

                                    }
                                    @Override
                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                        super.onFailed(call, response);
                                    }
                                });
                            }
                        } else {
                            if (loginState() == 1)
                                weChatLogin(1);
                            else if (loginState() == 2)
                                LoginActivity.start(context, "1");
                        }
                    } else {
                        if ("D".equals(dataBean.getItemType())) {
                            CommoDetailActivity.launchDyDetailWithScene(context, dataBean, dataBean.getItemId(), jumpType, 5,"1");
                        } else {
                            CommoDetailActivity.launchWithDetail(context, dataBean, dataBean.getItemId(), jumpType);
                        }
                    }
                }
            }
            @Override
            public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                super.onFailed(call, response);
            }
        });

    }



    //微信登录
    public static void weChatLogin(int type) {
        // Stops with a toast when WeChat is not installed. type only picks the transaction tag
        // sent with the request: 1 welogin, 2 and 4 welogin2, 3 welogin3, 5 homedialog, 10
        // commdetail. Any other type leaves transaction unset, and state is a fixed string.
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        if (type == 1)
            req.transaction = "welogin";
        if (type == 2)
            req.transaction = "welogin2";
        if (type == 3)
            req.transaction = "welogin3";
        if (type == 4)
            req.transaction = "welogin2";
        if (type == 5)
            req.transaction = "homedialog";
        if (type == 10){
            req.transaction = "commdetail";
        }

        MyApplication.getWxApi().sendReq(req);
    }

    //微信分享图片
    public static void shareImg(Bitmap image, String type) {
        // Uses the same install check as weChatLogin, so nothing is sent and the bitmap is not
        // recycled when WeChat is missing.
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }

        WXImageObject imgObj=new WXImageObject(image);
        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=imgObj;

        // The bitmap is recycled once WXImageObject has been built from it, so the caller must not
        // draw or reuse it after this call.
        image.recycle();

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction="img";
        req.message=msg;

        // "friends" targets a chat and "circle" the timeline. Any other value leaves scene at its
        // default.
        if (type.equals("friends"))
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (type.equals("circle"))
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        MyApplication.getWxApi().sendReq(req);
    }

    //微信分享文段
    public static void shareText(String text, String type) {
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }

        WXTextObject textObject= new WXTextObject();
        // The same text is used as the object body and as the message description below.
        textObject.text=text;
        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=textObject;
        
        msg.description=text;

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction="singleShare";
        req.message=msg;

        if (type.equals("friends"))
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (type.equals("circle"))
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        MyApplication.getWxApi().sendReq(req);
    }

    //微信分享网页 + 缩略图
    public static void shareWeb(String webUrl, final String title, final String description, final Bitmap thumb, String type) {
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        
        WXWebpageObject webpage=new WXWebpageObject();
        // The page link, title and description travel in a WXWebpageObject message, and the scene
        // rule is the same as in shareImg and shareText.
        webpage.webpageUrl=webUrl;
        WXMediaMessage msg=new WXMediaMessage(webpage);
        msg.title=title;
        msg.description=description;

        // The thumbnail is passed as given and, unlike shareImg, is not recycled, so the caller
        // keeps ownership.
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        // "taskwebpage" is the same string as the SharedInfo key that getCallShare checks.
        req.transaction="taskwebpage";
        req.message=msg;

        if (type.equals("friends"))
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else if (type.equals("circle"))
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        MyApplication.getWxApi().sendReq(req);
    }
    
    //设置EditText提示文字大小
    public static void setEtHintSize(EditText editText, String hintStr) {
        // Changes only the hint's size: a 15 dp AbsoluteSizeSpan (true means dp) covers the whole
        // hint, so typed text keeps the EditText's own size. SpannedString stores an immutable
        // copy of the spans.
        SpannableString ss = new SpannableString(hintStr);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 将状态栏字体颜色设置成亮色
     */
    public static void setWhiteStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces the whole flag set, so passing only LAYOUT_FULLSCREEN
            // clears LIGHT_STATUS_BAR and any other flag set before. Below API 23, nothing
            // changes.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 将状态栏字体颜色设置成暗色
     */
    public static void setLightStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 this sets the light status bar flag together with full-screen layout,
            // giving dark status icons.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Exactly API 19 gets a translucent status bar instead, and API 20 to 22 are left
        // unchanged.
        if(Build.VERSION.SDK_INT== 19){
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //15秒后刷新用户信息，已授权淘宝时关闭弹窗并退出百川登录
    public static void loginOutBaichuan(CommAuthDialog authorizaDialog,Context context) {
        // After 15000 ms, and only if isLand is still set, the user is fetched again. When the
        // fetched authorization is 1 and a dialog was passed, the dialog is dismissed and the
        // Alibc session logged out. The fetched user is not saved here, and the delay is fixed
        // rather than tied to the authorization result.
        new Handler().postDelayed(new Runnable() {//十五秒后隐藏loading
            @Override
            public void run() {
                boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (isLand) {
                    RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                        @Override
                        public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                            if (response.body().getStatus() == 200) {
                                if(response.body().getData()!=null){
                                   if(response.body().getData().getUserTaobaoAuthorization()==1){
                                       if (authorizaDialog!=null) {
                                           authorizaDialog.dismiss();
                                           AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                               @Override
                                               public void onSuccess(String userId, String userNick) {

                                               }

                                               @Override
                                               public void onFailure(int code, String msg) {

                                               }
                                           });
                                       }
                                   }
                                }
                            }
                        }
                    });
                }
            }
        },15000);
    }

    public static int loginState(){
        // Reads 1 when nothing is stored, which the toTBDetail methods treat as the WeChat login
        // path.
        return (int) SharedInfo.getInstance().getValue("LoginState", 1);
    }


    //跳转淘宝
    public static void toTB(Context context, ParameModel.DataBean dataBean) {

        // Every value comes from the server's ParameModel. The extra params carry coupon, page
        // type and rate fields, and the id, shop and seller fields identify the item.
        AlibcBizParams bizParams = new AlibcBizParams();
        Map<String, String> params = new HashMap<>();
        params.put("couponActivityId", dataBean.getCouponActivityId());
        params.put("pageType", dataBean.getPageType());
        params.put("flRate", dataBean.getFlRate());
        params.put("dlRate", dataBean.getDlRate());
        params.put("maxDlRate", dataBean.getMaxDlRate());
        params.put("isvUserId", dataBean.getIsvUserId());
        bizParams.setExtParams(params);

        // 设置item_id或shop_id（如有）,选填
        bizParams.setId(dataBean.getItemId());
        bizParams.setShopId(dataBean.getShopId());
        bizParams.setSellerId(dataBean.getSellerId());

        AlibcShowParams showParams = new AlibcShowParams();

        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");

        showParams.setDegradeType(AlibcDegradeType.H5);
        // 淘客相关参数，必填
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(dataBean.getPid(), dataBean.getSubPid(), dataBean.getUnionId());

        Map<String, String> trackParams = new HashMap<>();

//      淘客参数
        taokeParams.extParams.put("relationId", dataBean.getRelationId());


// 唤端
        AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.detail", bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * 读文件
     * @param strFilePath
     */
    public static String readFile(String strFilePath)
    {
        // Returns null for an empty path, a missing file or any read error. Otherwise every line
        // gets a trailing "\n", so a file containing "a\nb" with no final newline reads as
        // "a\nb\n". Bytes are decoded with the platform's default charset.
        if(TextUtils.isEmpty(strFilePath)){
            return null;
        }
        //打开文件
        File file = new File(strFilePath);
        if(!file.exists()){
            return null;
        }
        BufferedReader reader = null;
        StringBuffer sb = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(strFilePath)));
            String tempString = null;
            while((tempString = reader.readLine()) != null){
                sb.append(tempString);
                sb.append("\n");
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();

    }

    //七鱼客服
    public static void customerService(final Context context, final String order, final String content) {
        // Chooses the support channel from a server switch. Status 200 with data and isOnOff true
        // uses the Unicorn SDK. A non-200 status, missing data, the switch being off, or onFailure
        // all open meiQia with the same order and content. If Unicorn is not initialised, the
        // switch-on path opens nothing.
        RetrofitUtils.getService().getQiyuSwitchAuthOff().enqueue(new RequestCallBack<TBAuthModel>() {
            @Override
            public void onSuccess(Call<TBAuthModel> call, Response<TBAuthModel> response) {
                if (response.body().getStatus()==200&&response.body().getData()!=null){
                    if (response.body().getData().isOnOff()){
                        if (Unicorn.isInit()) {
                            //设置用户资料，设置后，每次会话自动发送
                            UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                            // Options and user data are updated only when a stored user exists.
                            // Without one, the service screen still opens with whatever options
                            // were set earlier.
                            if (info != null && info.getData() != null) {
                                YSFOptions options = new YSFOptions();
                                options.sdkEvents = new SDKEvents();
                                options.sdkEvents.eventProcessFactory = type -> {
                                    // Event type 5 gets a DemoRequestPermissionEvent built on the
                                    // application instance, and every other type gets null.
                                    if (type == 5) {
                                        return new DemoRequestPermissionEvent(MyApplication.getInstance());
                                    }
                                    return null;
                                };
                                options.onMessageItemClickListener = new OnMessageItemClickListener() {
                                    @Override
                                    public void onURLClicked(Context context, String s) {
                                        WebActivity.start(context, s, "");
                                    }
                                };
                                UICustomization customization = new UICustomization();
                                customization.rightAvatar = info.getData().getUserImgUrl();
                                customization.titleCenter = true;
                                options.uiCustomization = customization;
                                StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
                                options.statusBarNotificationConfig = statusBarNotificationConfig;
                                Unicorn.updateOptions(options);



                                // User info is pushed only while is_login_qiyu reads false; this
                                // method reads that flag but does not set it. The list is
                                // serialized with Gson into userInfo.data as name/value entries,
                                // and userId is the app's user id.
                                if (!((boolean) SharedInfo.getInstance().getValue("is_login_qiyu", false))) {
                                    YSFUserInfo userInfo = new YSFUserInfo();
                                    List<QiYuUserInfo> qiYuUserInfoList = new ArrayList<>();
                                    qiYuUserInfoList.add(new QiYuUserInfo("real_name", info.getData().getUserName()));
                                    qiYuUserInfoList.add(new QiYuUserInfo("mobile_phone", info.getData().getAlipayPhoneNumber()));
                                    qiYuUserInfoList.add(new QiYuUserInfo("avatar", info.getData().getUserImgUrl()));

                                    qiYuUserInfoList.add(new QiYuUserInfo("userId ", info.getData().getUserId(), "用户ID"));
                                    String json2 = new Gson().toJson(qiYuUserInfoList);
                                    userInfo.userId = info.getData().getUserId();
                                    userInfo.data = new Gson().toJson(qiYuUserInfoList);

                                    Unicorn.setUserInfo(userInfo);
                                }

                            }
                            Unicorn.openServiceActivity(context, "悦购客服", null);
                        }

                    }else {
                        meiQia(order,content,context);
                    }
                }else {
                    meiQia(order,content,context);
                }
            }

            @Override
            public void onFailure(Call<TBAuthModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
                meiQia(order,content,context);
            }
        });


    }

    private static void meiQia(String order,String content,Context context) {
        // A logged-out state has no stored UserInfo or data, so the client info then carries
        // only the order.
        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Only the order is added for every call. The id, name and avatar are added only when a
        // stored user with data exists.
        HashMap<String, String> clientInfo = new HashMap<>();
        if (entity != null && entity.getData() != null) {
            //设置用户id
            clientInfo.put("id", entity.getData().getUserId());
            //设置用户的真实姓名
            clientInfo.put("姓名", entity.getData().getUserName());
            //设置用户头像
            clientInfo.put("avatar", entity.getData().getUserImgUrl());
        }
        //设置用户的订单号
        clientInfo.put("订单", order);

        // MQConfig.isShowClientAvatar is a static flag, so setting it here affects every later
        // screen built with MQIntentBuilder, not only this one.
        MQConfig.isShowClientAvatar = true;
        // Non-empty content is pre-sent as a text message when the chat opens; otherwise only the
        // client info is attached. startActivity gets no NEW_TASK flag, so context should be an
        // Activity.
        if (StringUtil.isNotNull(content)){
            Intent intent = new MQIntentBuilder(
                    context)   .setClientInfo(clientInfo).setPreSendTextMessage(content).build();
            context.startActivity(intent);

        }else {
            Intent intent = new MQIntentBuilder(
                    context)
                    .setClientInfo(clientInfo)
                    .build();
            context.startActivity(intent);
        }
    }

    public static String getAndroidUa(){
        String userAgent = null;
        try {
            // http.agent is the JVM system property holding the default HTTP user agent. The
            // result is null when the property is absent.
            userAgent = System.getProperty("http.agent");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  userAgent;
    }

    public static String getclipboard(Context context) {
        // Returns "" until the user has agreed to the privacy terms, so the clipboard is not read
        // before then. Only the first item's text is returned, and non-text clips or an empty
        // clipboard give "".
        boolean agreePrivate = SharedInfo.getInstance().isAgreePrivate();
        if (!agreePrivate) {
            return "";
        }
        String clipStr = "";
        ClipboardManager clipBoard;
        clipBoard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipBoard != null && clipBoard.hasPrimaryClip()) {
            ClipData clipData = clipBoard.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item item = clipData.getItemAt(0);
                //获取复制的内容
                if (item.getText() != null) {
                    clipStr = item.getText().toString();

                }

            }
        }
        return clipStr;
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(View focusView) {
        InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active, using the application window
        // token of the given view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(focusView.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     * <p>
     * 在dispatchTouchEvent方法中
     * 1.获得当前得到焦点的View;
     * 2.判断当前点击的事件坐标点是否处于这个view的区域;
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        // Meant to be called from dispatchTouchEvent with the currently focused view. Only
        // EditText views are considered: the touch is compared with the view's bounds in window
        // coordinates, and the keyboard is hidden when the touch falls outside them. Exceptions
        // are logged and ignored.
        try {
            if ((view != null) && (view instanceof EditText)) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 点击位置在输入框区域之外时隐藏键盘
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void getCallShare(Context context) {
        //判断是够分享过，如果后台分享成功需立刻保存一个值
        String taskWebPage = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(taskWebPage) && taskWebPage.equals("0")) {
            RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                @Override
                public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                    if (response.body().getStatus() == 200&&response.body().getData()!=null) {

                        SharedInfo.getInstance().remove("taskwebpage");
                        TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                        taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                        taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                        taskFinishDialog.show();
                    }
                }

                @Override
                public void onFailure(Call<EveryDTaskModel> call, Throwable t) {
                }
            });
        }
    }



    /**
     * Removes every non-digit, so "a1-2 3" becomes "123". A null argument throws from the matcher.
     */
    public static String filterUnNumber(String str) {
        // 只允数字
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static String getVersion() {
        // Reads this app's versionName from PackageManager through MyApplication's context;
        // parameter() puts it into page URLs.
        PackageInfo info = null;
        try {
            info = MyApplication.getAppContext().getApplicationContext().getPackageManager().getPackageInfo (MyApplication.getAppContext().getPackageName(), 0);
        } catch (Exception  e){
            e.printStackTrace();
        }

        return info.versionName;

    }

    //根据渠道名获取渠道码
    public static String getChannel(Context context) {
        // Every channel except qiniuyun, including an empty or unknown name, returns the same
        // code; qiniuyun gets its own.
        String channel = ChannelHelper.getChannelName(context);
        if ("yinyongbao".equals(channel) || StringUtil.isEmpty(channel)) {
            return "wR9a3L";
        } else if ("qiniuyun".equals(channel)) {
            return "qsj8Uh";
        } else if ("qihu360".equals(channel)) {
            return "wR9a3L";
        } else if ("VIVO".equals(channel)) {
            return "wR9a3L";
        } else if ("oppo".equals(channel)) {
            return "wR9a3L";
        } else if ("huawei".equals(channel)) {
            return "wR9a3L";
        } else if ("xiaomi".equals(channel)) {
            return "wR9a3L";
        } else if ("baiduzhushou".equals(channel)) {
            return "wR9a3L";
        } else if ("ali".equals(channel)) {
            return "wR9a3L";
        } else if ("meizu".equals(channel)) {
            return "wR9a3L";
        }
        return "wR9a3L";

    }

    /**【通用申请】权限申请*/
    public static void requestPermission(Activity activity, String content, int requestCode, String permissions[]) {
        // Forwards to ActivityCompat, which delivers the result to the activity's
        // onRequestPermissionsResult with the same requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

}
