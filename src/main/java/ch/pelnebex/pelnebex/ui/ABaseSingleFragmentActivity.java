package ch.pelnebex.pelnebex.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.pelnebex.pelnebex.R;

/**
 * A single fragment wrapper activity. Listener for callback calls from fragment is provided {@link IPelnebexFragmentCallback}
 */
public abstract class ABaseSingleFragmentActivity extends ALoggInableActivity {
	private Fragment mFragment;

	@Override
	public void onBackPressed() {
		// the activity, then the content fragment, may consume the back press
		if (!(this instanceof IOnCustomBackPressedCallbak)
				|| !((IOnCustomBackPressedCallbak) this).onCustomBackPressed()) {
			// mFragment is set on first creation and looked up again from the container after a
			// restore, so the fragment's handler can consume the press in both cases.
			Fragment frg = mFragment;
			if (!(frg instanceof IOnCustomBackPressedCallbak)
					|| !((IOnCustomBackPressedCallbak) frg).onCustomBackPressed()) {
				super.onBackPressed();
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// After a restore, activities that opt into auto-finish close at once instead of
		// rebuilding. The "restoreInfo" key is written in onSaveInstanceState.
		if (this instanceof AutoCreateFinishListener && ((AutoCreateFinishListener)this).isAutoCreateFinish()
				&& savedInstanceState != null && savedInstanceState.containsKey("restoreInfo")) {
			finish();
		} else {
			setContentView(getLayoutResourceId());

			initActionBar();

			// The fragment is added only on first creation. On restore the FragmentManager brings
			// it back, and mFragment is looked up from the container.
			if (savedInstanceState == null) {
				mFragment = addFragment();
			} else {
				mFragment = getSupportFragmentManager().findFragmentById(R.id.vgFragmentContent);
			}
		}
	}

	private Fragment addFragment() {
		Fragment contentFragment = getContentFragment();
		if(contentFragment != null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction frgTransaction = fm.beginTransaction();
			// Tagged with its simple class name, so getCurrentFragment can find it when a subclass
			// returns that name from getContentFragmentName.
			frgTransaction.add(R.id.vgFragmentContent, contentFragment, contentFragment.getClass().getSimpleName());
			frgTransaction.commit();

			supportInvalidateOptionsMenu();
		}

		return contentFragment;
	}

	public Fragment getFragment() {
		return mFragment;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	private void initActionBar() {
		ActionBar ab = getSupportActionBar();

		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setHomeButtonEnabled(true);
			ab.setTitle(getActionBarTitle());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is cleared and relabelled unless the activity is a ContextMenuController whose
		// context menu is not shown.
		if (!(this instanceof ContextMenuController) || ((ContextMenuController) this).isContextMenuShown()) {
			menu.clear();
			updateOptionsMenuText(menu);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Fragment frg = mFragment;
		if (frg != null && frg.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only the presence of this key matters; onCreate checks it to detect recreation.
		outState.putInt("restoreInfo", 1);
	}

	protected abstract int getLayoutResourceId();

	protected abstract String getActionBarTitle();

	protected abstract Fragment getContentFragment();

	public interface AutoCreateFinishListener {
		boolean isAutoCreateFinish();
	}
}
