/*
 * Drives the form for e-mailing an advert's owner: name, e-mail and message fields, prefilled from
 * saved sender details or the logged-in member. Sending validates the fields and then hands an
 * XBMailContent to XBMail. The advert comes from setAdvertObject/update, from
 * EmailContactFormActivity.sContactDetail in onCreate, or from the static sLostDetailObject after
 * a state save. If the advert is not fully loaded, update() fetches it and fills the form from a
 * listener. Errors show under each field, and once shown, that field is re-checked on every
 * keystroke; on success the host activity finishes with RESULT_OK.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity;
import ch.pelnebex.pelnebex.ui.EmailContactFormActivity;
import ch.pelnebex.pelnebex.ui.ToastHelper;
import ch.pelnebex.pelnebex.utils.AdvertUtils;
import ch.pelnebex.pelnebex.utils.PreferencesUtils;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBMail;
import ch.xmedia.mobile.xbasesdk.model.XBMailContent;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import java.util.regex.Pattern;

public class EmailContactDialog extends BaseDrawerFragment implements View.OnClickListener {

	private static final String TAG = EmailContactDialog.class.getSimpleName();

	/**
	 * Preference file name under which the last used sender name and e-mail are written after
	 * sending and read back when prefilling.
	 */
	private final static String CONTACT_SRF_NAME = "_contactFormInfo_";
	/**
	 * When set, updateContactEmail writes this content into the three fields once and then clears
	 * it, using it instead of the saved sender details.
	 */
	private XBMailContent mMailContent;

	private EditText mEdtName;
	private EditText mEdtEmail;
	private EditText mEdtMessage;
	private TextView mTvNameError;
	private TextView mTvEmailError;
	private TextView mTvMessageError;
	private Button mBtnSend;
	private CheckBox mCbxSendCopyEmail;
	private View mRoot;

	private XBAdvertDetail mDetailObject;

	/**
	 * Each flag switches on live re-validation of its field. It is set when updateError(EditText,
	 * String) first runs for that field, whatever the error text is.
	 */
	private boolean mIsNameErrorShown = false;
	private boolean mIsEmailErrorShown = false;
	private boolean mIsMessageErrorShown = false;
	private XBModelListener mListener;

	/**
	 * Static so the advert outlives recreation of this fragment: onSaveInstanceState stores it and
	 * createContactView reads it back.
	 */
	private static XBAdvertDetail sLostDetailObject;

	private int mAdvertDetailFrom;

	private TextView mTvAGB;
	private final TrackingManager mTrackingManager;

	public EmailContactDialog(TrackingManager trackingManager) {
		mTrackingManager = trackingManager;
		processArguments();
	}

	/**
	 * Returns true, meaning the name is rejected, when the regex does not match the whole name,
	 * when no regex is configured, or when matching throws a RuntimeException. Only a full match
	 * accepts the name.
	 */
	public static boolean isNotContactNameRegexMatched(String userName) {
		Pattern regex = XBSettings.instance().getMailContactNameRegex();

		if (regex == null) {
			return true;
		}

		boolean matched;
		try {
			matched = regex.matcher(userName).matches();
		} catch (RuntimeException e) {
			return true;
		}

		return !matched;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup viewGroup, Bundle savedInstanceState) {
		return createContactView(inflater, viewGroup, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (getLifecycleActivity() != null && getLifecycleActivity().getWindow() != null) {
			getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
	}

	protected View createContactView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

		// && binds tighter than ||, so the static advert is also taken whenever mDetailObject is
		// still null, not only when restoring saved state in EmailContactFormActivity.
		if ((getLifecycleActivity() instanceof EmailContactFormActivity)
				&& savedInstanceState != null && savedInstanceState.containsKey("lost") || mDetailObject == null) {
			mDetailObject = sLostDetailObject;
		}

		// The view is inflated and bound once per fragment instance and reused on later
		// onCreateView calls; text keys are reapplied every time.
		if (mRoot == null) {
			mRoot = getContactView(inflater, viewGroup);
			mapComponentId(mRoot);

			if (mDetailObject != null) {
				update();
			}
		}

		TextKeyUtils.loadTextKeys(mRoot);

		return mRoot;
	}

	private void processArguments() {
		if (getArguments() != null)
			this.mAdvertDetailFrom = getArguments().getInt("advert_detail_from", 0);
	}

	private void mapComponentId(View rootView) {
		mEdtName = rootView.findViewById(R.id.edtName);
		mEdtEmail = rootView.findViewById(R.id.edtEmail);
		mEdtMessage = rootView.findViewById(R.id.edtMessage);
		mTvNameError = rootView.findViewById(R.id.tvNameError);
		mTvEmailError = rootView.findViewById(R.id.tvEmailError);
		mTvMessageError = rootView.findViewById(R.id.tvMessageError);
		mCbxSendCopyEmail = rootView.findViewById(R.id.cbxSendCopyEmail);
		mBtnSend = rootView.findViewById(R.id.btnSend);
		mTvAGB = rootView.findViewById(R.id.tvAGB);

		if (mBtnSend != null) {
			mBtnSend.setOnClickListener(v -> processSendEmail(XBMail.XBMailType.ContactOwner));
		}

		initErrorTextWatchers();

		initTextViewAGB();
	}

	/**
	 * Each watcher re-validates only after that field's error has been shown once, so typing
	 * raises no errors before the first send attempt.
	 */
	void initErrorTextWatchers() {
		mEdtName.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if (mIsNameErrorShown) {
					validateName();
				}
			}
		});

		mEdtEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if (mIsEmailErrorShown) {
					validateEmail();
				}
			}
		});

		mEdtMessage.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if (mIsMessageErrorShown) {
					validateMessage();
				}
			}
		});
	}

	public void setAdvertObject(XBAdvertDetail adObject) {
		this.mDetailObject = adObject;
	}

	public void update(XBAdvertDetail advertDetail) {
		setAdvertObject(advertDetail);
		try {
			if (this.mDetailObject != null) {
				update();
			}
		} catch (Exception e) {
			PelnebexUtils.toastException(e, "EmailContactDialog.java.update");
		}
	}

	/**
	 * A fully populated advert fills the form at once. Otherwise a fetch starts, and the listener
	 * fills the form on success or shows the error on failure, removing itself in both cases.
	 * onPause also removes it, so a result that arrives while paused is not applied.
	 */
	private void update() {
		if (mDetailObject.isFullyPopulated) {
			updateContactEmail();
		} else {
			mDetailObject.fetchAdvertDetail();
			mListener = new XBModelListener();
			mListener.setOnSuccess(result -> {
				mDetailObject.removeListener(mListener);
				updateContactEmail();
			});
			mListener.setOnFailure(result -> {
				ToastHelper.showErrorMessage(getLifecycleActivity(), (APIOperationResult<String>) (APIOperationResult<?>) result);
				mDetailObject.removeListener(mListener);
			});
			mDetailObject.addListener(mListener);
		}
	}

	/**
	 * Prefill order is pending mail content first, else the saved name and e-mail. A saved name
	 * that fails the name regex is blanked. A logged-in user with either saved value blank gets
	 * the member's e-mail instead. The send button shows only when AdvertUtils allows mail for
	 * this advert.
	 */
	private void updateContactEmail() {
		if (mMailContent != null) {
			mEdtMessage.setText(mMailContent.message);
			mEdtEmail.setText(mMailContent.senderEMail);
			mEdtName.setText(mMailContent.sendername);

			mMailContent = null;
		} else {
			boolean membershipEmail = false;

			String srfName = PreferencesUtils.getSRFValue("senderName", "", CONTACT_SRF_NAME);
			String srfEmail = PreferencesUtils.getSRFValue("senderEMail", "", CONTACT_SRF_NAME);

			if (isNotContactNameRegexMatched(srfName)) {
				srfName = "";
			}

			if (PelnebexApplication.isLoggedInUI() && (TextUtils.isEmpty(srfName) || TextUtils.isEmpty(srfEmail))) {
				membershipEmail = true;
			}

			mEdtName.setText(srfName);
			mEdtEmail.setText(membershipEmail ? XBMember.instance().email : srfEmail);
		}

		if (mBtnSend != null) {
			mBtnSend.setVisibility(AdvertUtils.isAllowMail(mDetailObject) ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (mDetailObject != null) {
			mDetailObject.removeListener(mListener);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnEmail: {
				showEmailContactDialog(mDetailObject);

				mTrackingManager.getListing().trackOpenEmail(
						TrackingUtils.Companion.getTrackingCategoryLayers(mDetailObject.getCategory()));
				break;
			}

			case R.id.txtUserOtherAdverts: {
				if (mDetailObject != null && mDetailObject.user != null) {

					mTrackingManager.getListing().trackMoreListingsFromSellerByUsername(mDetailObject.user.id,
							TrackingUtils.Companion.getTrackingCategoryLayers(mDetailObject.getCategory()));

					Intent intent = new Intent(getContext(), SellerListingsActivity.class);
					intent.putExtra("mid", mDetailObject.user.id);
					getLifecycleActivity().startActivity(intent);
				}

				break;
			}
		}
	}

	/**
	 * The advert is handed over through the static EmailContactFormActivity.sContactDetail, which
	 * the new activity's fragment reads in onCreate; only the source code value travels as an
	 * intent extra.
	 */
	private void showEmailContactDialog(XBAdvertDetail adDetail) {
		EmailContactFormActivity.sContactDetail = adDetail;

		Intent intent = new Intent(getLifecycleActivity(), EmailContactFormActivity.class);
		intent.putExtra("advert_detail_from", mAdvertDetailFrom);

		if (getLifecycleActivity() != null) getLifecycleActivity().startActivity(intent);
	}

	/**
	 * Strips surrounding whitespace from the e-mail field in place, so the address that is sent
	 * and saved is the same trimmed form that validateEmail checks.
	 */
	private void autoInputCorrect() {
		String strEmail = mEdtEmail.getText().toString();
		if (!strEmail.equals(strEmail.trim()))
			mEdtEmail.setText(strEmail.trim());
	}

	/**
	 * Does nothing while no advert is set. The content is built before validation, but the mail is
	 * sent and the sender details saved only if all three fields pass. The details are saved as
	 * soon as sending starts, before any server answer.
	 */
	public void processSendEmail(XBMail.XBMailType mailType) {
		if (mDetailObject != null) {
			autoInputCorrect();

			XBMailContent mailContent = new XBMailContent();
			mailContent.advertId = mDetailObject.id;
			mailContent.message = mEdtMessage.getText().toString();
			mailContent.language = LocalizationManager.instance().getCurrentLanguageIsoCode();
			mailContent.sendername = mEdtName.getText().toString();
			mailContent.senderEMail = mEdtEmail.getText().toString();
			mailContent.selfCopy = mCbxSendCopyEmail.isChecked();

			if (validateFields()) {
				sendEmail(mailType, mailContent);
				saveSenderInfo(mailContent.sendername, mailContent.senderEMail);
			}
		}
	}

	private void saveSenderInfo(String senderName, String senderEmail) {
		PreferencesUtils.setSRFValue("senderName", senderName, CONTACT_SRF_NAME);
		PreferencesUtils.setSRFValue("senderEMail", senderEmail, CONTACT_SRF_NAME);
	}

	/**
	 * The listener fires once. Failure status 190 shows the no-internet message and any other
	 * status the send-failure message. Failure and cancel both dismiss the progress HUD, which is
	 * shown right after send() starts. Success finishes the host with RESULT_OK and tracks the
	 * contact when the advert has an owner.
	 */
	public void sendEmail(XBMail.XBMailType mailType, final XBMailContent mailContent) {
		mTrackingManager.setEmailHash(mailContent.senderEMail);

		final XBMail sender = new XBMail(mailType, mailContent);
		sender.addListener(new XBModelListener()
				.setOneTimeCall(true).onSuccess(result -> {
					ToastHelper.showBottomMessage(getLifecycleActivity(), trans("apps.message.sendsuccess"));
					if (getLifecycleActivity() != null) {
						getLifecycleActivity().setResult(Activity.RESULT_OK, new Intent());
						getLifecycleActivity().finish();
					}

					if (mDetailObject != null && mDetailObject.user != null) {
						mTrackingManager.getListing().trackContactEmail(
								TrackingUtils.Companion.getTrackingCategoryLayers(mDetailObject.getCategory()),
								LocalizationManager.instance().getCurrentLanguageIsoCode(),
								mDetailObject.user.language);
					}
				}).onFailure(result -> {
					if (result.statusCode == 190) {
						ToastHelper.showErrorMessage(getLifecycleActivity(), trans("apps.message.nointernet"));
					} else {
						ToastHelper.showErrorMessage(getLifecycleActivity(), trans("apps.message.sendfail.new"));
					}

					dismissHud();
				}).onCanceled(result -> dismissHud()));

		sender.send();

		showHud("", trans("apps.sending"), null);
	}

	/**
	 * An empty message hides the error view. The background switches between the error and normal
	 * selectors only when the error text changed, so a repeated validation with the same result
	 * leaves it as it is.
	 */
	private void updateError(EditText edtText, TextView tvError, String errorMessage) {
		boolean hasError = !TextUtils.isEmpty(errorMessage);
		String previousText = tvError.getText().toString();

		tvError.setVisibility(hasError ? View.VISIBLE : View.GONE);
		tvError.setText(errorMessage);

		if (!previousText.equals(tvError.getText().toString())) {
			edtText.setBackgroundResource(hasError ? R.drawable.white_error_edit_text_bg_selector : R.drawable.white_edit_text_bg_selector);
		}
	}

	/**
	 * All three validators run without short-circuiting, so every invalid field shows its own
	 * error in a single pass.
	 */
	private boolean validateFields() {
		boolean nameValid = validateName();
		boolean emailValid = validateEmail();
		boolean messageValid = validateMessage();
		return nameValid && emailValid && messageValid;
	}

	private boolean validateName() {
		boolean result = false;

		String name = mEdtName.getText().toString();
		if (TextUtils.isEmpty(name)) {
			updateError(mEdtName, trans("apps.message.missingname"));
		} else if (isNotContactNameRegexMatched(name)) {
			updateError(mEdtName, trans("apps.message.invalidname"));
		} else {
			updateError(mEdtName, "");
			result = true;
		}
		return result;
	}

	private boolean validateEmail() {
		boolean result = false;

		String email = mEdtEmail.getText().toString().trim();

		if (TextUtils.isEmpty(email)) {
			updateError(mEdtEmail, trans("apps.message.missingemail"));
		} else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || isStaffEmail(email)) {
			updateError(mEdtEmail, trans("apps.message.invalidemail"));
		} else {
			updateError(mEdtEmail, "");
			result = true;
		}
		return result;
	}

	private boolean validateMessage() {
		boolean result = false;

		String message = mEdtMessage.getText().toString();
		if (TextUtils.isEmpty(message)) {
			updateError(mEdtMessage, trans("apps.message.missingcomment"));
		} else {
			updateError(mEdtMessage, mTvMessageError, "");
			result = true;
		}
		return result;
	}

	/**
	 * Maps a field to its error view and marks that field's error as shown, which activates its
	 * text watcher. Any field other than name or e-mail is treated as the message field.
	 */
	private void updateError(EditText edtText, String message) {
		if (edtText == mEdtName) {
			updateError(mEdtName, mTvNameError, message);
			mIsNameErrorShown = true;
		} else if (edtText == mEdtEmail) {
			updateError(mEdtEmail, mTvEmailError, message);
			mIsEmailErrorShown = true;
		} else {
			updateError(mEdtMessage, mTvMessageError, message);
			mIsMessageErrorShown = true;
		}
	}

	private boolean isStaffEmail(String email) {
		boolean result = false;

		if (email != null) {
			String split[] = email.split("@");
			if (split[1].equalsIgnoreCase("pelnebex.ch")) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * The 'lost' flag tells createContactView on recreation to take the advert from
	 * sLostDetailObject, which is filled only when the host is EmailContactFormActivity.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putBoolean("lost", true);

		if (getLifecycleActivity() instanceof EmailContactFormActivity) {
			sLostDetailObject = mDetailObject;
		}
	}

	private View getContactView(LayoutInflater inflater, ViewGroup viewGroup) {
		return inflater.inflate(R.layout.fragment_dialog_contact_email, viewGroup, false);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.email_action, menu);
		menu.findItem(R.id.action_send).setTitle(trans("apps.action.send"));
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_send) {
			processSendEmail(XBMail.XBMailType.ContactOwner);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * With no advert set before creation, the one left in EmailContactFormActivity.sContactDetail
	 * is used. If that is null too, the host activity closes with RESULT_CANCELED.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		processArguments();


		if (mDetailObject == null) {
			mDetailObject = EmailContactFormActivity.sContactDetail;

			if (mDetailObject == null) {
				getLifecycleActivity().setResult(Activity.RESULT_CANCELED, new Intent());
				getLifecycleActivity().finish();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		dismissHud();
	}

	/**
	 * Colours the disclaimer text black and makes its links clickable. Any exception is only
	 * logged, so the form still opens.
	 */
	private void initTextViewAGB() {
		String strDisclaimerText = trans("apps.contactemail.disclaimer.text");
		Spannable spannable = new SpannableString(strDisclaimerText);
		int length = spannable.length();

		try {
			spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTvAGB.setText(spannable);
			mTvAGB.setMovementMethod(LinkMovementMethod.getInstance());

		} catch (Exception ex) {
			Log.e(TAG, ex.toString());
		}
	}

}
