/*
 * Receives the OAID from Umeng and submits activation through QiHooApiAdUtils with event
 * "REGISTERED". It passes a QiHooActiveCallback, which finishes the login through
 * LoginPresenter.finishLogin.
 */
package app.ui.viewmodel;

import com.dorvitro.xf.utils.QiHooApiAdUtils;
import com.dorvitro.xf.utils.StringUtil;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Response;

/** OAID listener for QiHoo (360) channel: reports QiHoo-specific activation data. */
public class QiHooOaidListener implements OnGetOaidListener {
    public final LoginPresenter presenter;
    /**
     * The server login response that finishLogin reads.
     */
    public final Response response;

    public QiHooOaidListener(LoginPresenter presenter, Response response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onGetOaid(String oaid) {
        QiHooApiAdUtils.INSTANCE.submitQiHooActiveData("REGISTERED", StringUtil.isEmpty(oaid) ? "" : oaid, new QiHooActiveCallback(this));
    }
}
