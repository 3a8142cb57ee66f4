/*
 * Forwards each click on a View to the shared Listener, passing the fixed source id so one
 * listener can tell its views apart.
 */
package it.evdetec.besmart.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    /**
     * Set once in the constructor; identifies which bound view fired.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }


    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

}
