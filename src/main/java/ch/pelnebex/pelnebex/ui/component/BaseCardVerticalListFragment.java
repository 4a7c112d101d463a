/*
 * List fragment whose subclasses must expose their vertical card list adapter.
 */
package ch.pelnebex.pelnebex.ui.component;

import ch.pelnebex.pelnebex.ui.helper.BaseCardVerticalListAdapter;

public abstract class BaseCardVerticalListFragment extends BaseListFragment {
    public abstract BaseCardVerticalListAdapter getCardAdapter();
}
