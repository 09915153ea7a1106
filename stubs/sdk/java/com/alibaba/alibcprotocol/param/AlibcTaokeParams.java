// Stand-in for Alibaba Baichuan's AlibcTaokeParams (not served here): nothing is opened here, so it keeps only the extParams map the app writes to.
package com.alibaba.alibcprotocol.param;

import java.util.HashMap;
import java.util.Map;

public class AlibcTaokeParams {
    public Map<String, String> extParams = new HashMap<>();

    public AlibcTaokeParams(String pid) {
    }

    public AlibcTaokeParams(String pid, String subPid, String unionId) {
    }
}
