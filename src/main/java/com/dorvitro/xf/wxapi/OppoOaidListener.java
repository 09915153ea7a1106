/*
 * Receives the OAID from UMConfigure.getOaid and reports it through OppoApiAdUtils with event code
 * "2". It then hands itself to an OppoActiveCallback, whose stored activity, login response and
 * type are used to finish the login afterward.
 */
package com.dorvitro.xf.wxapi;

import com.dorvitro.xf.utils.OppoApiAdUtils;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Response;

public class OppoOaidListener implements OnGetOaidListener {
    public final WXEntryActivity activity;
    public final Response<UserInfo> response;
    public final String type;

    public OppoOaidListener(WXEntryActivity activity,
                            Response<UserInfo> response, String loginType) {
        this.activity = activity;
        this.response = response;
        this.type = loginType;
    }

    @Override
    public void onGetOaid(String oaid) {
        // When StringUtil.isEmpty reports the OAID empty, an empty string is sent in its place.
        OppoApiAdUtils.INSTANCE.submitOppoActiveData("2", StringUtil.isEmpty(oaid) ? "" : oaid,
                new OppoActiveCallback(this));
    }
}
