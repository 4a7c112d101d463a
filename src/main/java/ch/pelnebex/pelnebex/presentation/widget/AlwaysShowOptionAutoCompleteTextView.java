package ch.pelnebex.pelnebex.presentation.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AlwaysShowOptionAutoCompleteTextView extends AppCompatAutoCompleteTextView {
	public AlwaysShowOptionAutoCompleteTextView(Context context) {
		super(context);
	}

	public AlwaysShowOptionAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlwaysShowOptionAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean enoughToFilter () {
		//Show autocomplete results even with 0 characters
		ListAdapter adapter = getAdapter();
		// The typed length is ignored: filtering runs with empty text as long as the adapter has
		// at least one item. A missing or empty adapter never filters.
		return adapter != null && adapter.getCount() > 0;
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// show dropdown automatically without the need to press any key if the view gets focus and it's not currently shown
		if (focused && getAdapter() != null && !isPopupShowing()) {
			// Filters with the current text, which may be empty, so the dropdown opens on focus
			// alone.
			performFiltering(getText(), 0);
		}
	}
}
