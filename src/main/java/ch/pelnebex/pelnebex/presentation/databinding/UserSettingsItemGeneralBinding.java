/*
 * Declares the binding type for the user_settings_item_general row: an icon, a title and a
 * description inside a ConstraintLayout. It exposes the four views as fields and keeps three
 * bindable values, an icon resource id, a title and a description. Subclasses implement the
 * setters, which store a value and schedule it to be applied. The static inflate and bind
 * overloads create or attach the binding for user_settings_item_general, using the default
 * component where none is given.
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

public abstract class UserSettingsItemGeneralBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Icon resource id. It defaults to 0 until setIconId is called.
   */
  @Bindable
  protected int mIconId;

  /**
   * Title and description start as null until their setters run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Receives the views already looked up by the subclass. Each view field is final and is set only
   * here.
   */
  protected UserSettingsItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout rootView, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter is implemented by the subclass, which also marks its value dirty and asks for a
   * rebind.
   */
  public abstract void setIconId(int iconId);

  public int getIconId() {
    return mIconId;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static UserSettingsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSettingsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_settings_item_general and returns the matching subclass. root only supplies
    // layout parameters unless attachToRoot is true.
    return ViewDataBinding.<UserSettingsItemGeneralBinding>inflateInternal(inflater, R.layout.user_settings_item_general, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSettingsItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent and leaves it detached.
    return ViewDataBinding.<UserSettingsItemGeneralBinding>inflateInternal(inflater, R.layout.user_settings_item_general, null, false, component);
  }

  public static UserSettingsItemGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsItemGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the given view.
    return (UserSettingsItemGeneralBinding)bind(component, view, R.layout.user_settings_item_general);
  }
}
