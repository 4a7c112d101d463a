/*
 * Activity base that keeps screens in step with the XBMember login state and passes results on to
 * the content fragment. While resumed, it registers one cached listener. Its success, failure and
 * cancel paths dismiss the progress display, relay to the ILogInableCallback methods and then
 * clear two static flags. onResume compares the current UI login state with the value saved in
 * onPause, to catch logins or logouts made elsewhere.
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.ui.component.ILogInableCallback;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

public abstract class ALoggInableActivity extends PelnebexBaseActivity implements IPelnebexFragmentCallback, ILogInableCallback {
	/**
	 * These flags are static, so they are shared by every instance of every subclass, and any
	 * instance's resetFlag clears them for all.
	 */
	private static boolean sIsHotLogin;
	private static boolean sIsFetchMemberData;

	private XBModelListener mLoginListener;
	private boolean mIsLastSeenAsLoggin = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Login state as last seen; onResume compares it to detect a login or logout that happened
		// while the activity was not in front. A start while logged in counts as such a login.
		mIsLastSeenAsLoggin = false;

		// Clears the static flags on each creation, including a flag set by another activity's
		// onResume.
		resetFlag();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the removal in onPause. The listener is cached, so the same object is
		// removed as was added.
		XBMember.instance().addListener(getCommonLoginListener());
		if(mIsLastSeenAsLoggin != PelnebexApplication.isLoggedInUI()) {
			if(PelnebexApplication.isLoggedInUI()) {
				// Made elsewhere and tracked there: here the SDK's member data is loaded.
				sIsFetchMemberData = true;
				onAccountStatusChangedToLoggedIn();
			} else {
				// When a screen that reports forced login sees a logout, it closes itself instead
				// of notifying the fragment.
				if(this instanceof LoginForceDetectCallback && ((LoginForceDetectCallback)this).isForceLogin()) {
					finish();
				} else {
					onLoggedOut();
				}
			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		XBMember.instance().removeListener(getCommonLoginListener());
		mIsLastSeenAsLoggin = PelnebexApplication.isLoggedInUI();
	}

	private void resetFlag() {
		sIsHotLogin = false;

		sIsFetchMemberData = false;
	}

	private XBModelListener getCommonLoginListener() {

		if(mLoginListener == null) {
			mLoginListener = new XBModelListener()
					.onSuccess(_null -> {
						onListenerLoggedInSuccess();
					})
					// Failure
					.onFailure(t -> {
						// Casting through the raw type lets the result be treated as
						// APIOperationResult<String>; the cast is unchecked.
						onListenerLoggedInFailure((APIOperationResult<String>) (APIOperationResult) t, false);
					})
					.onCanceled(t -> {
						onListenerLoggedInFailure((APIOperationResult<String>) (APIOperationResult) t, true);
					});

		}

		return mLoginListener;
	}

	protected void onAccountStatusChangedToLoggedIn() {
		XBMember.instance().reloadAccountInfo();
		onListenerLoggedInSuccess();
	}

	protected void onAccountStatusChangeToLogout() {
		executeLoggout();
	}

	private void onListenerLoggedInSuccess() {
		// When the login was only picked up in onResume, tracking and the menu refresh are
		// skipped, but the dismissal and callbacks still run.
		if(!sIsFetchMemberData)
		{
			tracking.trackEvent("app_Interaction_PI-Account", "Login", "loginPasswordType",
					"Password: hidden");
			supportInvalidateOptionsMenu();
		}


		dismissHud();
		onLoggedInSuccess();
		resetFlag();

		PelnebexApplication.notifyUpdateLoginRegisterSRF();
	}

	private void onListenerLoggedInFailure(final APIOperationResult<String> t, boolean isCanceled) {

		// A cancel leaves the menu as it is. While member data is being fetched, neither the menu
		// nor the progress display is touched.
		if(!sIsFetchMemberData && !isCanceled)
		{
			supportInvalidateOptionsMenu();
		}

		if(!sIsFetchMemberData) {
			dismissHud();
		}

		onLoggedInFailure(t.statusCode);
		if(sIsHotLogin && !isCanceled) {
			showHotLoginActivityInFailureCase(t.statusCode);
		}

		resetFlag();
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		if(intent != null) {
			// The request code is also put in the intent extras under "requestCode", so the
			// started activity can read it.
			intent.putExtra("requestCode", requestCode);
		}

		super.startActivityForResult(intent, requestCode);
	}

	public void executeLoggout() {
		XBMember.instance().logout();
		supportInvalidateOptionsMenu();
		tracking.trackEvent("app_Interaction_PI-Account", "Logout", "", "default");

		onLoggedOut();
	}

	@Override
	public void onLoggedInSuccess() {
		Fragment frg = getCurrentFragment(getContentFragmentName());
		if(frg instanceof ILogInableCallback) {
			((ILogInableCallback)frg).onLoggedInSuccess();
		}
	}

	@Override
	public void onLoggedInFailure(int errorCode) {
		Fragment frg = getCurrentFragment(getContentFragmentName());
		if(frg instanceof ILogInableCallback) {
			((ILogInableCallback)frg).onLoggedInFailure(errorCode);
		}
	}

	@Override
	public void onLoggedOut() {
		Fragment frg = getCurrentFragment(getContentFragmentName());
		if(frg instanceof ILogInableCallback) {
			((ILogInableCallback)frg).onLoggedOut();
		}
	}

	protected Fragment getCurrentFragment(String frgClass){
		// An empty or null tag yields null, so with the default getContentFragmentName the three
		// login callbacks reach no fragment.
		return !TextUtils.isEmpty(frgClass) ?  getSupportFragmentManager().findFragmentByTag(frgClass) : null;
	}

	/**
	 * Tag of the content fragment that receives the login callbacks.
	 * @return the fragment tag, or {@code null} if there is none.
	 */
	protected String getContentFragmentName(){
		return null;
	}

	public interface LoginForceDetectCallback {
		boolean isForceLogin();
	}

}
