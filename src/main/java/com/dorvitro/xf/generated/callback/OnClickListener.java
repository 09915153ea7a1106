/*
 * Passes a view click to a shared Listener together with the fixed sourceId from construction, so
 * one listener can tell apart the views it serves.
 */
package com.dorvitro.xf.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener.onClickEvent(mSourceId, view);
    }
    public interface Listener {

        void onClickEvent(int sourceId , android.view.View callbackArg_0);
    }
}
