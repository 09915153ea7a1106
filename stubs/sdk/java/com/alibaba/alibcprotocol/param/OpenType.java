// Stand-in for Alibaba Baichuan's OpenType (not served here).
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto,
    Native
}
