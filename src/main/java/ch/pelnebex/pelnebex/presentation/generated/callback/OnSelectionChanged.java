/*
 * Bridges the phone-number input's option-selected callback to a shared listener, passing the
 * chosen country-code data together with the source id given at construction, so one listener can
 * handle selections from several inputs.
 */
package ch.pelnebex.pelnebex.presentation.generated.callback;

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryCodeViewData;
import ch.pelnebex.pelnebex.presentation.widget.inputfield.InputPhoneNumber;

public final class OnSelectionChanged implements InputPhoneNumber.OnSelectionChanged {
    final Listener mListener;

    final int mSourceId;

    public OnSelectionChanged(OnSelectionChanged.Listener listener, int sourceId) {
          this.mListener = listener;
          this.mSourceId = sourceId;
    }

    @Override
    public void selectedOption(CountryCodeViewData codeData) {
        this.mListener._internalCallbackSelectedOption(this.mSourceId, codeData);
    }

    public interface Listener {
        void _internalCallbackSelectedOption(int sourceId, CountryCodeViewData codeData);
    }
}
