/*
 * Exposes the two views of the item_listing_edit_attribute_language layout, an auto-complete text
 * field and the TextInputLayout that wraps it, together with the two bindable variables that feed
 * them: the listing edit view model and the language attribute shown in the row. Callers get an
 * instance either through inflate, which builds a new view tree from that layout, or through bind,
 * which wraps a view tree that already exists; both routes go through the data binding library,
 * which returns the concrete subclass. The setters are abstract so that the subclass can record
 * which variable changed and schedule a rebind, while the getters only return the stored fields.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView edtLanguageOption;

  @NonNull
  public final TextInputLayout tilLanguageOption;

  /**
   * Last view model passed to setViewModel, null until one is set; the click handler in the
   * subclass reads it at click time rather than at bind time.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * Last attribute passed to setAttribute; its title, error text and selected option name are what
   * the row displays.
   */
  @Bindable
  protected LanguageAttributeViewData mAttribute;

  protected ItemListingEditAttributeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtLanguageOption,
      TextInputLayout tilLanguageOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLanguageOption = edtLanguageOption;
    this.tilLanguageOption = tilLanguageOption;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAttribute(@Nullable LanguageAttributeViewData attribute);

  @Nullable
  public LanguageAttributeViewData getAttribute() {
    return mAttribute;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the new root view is
   * added to root straight away.
   */
  @NonNull
  public static ItemListingEditAttributeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemListingEditAttributeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeLanguageBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the returned root is attached nowhere and the caller
   * must add it to a view group.
   */
  @NonNull
  public static ItemListingEditAttributeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeLanguageBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_language, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static ItemListingEditAttributeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditAttributeLanguageBinding)bind(component, view, R.layout.item_listing_edit_attribute_language);
  }
}
