/*
 * Receives the OAID from Umeng and submits activation through XiaomiApiAdUtils with event
 * "APP_REGISTER". It passes a XiaomiActiveCallback, which finishes the login through
 * LoginPresenter.finishLogin.
 */
package app.ui.viewmodel;

import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.XiaomiApiAdUtils;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Response;

/** OAID listener for Xiaomi channel: reports Xiaomi-specific activation data. */
public class XiaomiOaidListener implements OnGetOaidListener {
    public final LoginPresenter presenter;
    /**
     * The server login response that finishLogin reads.
     */
    public final Response response;

    public XiaomiOaidListener(LoginPresenter presenter, Response response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onGetOaid(String oaid) {
        XiaomiApiAdUtils.INSTANCE.submitXiaomiActiveData("APP_REGISTER", StringUtil.isEmpty(oaid) ? "" : oaid, new XiaomiActiveCallback(this));
    }
}
