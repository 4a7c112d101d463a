/*
 * Declares the binding type for the user_settings_item_icon_single_line_text_default row: an icon
 * and a title inside a ConstraintLayout. It holds three bindable values: an icon resource id, a
 * title and a Boolean hyperlink flag. Subclasses implement the setters, and the getters return
 * whatever was last stored. The static inflate and bind overloads create or attach the binding for
 * that layout, using the default component when none is given.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class UserSettingsItemIconSingleLineTextDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Icon resource id. It defaults to 0 until setIconId is called.
   */
  @Bindable
  protected int mIconId;

  @Bindable
  protected String mTitle;

  /**
   * Uses the boxed Boolean type, so the value can be null as well as true or false. It stays null
   * until setHyperlink is called.
   */
  @Bindable
  protected Boolean mHyperlink;

  /**
   * Keeps the three views that the subclass looked up. There is no description view in this row.
   */
  protected UserSettingsItemIconSingleLineTextDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ConstraintLayout rootView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also schedules the change to be applied to the views.
   */
  public abstract void setIconId(int iconId);

  public int getIconId() {
    return mIconId;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Takes a nullable Boolean, which matches the boxed field.
   */
  public abstract void setHyperlink(Boolean hyperlink);

  public Boolean getHyperlink() {
    return mHyperlink;
  }

  @NonNull
  public static UserSettingsItemIconSingleLineTextDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSettingsItemIconSingleLineTextDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout and returns the matching subclass. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<UserSettingsItemIconSingleLineTextDefaultBinding>inflateInternal(inflater, R.layout.user_settings_item_icon_single_line_text_default, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsItemIconSingleLineTextDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSettingsItemIconSingleLineTextDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<UserSettingsItemIconSingleLineTextDefaultBinding>inflateInternal(inflater, R.layout.user_settings_item_icon_single_line_text_default, null, false, component);
  }

  public static UserSettingsItemIconSingleLineTextDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsItemIconSingleLineTextDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for the view.
    return (UserSettingsItemIconSingleLineTextDefaultBinding)bind(component, view, R.layout.user_settings_item_icon_single_line_text_default);
  }
}
