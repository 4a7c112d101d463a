/*
 * Hosts the e-mail contact form as the single content fragment of a base single-fragment screen.
 * getContentFragment first reads the "advert_detail_from" extra, then passes it to the fragment as
 * an argument together with the advert held in the static sContactDetail, which callers must fill
 * before the fragment is built. onResume reports a screen view whose category layers come from
 * that same static advert.
 */
package ch.pelnebex.pelnebex.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.ui.component.EmailContactDialog;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import java.util.ArrayList;

public class EmailContactFormActivity extends Hilt_EmailContactFormActivity {

    /**
     * Static and shared by every instance; it is read both when the fragment is built and when
     * tracking, and may be null, in which case tracking sends an empty layer list.
     */
    public static XBAdvertDetail sContactDetail;
    private int mAdvertDetailFrom;

    public EmailContactFormActivity() {
        super();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_single_screen_base;
    }

    @Override
    protected Fragment getContentFragment() {

        // Must run before the arguments are built, otherwise mAdvertDetailFrom would still hold
        // its default 0.
        processIntent();
        EmailContactDialog fragment = new EmailContactDialog(tracking);
        Bundle args = new Bundle();
        args.putInt("advert_detail_from" , mAdvertDetailFrom);
        fragment.setArguments(args);
        fragment.setAdvertObject(sContactDetail);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return LocalizationManager.instance().getText("apps.contactform") ;
    }

    @Override
    protected String getContentFragmentName() {
        return EmailContactDialog.class.getSimpleName() ;
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracking.trackScreenView("Details"
                ,"details/contact-email"
                ,"Standard"
                ,sContactDetail != null ? TrackingUtils.Companion.getTrackingCategoryLayers(sContactDetail.getCategory()):new ArrayList<>());
    }

    private void processIntent(){
        if(getIntent() != null && getIntent().getExtras() != null ){
            // Falls back to 0 when the extra is absent; with no intent or no extras the field
            // keeps its default.
            mAdvertDetailFrom = getIntent().getExtras().getInt("advert_detail_from" , 0);
        }
    }
}
