/*
 * Passes a view's focus gains and losses to a shared listener together with the source id fixed at
 * construction; the focused flag is true when focus is gained and false when it is lost.
 */
package ch.pelnebex.pelnebex.presentation.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnFocusChangeListener(OnFocusChangeListener.Listener listener, int sourceId) {
          this.mListener = listener;
          this.mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        this.mListener._internalCallbackOnFocusChange(this.mSourceId, view, focused);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View view, boolean focused);
    }
}
