/*
 * Gives typed access to the two buttons, the container and the toolbar of the activity_spike
 * layout, and holds a SpikeViewModel slot. The short inflate and bind forms pass the default
 * binding component to the deprecated forms. Those forms ask ViewDataBinding to inflate or attach
 * the layout and return the subclass that implements setViewModel.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.test.SpikeViewModel;

public abstract class ActivitySpikeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProductsSummary;

  @NonNull
  public final Button btnSerp;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected SpikeViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up by id; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivitySpikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProductsSummary, Button btnSerp, ConstraintLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProductsSummary = btnProductsSummary;
    this.btnSerp = btnSerp;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides what setting the view model does to the views.
   */
  public abstract void setViewModel(@Nullable SpikeViewModel viewModel);

  @Nullable
  public SpikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_spike and returns its binding; component is passed through unchanged.
    return ViewDataBinding.<ActivitySpikeBinding>inflateInternal(inflater, R.layout.activity_spike, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySpikeBinding>inflateInternal(inflater, R.layout.activity_spike, null, false, component);
  }

  public static ActivitySpikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_spike.
    return (ActivitySpikeBinding)bind(component, view, R.layout.activity_spike);
  }
}
