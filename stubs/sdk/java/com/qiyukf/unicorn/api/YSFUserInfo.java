// Stand-in for Qiyu customer service's YSFUserInfo (not served here).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
