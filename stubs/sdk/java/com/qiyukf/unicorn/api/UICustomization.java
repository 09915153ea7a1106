// Stand-in for Qiyu customer service's UICustomization (not served here).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
}
