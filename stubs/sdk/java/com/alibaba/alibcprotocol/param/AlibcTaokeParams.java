// Stand-in for Alibaba Baichuan's AlibcTaokeParams (not served here): holds the values the app sets.
package com.alibaba.alibcprotocol.param;

import java.util.HashMap;
import java.util.Map;

public class AlibcTaokeParams {
    private final String pid;
    private final String subPid;
    private final String unionId;
    public Map<String, String> extParams = new HashMap<>();

    public AlibcTaokeParams(String pid) {
        this(pid, null, null);
    }

    public AlibcTaokeParams(String pid, String subPid, String unionId) {
        this.pid = pid;
        this.subPid = subPid;
        this.unionId = unionId;
    }
}
