/*
 * Context extensions for Android system services and settings. The typed getters cast
 * getSystemService results. settingIntent picks a settings screen by SDK level. isMainProcess
 * compares the package name with the current process name, which getProcessName resolves in up to
 * three steps. startActivityCompatO adds NEW_TASK when the context is not an Activity, and
 * startApplicationDetailSettings uses it to open this app's details page.
 */
package com.meiqia.meiqiasdk.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import java.io.BufferedReader
import java.io.FileReader

/**
 * A non-null cast, so a missing service throws instead of returning null.
 */
val Context.activityManager:ActivityManager get()= getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val Context.clipboardManager:ClipboardManager get()= getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

val Context.connectivityManager:ConnectivityManager get()= getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.inputMethodManager:InputMethodManager get()= getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.notificationManager:NotificationManager get()= getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.telephonyManager: TelephonyManager? get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

/**
 * On O and above this opens app details. From Lollipop up to just below O it opens notification
 * settings with app_package and app_uid extras, so API 23 gets APP_NOTIFICATION_SETTINGS. KitKat
 * uses a package: URI. Below that, only Jelly Bean and newer set an action.
 */
val Context.settingIntent get() =
    Intent().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
        } else {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }
        }
    }

/**
 * A process declared with its own name, such as packageName plus a suffix, does not match and
 * yields false.
 */
val Context.isMainProcess get() =run{
        applicationInfo.packageName == getProcessName(this, Process.myPid())
}

/**
 * Below API 17 the camera feature is not queried and true is assumed.
 */
val Context.hasCamera get() =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
else true


private fun getProcessName(context: Context, pid: Int): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()

    try {
        // The trim strips characters at or below space, which removes the NUL padding in cmdline.
        // Any failure, including a null first line, is caught and falls through to the
        // ActivityManager lookup.
        BufferedReader(FileReader("/proc/$pid/cmdline")).use {
            var s: String = it.readLine()
            if (!TextUtils.isEmpty(s)) {
                s = s.trim { it <= ' ' }
            }
            return s
        }

    } catch (ignore: Throwable) {
    }

    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processes = activityManager.runningAppProcesses
    // A linear scan for the matching pid. Returns null if no running process matches.
    for (process in processes) {
        if (process.pid == pid) {
            return process.processName
        }

    }

    return null
}

/**
 * A non-Activity context has no task to join, so NEW_TASK is added before starting.
 */
fun Context.startActivityCompatO(intent: Intent) =
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        startActivity(intent)
    }

/**
 * Always opens the app details page, unlike settingIntent, which varies by SDK.
 */
fun Context.startApplicationDetailSettings() {
    val intent= Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri=Uri.fromParts("package",packageName,null)
    intent.data=uri
    startActivityCompatO(intent)
}
