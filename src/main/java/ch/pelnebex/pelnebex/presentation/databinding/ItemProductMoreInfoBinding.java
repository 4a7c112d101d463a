/*
 * Declares the abstract binding for item_product_more_info, which exposes a single nullable text
 * variable held in mText. Subclasses implement setText to store the value and schedule a rebind;
 * getText only reads the field back. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with this layout's ID. The overloads that are not deprecated
 * pass the default binding component.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemProductMoreInfoBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected ItemProductMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMoreInfoBinding>inflateInternal(inflater, R.layout.item_product_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductMoreInfoBinding>inflateInternal(inflater, R.layout.item_product_more_info, null, false, component);
  }

  @NonNull
  public static ItemProductMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the implementation class from the layout ID; the cast relies on the view
    // having been inflated from item_product_more_info.
    return (ItemProductMoreInfoBinding)bind(component, view, R.layout.item_product_more_info);
  }
}
