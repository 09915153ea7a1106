/*
 * Receives the OAID from Umeng and submits activation through OppoApiAdUtils with event "2". It
 * passes an OppoActiveCallback, which finishes the login through LoginPresenter.finishLogin.
 */
package app.ui.viewmodel;

import com.dorvitro.xf.utils.OppoApiAdUtils;
import com.dorvitro.xf.utils.StringUtil;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Response;

/** OAID listener for OPPO channel: reports OPPO-specific activation data. */
public class OppoOaidListener implements OnGetOaidListener {
    public final LoginPresenter presenter;
    /**
     * The server login response that finishLogin reads.
     */
    public final Response response;

    public OppoOaidListener(LoginPresenter presenter, Response response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onGetOaid(String oaid) {
        OppoApiAdUtils.INSTANCE.submitOppoActiveData("2", StringUtil.isEmpty(oaid) ? "" : oaid, new OppoActiveCallback(this));
    }
}
