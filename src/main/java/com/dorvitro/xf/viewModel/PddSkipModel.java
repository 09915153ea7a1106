/*
 * Stores a page path and a user name. The accessors use snake_case names, so bean-style tools see
 * properties page_path and user_name rather than the field names.
 */
package com.dorvitro.xf.viewModel;

public class PddSkipModel {

    private String pagePath;
    private String userName;

    public String getPage_path() {
        return pagePath;
    }

    public String getUser_name() {
        return userName;
    }

    public void setPage_path(String page_path) {
        pagePath = page_path;
    }

    public void setUser_name(String user_name) {
        userName = user_name;
    }
}
