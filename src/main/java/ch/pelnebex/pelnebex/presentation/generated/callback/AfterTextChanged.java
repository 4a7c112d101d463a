/*
 * Adapts a text watcher's after-change callback to a shared listener, tagging each call with the
 * integer source id given at construction so one listener can tell which bound view fired.
 */
package ch.pelnebex.pelnebex.presentation.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;

    final int mSourceId;

    public AfterTextChanged(AfterTextChanged.Listener listener, int sourceId) {
          this.mListener = listener;
          this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, editable);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable text);
    }
}
