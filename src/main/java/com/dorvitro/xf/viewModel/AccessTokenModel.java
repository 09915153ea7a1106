package com.dorvitro.xf.viewModel;

/**
 * WeChat OAuth token reply; field names are the WeChat JSON keys.
 */
public class AccessTokenModel {

    /**
     * Gson fills these by name, so the snake_case spelling must match the JSON key.
     */
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
