// Stand-in for Qiyu customer service's SDKEvents (not served here).
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
