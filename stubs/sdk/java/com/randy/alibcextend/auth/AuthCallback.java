// Stand-in for alibcextend's AuthCallback (not served here).
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String expiresIn);

    void onError(String code, String msg);
}
