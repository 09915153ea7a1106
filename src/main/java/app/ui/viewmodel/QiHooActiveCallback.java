package app.ui.viewmodel;

import io.reactivex.functions.Consumer;

/** Finishes the login once the QiHoo activation has been reported. */
public class QiHooActiveCallback implements Consumer<Boolean> {
    public final QiHooOaidListener outer;

    public QiHooActiveCallback(QiHooOaidListener outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // Finishes the login whatever the QiHoo report returned, so the user is never left waiting
        // on it.
        LoginPresenter.finishLogin(outer.presenter, outer.response);
    }
}
