// Stand-in for Meiqia's OnInitCallback (not served here).
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
