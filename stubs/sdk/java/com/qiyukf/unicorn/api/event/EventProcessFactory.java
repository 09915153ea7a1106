// Stand-in for Qiyu customer service's EventProcessFactory (not served here).
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase<?> eventOf(int eventType);
}
