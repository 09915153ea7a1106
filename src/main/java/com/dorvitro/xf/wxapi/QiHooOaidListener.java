/*
 * Receives the OAID from UMConfigure.getOaid and reports it through QiHooApiAdUtils with the event
 * "REGISTERED". It then hands itself to a QiHooActiveCallback, which reads back the stored
 * activity, backend login response and login type to finish the login.
 */
package com.dorvitro.xf.wxapi;

import com.dorvitro.xf.utils.QiHooApiAdUtils;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Response;

public class QiHooOaidListener implements OnGetOaidListener {
        public final WXEntryActivity activity;
        public final Response<UserInfo> response;
        public final String type;

        public QiHooOaidListener(WXEntryActivity activity,
                                 Response<UserInfo> response, String loginType) {
            this.activity = activity;
            this.response = response;
            this.type = loginType;
        }

        @Override
        public void onGetOaid(String oaid) {
            // When StringUtil.isEmpty reports the OAID empty, an empty string is sent in its
            // place.
            QiHooApiAdUtils.INSTANCE.submitQiHooActiveData("REGISTERED", StringUtil.isEmpty(oaid) ? "" : oaid,
                    new QiHooActiveCallback(this));
        }
    }
