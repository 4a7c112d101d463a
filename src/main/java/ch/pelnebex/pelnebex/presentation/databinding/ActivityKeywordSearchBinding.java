/*
 * Holds typed references to the keyword-search screen: erase and microphone buttons, a back
 * button, the search EditText, a suggestion progress bar, history and suggestion RecyclerViews, a
 * switch and a toolbar. It also holds the bindable KeywordSearchViewModel that the layout's
 * expressions read. setViewModel is abstract; ActivityKeywordSearchBindingImpl stores the model,
 * marks it dirty and schedules a rebind, and getViewModel returns whatever was stored last. The
 * inflate overloads create the layout, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component on.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel;

public abstract class ActivityKeywordSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEraseInput;

  @NonNull
  public final ImageView btnMicrophone;

  @NonNull
  public final ImageButton btnSearchGoBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar loadingSuggest;

  @NonNull
  public final RecyclerView rvHistoryItems;

  @NonNull
  public final RecyclerView rvSuggestItems;

  @NonNull
  public final SwitchCompat switchSearchDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by setViewModel in the subclass. It is read on each binding pass, and by the text
   * and click handlers when the user acts. It is null until a model is set.
   */
  @Bindable
  protected KeywordSearchViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one per LiveData it observes on the view model.
   */
  protected ActivityKeywordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEraseInput, ImageView btnMicrophone, ImageButton btnSearchGoBack,
      EditText edtSearch, ProgressBar loadingSuggest, RecyclerView rvHistoryItems,
      RecyclerView rvSuggestItems, SwitchCompat switchSearchDescription, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEraseInput = btnEraseInput;
    this.btnMicrophone = btnMicrophone;
    this.btnSearchGoBack = btnSearchGoBack;
    this.edtSearch = edtSearch;
    this.loadingSuggest = loadingSuggest;
    this.rvHistoryItems = rvHistoryItems;
    this.rvSuggestItems = rvSuggestItems;
    this.switchSearchDescription = switchSearchDescription;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies BR.viewModel and requests a
   * rebind. Passing null clears the bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable KeywordSearchViewModel viewModel);

  @Nullable
  public KeywordSearchViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityKeywordSearchBinding>inflateInternal(inflater, R.layout.activity_keyword_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached.
    return ViewDataBinding.<ActivityKeywordSearchBinding>inflateInternal(inflater, R.layout.activity_keyword_search, null, false, component);
  }

  public static ActivityKeywordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeywordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_keyword_search.
    return (ActivityKeywordSearchBinding)bind(component, view, R.layout.activity_keyword_search);
  }
}
