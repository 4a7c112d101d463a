/*
 * Binds one saved job search with push alerts into a list row. update() fills in the name, the
 * creation date and a stack of criteria views, which getAttribute builds from the search's
 * key/value pairs. The row's search and delete views send their clicks through onClick, either to
 * the hosting list activity or to the adapter's removal snackbar helper. The last bound object
 * stays in searchJobPushObject, so a click always acts on the search bound most recently.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.model.SearchJobPushObject;
import ch.pelnebex.pelnebex.ui.SearchJobPushListActivity;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;

import java.util.AbstractMap;
import java.util.List;

public class DetailSearchJobPushHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Renders as the title, a white hyphen, then the value in grey. Both strings are HTML-escaped
     * before insertion.
     */
    private final String LINE_ATTRIBUTE_PATTERN = "%s<font color='#ffffff'>-</font><font color='#a0a0a0'>%s</font>";

    private final Context mContext;
    private final View mRoot;
    private final SearchJobPushListFragment.SearchJobPushAdapter mAdapter;

    private TextView mTvSearchSJ;
    private ImageView mIvDeleteSJ;
    private TextView mTvTitle;
    private TextView mTvDate;
    private LinearLayout mLlCriteria;
    protected LinearLayout llListHeaderDivider;

    public SearchJobPushObject searchJobPushObject;

    public DetailSearchJobPushHolder(View itemView, Context context, SearchJobPushListFragment.SearchJobPushAdapter adapter) {
        super(itemView);

        mContext = context;
        mAdapter = adapter;
        mRoot = itemView;
        init((ViewGroup) itemView);
    }

    /**
     * Text keys are loaded before the child views are looked up. Both clickable views share this
     * holder as their listener, and onClick tells them apart by view id.
     */
    private void init(final ViewGroup root) {
        TextKeyUtils.loadTextKeys(root);

        mTvSearchSJ = root.findViewById(R.id.tvSearchSJ);
        mIvDeleteSJ = root.findViewById(R.id.ivDeleteSJ);
        mTvTitle = root.findViewById(R.id.tvTitle);
        mTvDate = root.findViewById(R.id.tvDate);
        mLlCriteria = root.findViewById(R.id.llCriteria);
        llListHeaderDivider = root.findViewById(R.id.llListHeaderDivider);

        mTvSearchSJ.setOnClickListener(this);
        mIvDeleteSJ.setOnClickListener(this);
    }

    /**
     * Called on each bind. The position only decides the header divider, which is visible for the
     * first row (position 0) and gone for every other row.
     */
    public void update(final int position, SearchJobPushObject searchJobPushObject) {
        this.searchJobPushObject = searchJobPushObject;

        mTvDate.setText(PelnebexUtils.format(searchJobPushObject._searchJob.created));
        // Holders are recycled, so the criteria rows from an earlier bind are removed first;
        // without this, rows would pile up across binds.
        mLlCriteria.removeAllViews();

        final List<AbstractMap.SimpleEntry<String, String>> criteria = this.searchJobPushObject._searchJob.getSearchCriteria();

        mTvTitle.setText(this.searchJobPushObject._searchJob.getName());

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (criteria != null) {
            for (AbstractMap.SimpleEntry<String, String> keyValue : criteria) {
                String strPropertyTitle = keyValue.getKey();
                String strPropertyValue = keyValue.getValue();
                // A criterion whose value equals its title is a flag rather than a key/value pair,
                // so its value is shown as a check mark instead of repeating the same text.
                if (strPropertyTitle.equals(strPropertyValue)) {
                    strPropertyValue = Html.fromHtml("&#x2713;").toString();
                }
                mLlCriteria.addView(getAttribute(inflater, strPropertyTitle, strPropertyValue));
            }
        }

        if (llListHeaderDivider != null)
            llListHeaderDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    private View getAttribute(LayoutInflater inflater, String strPropertyTitle, String strPropertyValue) {
        // Any value containing '»' gets the two-field category layout with plain text. Every other
        // pair becomes one TextView whose styled HTML comes from LINE_ATTRIBUTE_PATTERN.
        if (strPropertyValue.contains("»")) {
            //NOTE: this is a header category
            View view = inflater.inflate(R.layout.search_job_push_category_item, null);
            TextView tvTitle = view.findViewById(R.id.txtPropertyTitle);
            tvTitle.setText(strPropertyTitle);
            TextView tvValue = view.findViewById(R.id.txtPropertyValue);
            tvValue.setText(strPropertyValue);
            return view;
        }

        //NOTE: this is an attribute
        TextView view = (TextView) inflater.inflate(R.layout.search_job_push_attribute_item, null);
        view.setText(
                Html.fromHtml(String.format(LINE_ATTRIBUTE_PATTERN, TextUtils.htmlEncode(strPropertyTitle), TextUtils.htmlEncode(strPropertyValue))),
                TextView.BufferType.SPANNABLE);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDeleteSJ: {
                showConfirmDelete();
                break;
            }

            // Assumes the context given at construction is a SearchJobPushListActivity; the cast
            // fails for any other context.
            case R.id.tvSearchSJ: {
                ((SearchJobPushListActivity) mContext).onSearchButtonClick(searchJobPushObject);
                break;
            }
        }
    }

    private void showConfirmDelete() {
        // getAdapterPosition() is read at click time, so the helper gets the row's current
        // position rather than the one passed to update().
        mAdapter.getRemovalSnackBarHelper().onItemDismiss(this, getAdapterPosition());
    }
}
