/*
 * Forwards a Material Slider value change to one shared listener, passing the slider, the new
 * float value and whether the user caused it, plus the fixed source id so that listener can tell
 * callers apart.
 */
package ch.pelnebex.pelnebex.presentation.generated.callback;

import com.google.android.material.slider.Slider;

public final class OnChangeListener implements Slider.OnChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnChangeListener(OnChangeListener.Listener listener, int sourceId) {
          this.mListener = listener;
          this.mSourceId = sourceId;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        this.mListener._internalCallbackOnValueChange(this.mSourceId, slider, value, fromUser);
    }

    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId, Slider slider, float value, boolean fromUser);
    }
}
