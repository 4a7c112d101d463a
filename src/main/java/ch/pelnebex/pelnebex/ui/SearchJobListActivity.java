/*
 * Gives its base class a new SearchJobListFragment, the single-screen layout, the localized
 * "apps.searchjobs" title and the fragment's simple class name. It records a "SearchJob" list-view
 * screen view on every resume.
 */
package ch.pelnebex.pelnebex.ui;

import androidx.fragment.app.Fragment;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.ui.component.SearchJobListFragment;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchJobListActivity extends Hilt_SearchJobListActivity {

	@Override
	protected Fragment getContentFragment() {
		return new SearchJobListFragment();
	}

	@Override
	protected String getActionBarTitle() {
		return LocalizationManager.instance().getText("apps.searchjobs");
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_single_screen_base;
	}

	@Override
	protected String getContentFragmentName() {
		return SearchJobListFragment.class.getSimpleName();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on each resume, so returning from another screen logs the view again.
		tracking.trackScreenView(
				"SearchJob",
				"(not set)",
				"ListView");
	}
}
