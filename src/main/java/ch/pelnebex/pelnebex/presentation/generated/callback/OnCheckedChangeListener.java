/*
 * Relays a compound button's checked-state change to a shared listener, prefixed with the integer
 * source id fixed at construction; the button and new state pass through unchanged, so one
 * listener can serve many bound widgets.
 */
package ch.pelnebex.pelnebex.presentation.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int sourceId) {
          this.mListener = listener;
          this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, button, checked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }
}
