/*
 * Holds five public String fields with no behavior; each stays null until assigned.
 */
package com.dorvitro.xf.viewModel;

public  class AliAuthRequest {

    public String accessToken;
    public String taobaoUserID;
    public String taobaoOpenUid;
    public String taobaoUserNick;
    public String state;
}
