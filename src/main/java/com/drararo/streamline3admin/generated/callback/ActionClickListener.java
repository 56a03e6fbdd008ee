/*
 * Turns a view click into a call on one handler, tagged with a fixed source id. A single handler
 * can then serve many views and tell them apart by that id.
 */
package com.drararo.streamline3admin.generated.callback;

import android.view.View;

/**
 * Click listener of a binding's callback: forwards each click, with the callback's source id, to
 * the binding that created it.
 */
public final class ActionClickListener implements View.OnClickListener {

    final ActionClickHandler mListener;
    /**
     * Set once at construction, this id identifies which callback fired.
     */
    final int mSourceId;

    public ActionClickListener(ActionClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onActionClick(mSourceId, callbackArg_0);
    }

    public interface ActionClickHandler {
        void onActionClick(int sourceId, View callbackArg_0);
    }
}
