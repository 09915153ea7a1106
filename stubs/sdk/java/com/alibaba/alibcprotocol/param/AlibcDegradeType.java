// Stand-in for Alibaba Baichuan's AlibcDegradeType (not served here).
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
