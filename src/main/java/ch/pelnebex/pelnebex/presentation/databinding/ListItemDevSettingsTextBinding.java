/*
 * Wraps one developer-settings row that shows a title and a content line as two TextViews inside a
 * LinearLayout root. inflate creates the view from list_item_dev_settings_text and passes it to
 * bind. bind resolves both children by id in a fixed order and throws if either is missing. The
 * object holds only those view references.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * View binding for R.layout.list_item_dev_settings_text. One text row of the developer settings.
 */
public final class ListItemDevSettingsTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtContent;

  public final TextView txtTitle;

  private ListItemDevSettingsTextBinding(LinearLayout rootView, TextView txtContent, TextView txtTitle) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemDevSettingsTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView,
   * which needs a non-null parent.
   */
  public static ListItemDevSettingsTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dev_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemDevSettingsTextBinding bind(View rootView) {
    int id;
    // txtContent is looked up before txtTitle, so when both are absent the error names txtContent,
    // and id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root is cast to LinearLayout, which
      // throws if the layout's root is another type.
      return new ListItemDevSettingsTextBinding((LinearLayout) rootView, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
