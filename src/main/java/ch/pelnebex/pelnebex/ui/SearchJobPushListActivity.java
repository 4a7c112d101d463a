/*
 * Hosts a SearchJobPushListFragment in the single-screen layout with the search-jobs title and
 * records a notifications screen view on each resume. Its search action opens either seller
 * results or saved search results. Leaving with back logs an interaction event.
 */
package ch.pelnebex.pelnebex.ui;

import androidx.fragment.app.Fragment;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.model.SearchJobPushObject;
import ch.pelnebex.pelnebex.ui.component.SearchJobPushListFragment;
import ch.xmedia.mobile.xbasesdk.model.XBSearchParameters;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchJobPushListActivity extends Hilt_SearchJobPushListActivity {

	@Override
	protected Fragment getContentFragment() {
		return new SearchJobPushListFragment();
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
		return SearchJobPushListFragment.class.getSimpleName();
	}

	@Override

	protected void onResume() {
		super.onResume();
		tracking.trackScreenView(
				"Notifications",
				"notifications/edit",
				"Standard");

	}

	/**
	 * Parses the job's stored parameter string to decide which results screen to open.
	 */
	public void onSearchButtonClick(final SearchJobPushObject sjo) {
		final XBSearchParameters params = new XBSearchParameters();
		params.fromString(sjo._searchJob.searchParameters, true);
		// A member id above zero selects seller results; for example, 42 opens that seller's
		// results, while null or 0 opens ordinary saved search results.
		final boolean isMember = (params.memberId != null && params.memberId.intValue() > 0);
		if (isMember) {
			showSavedSellerSearchResultActivity(params.memberId);
		} else {
			// Passes the raw stored string rather than the parsed parameters.
			showSavedSearchResultActivity(sjo._searchJob.searchParameters);
		}
	}

	@Override
	public void onBackPressed() {
		// The event is logged after the back handling in super has run.
		super.onBackPressed();

		String action = "From_Edit";
		tracking.trackEvent(
				"app_Interaction_PI-Notifications",
				"View_Notificationlist",
				"eventLabel",
				action);
	}
}
