/*
 * Receives the OAID from UMConfigure.getOaid and reports it through XiaomiApiAdUtils with the
 * event "APP_REGISTER". It then hands itself to a XiaomiActiveCallback, which reads back the
 * stored activity, login response and type to finish the login.
 */
package com.dorvitro.xf.wxapi;

import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.XiaomiApiAdUtils;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Response;

public class XiaomiOaidListener implements OnGetOaidListener {
    public final WXEntryActivity activity;
    public final Response<UserInfo> response;
    public final String type;

    public XiaomiOaidListener(WXEntryActivity activity,
                              Response<UserInfo> response, String loginType) {
        this.activity = activity;
        this.response = response;
        this.type = loginType;
    }

    @Override
    public void onGetOaid(String oaid) {
        // When StringUtil.isEmpty reports the OAID empty, an empty string is sent in its place.
        XiaomiApiAdUtils.INSTANCE.submitXiaomiActiveData("APP_REGISTER", StringUtil.isEmpty(oaid) ? "" : oaid,
                new XiaomiActiveCallback(this));
    }
}
