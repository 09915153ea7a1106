// Stand-in for Umeng common SDK's OnGetOaidListener (not served here).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
