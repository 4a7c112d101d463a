/*
 * Binds one saved search job to a list row: update() stores the job, shows its name and criteria,
 * and wires the enable checkbox. The search button hands the job to the activity. The delete
 * button asks the adapter to remove it, but only after a confirmation dialog. Toggling the
 * checkbox writes isEnabled, calls update() on the job and registers a listener. That listener
 * re-enables the box on success, or flips the flag and the box back on failure. Every handler
 * reads _sjo, so update() must run before any click or toggle.
 */
package ch.pelnebex.pelnebex.oldsearchjob;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.SearchJobDetailsActivity;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;
import ch.xmedia.mobile.xmkit.network.IResponseCallBack;

import java.util.AbstractMap;
import java.util.List;

public class DetailSearchJobHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    // views
    private Button _btnSearch;
    private Button _btnDelete;
    private TextView _tvTitle;
    private LinearLayout _llCriteria;
    private CheckBox _cbxEnableDisable;
    private final Context _context;
    private final View _root;

    // attributes
    public SearchJobObject _sjo;
    private final SearchJobDetailsActivity.DetailSearchJobAdapter _adapter;
    private final TrackingManager mTrackingUseCase;

    public DetailSearchJobHolder(View v, Context context, SearchJobDetailsActivity.DetailSearchJobAdapter adapter, TrackingManager trackingUseCase)
    {
        super(v);
        this._context = context;
        this._adapter = adapter;
        this._root = v;
        this.mTrackingUseCase = trackingUseCase;
        // init casts the root view to ViewGroup, so a row layout whose root is not a ViewGroup
        // throws ClassCastException here.
        init((ViewGroup) v);
    }

    private void init(ViewGroup subView)
    {
        TextKeyUtils.loadTextKeys(subView);

        this._btnSearch = (Button) subView.findViewById(R.id.btnSearch);
        this._btnDelete = (Button) subView.findViewById(R.id.btnDelete);
        this._tvTitle = (TextView) subView.findViewById(R.id.tvTitle);
        this._llCriteria = (LinearLayout) subView.findViewById(R.id.llCriteria);
        this._cbxEnableDisable = (CheckBox) subView.findViewById(R.id.cbxEnableDisable);

        // Both buttons share this holder as listener; onClick tells them apart by view id.
        this._btnSearch.setOnClickListener(this);
        this._btnDelete.setOnClickListener(this);
    }

    public void update(int position, SearchJobObject sjo)
    {
        // _sjo is replaced before setChecked below, because a listener left from an earlier bind
        // fires on setChecked and its guard then compares against this new job, which matches and
        // does nothing.
        this._sjo = sjo;
        // Re-enabled on every bind because a reused row may still have the box disabled from a
        // toggle whose callback has not returned.
        this._cbxEnableDisable.setEnabled(true);
        this._cbxEnableDisable.setChecked(this._sjo._searchJob.isEnabled);
        this._cbxEnableDisable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only a change that differs from the model counts as a user toggle; setChecked
                // calls that match isEnabled, as in binding or the failure rollback, pass through
                // without effect.
                if(DetailSearchJobHolder.this._sjo._searchJob.isEnabled != isChecked)
                {
                    // Stays disabled until a listener callback re-enables it, so a second toggle
                    // cannot start while one is pending.
                    _cbxEnableDisable.setEnabled(false);
                    onActiveToogle(isChecked);
                }
            }
        });
        this._tvTitle.setText(this._sjo._searchJob.name);
        // Cleared first because the holder is reused; otherwise the previous job's rows would stay
        // above the new ones.
        this._llCriteria.removeAllViews();
        List<AbstractMap.SimpleEntry<String, String>> searchCriteria = this._sjo._searchJob.getSearchCriteria();
        LayoutInflater inflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(null!=searchCriteria)
        {
            for(AbstractMap.SimpleEntry<String, String> v : searchCriteria)
            {
                String key = v.getKey();
                String value = v.getValue();
                // the same instance as key and value marks a criterion without a value
                if (key == value)
                {
                    // Html.fromHtml resolves the character reference to its single character,
                    // which is shown instead of repeating the key as the value.
                    value = Html.fromHtml("&#x2713;").toString();
                }
                View attributeView = getAttribute(inflater, key, value, false);
                this._llCriteria.addView(attributeView);
            }
        }


    }

    /**
     * Inflates one title and value row without a parent; both texts turn bold only when aIsBold is
     * set.
     */
    private View getAttribute(LayoutInflater inflater, String aTitle, String aValue, boolean aIsBold)
    {
        View root = inflater.inflate(R.layout.search_job_attribute_item, null);
        TextView tvTitle = root.findViewById(R.id.txtPropertyTitle);
        TextView tvValue = root.findViewById(R.id.txtPropertyValue);

        tvTitle.setText(aTitle);
        tvValue.setText(aValue);
        if (aIsBold)
        {
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvValue.setTypeface(Typeface.DEFAULT_BOLD);
        }

        return root;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btnSearch)
        {
            SearchJobDetailsActivity.onSearchButtonClick(this._context, this._sjo);
        }
        else if (id == R.id.btnDelete)
        {
            showConfirmDelete();
        }
    }

    void showConfirmDelete()
    {
        new AlertDialog.Builder(this._context).setTitle(LocalizationManager.instance().getText("apps.deletethissearchjob"))
                .setMessage(LocalizationManager.instance().getText("apps.message.deletesearchjob"))
                .setPositiveButton(LocalizationManager.instance().getText("apps.action.ok"), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Confirming passes this holder, the bound job and true to the adapter;
                        // cancel only closes the dialog.
                        _adapter.removeData(DetailSearchJobHolder.this, DetailSearchJobHolder.this._sjo, true);
                    }
                }).setNegativeButton(LocalizationManager.instance().getText("apps.action.cancel"), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                }).show();
    }

    private void onActiveToogle(boolean isChecked) {
        // The model is written before update(), so the guard in onCheckedChanged already sees the
        // new value; the failure callback later flips it back.
        _sjo._searchJob.isEnabled = isChecked;
        _sjo._searchJob.update();
        _sjo._searchJob.addListener(getActivateListener());

        // Checking the box tracks Activate_Mail and unchecking tracks Deactivate_Mail, both under
        // the same event name.
        mTrackingUseCase.trackEvent("app_Interaction_PI-SearchJobs", isChecked ? "Activate_Mail" : "Deactivate_Mail");
    }

    XBModelListener getActivateListener() {
        XBModelListener listener = new XBModelListener();
        listener.setOnSuccess(new IResponseCallBack<String>() {
            @Override
            public void onCallBack(APIOperationResult<String> aData) {
                _cbxEnableDisable.setEnabled(true);
                // Each callback removes its own listener, so it handles exactly one outcome of
                // this toggle.
                _sjo._searchJob.removeListener(listener);
            }
        });
        listener.setOnFailure(new IResponseCallBack<String>() {
            @Override
            public void onCallBack(APIOperationResult<String> aData) {
                _cbxEnableDisable.setEnabled(true);
                // Restores the state from before the toggle.
                _sjo._searchJob.isEnabled = !_sjo._searchJob.isEnabled;
                // The box gets the restored value; since it now matches isEnabled, the guard in
                // onCheckedChanged ignores this change.
                _cbxEnableDisable.setChecked(_sjo._searchJob.isEnabled);
                _sjo._searchJob.removeListener(listener);
            }
        });
        return listener;
    }

    public void removeUpdateCallbacks() {
        // Drops all listeners on the bound job, including one from a pending toggle, so its
        // callbacks no longer touch this row; needs update() to have run.
        _sjo._searchJob.clearListeners();
    }
}
