package app.ui.viewmodel;

import io.reactivex.functions.Consumer;

/** Finishes the login once the Xiaomi activation has been reported. */
public class XiaomiActiveCallback implements Consumer<Boolean> {
    public final XiaomiOaidListener outer;

    public XiaomiActiveCallback(XiaomiOaidListener outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // Finishes the login whatever the Xiaomi report returned, so the user is never left
        // waiting on it.
        LoginPresenter.finishLogin(outer.presenter, outer.response);
    }
}
