/*
 * Wraps one developer-settings row whose LinearLayout root holds a SwitchCompat and a title
 * TextView, and exposes both as typed fields. inflate builds the view from
 * list_item_dev_settings_switch and hands it to bind. bind looks up each child by id and fails on
 * the first one it cannot find. No state is kept beyond the three view references.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * View binding for R.layout.list_item_dev_settings_switch. One switch row of the developer settings.
 */
public final class ListItemDevSettingsSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat switchCompat;

  public final TextView txtTitle;

  private ListItemDevSettingsSwitchBinding(LinearLayout rootView, SwitchCompat switchCompat, TextView txtTitle) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemDevSettingsSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout parameters can be resolved; attaching happens
   * afterwards with addView, so attachToParent true needs a non-null parent or addView throws.
   */
  public static ListItemDevSettingsSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dev_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemDevSettingsSwitchBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // id that was not found. For example, if switchCompat exists but txtTitle does not, the
    // exception names txtTitle.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat) rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemDevSettingsSwitchBinding((LinearLayout) rootView, switchCompat, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its resource name so the message says which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
