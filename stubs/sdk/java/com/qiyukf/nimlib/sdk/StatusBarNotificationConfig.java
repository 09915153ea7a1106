// Stand-in for Qiyu/NIM's StatusBarNotificationConfig (not served here); the app only creates one.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
