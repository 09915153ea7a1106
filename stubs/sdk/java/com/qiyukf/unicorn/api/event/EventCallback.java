// Stand-in for Qiyu customer service's EventCallback (not served here).
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);
}
