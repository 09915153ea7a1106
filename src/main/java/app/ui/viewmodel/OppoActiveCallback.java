package app.ui.viewmodel;

import io.reactivex.functions.Consumer;

/** Finishes the login once the OPPO activation has been reported. */
public class OppoActiveCallback implements Consumer<Boolean> {
    public final OppoOaidListener outer;

    public OppoActiveCallback(OppoOaidListener outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The reported result is ignored; login finishes whether or not the OPPO report succeeded.
        LoginPresenter.finishLogin(outer.presenter, outer.response);
    }
}
