/*
 * Connects the ddp_child_selected_carousel layout to a DDPSelectedCarouselChildViewModel. The
 * static inflate and bind methods all resolve through ViewDataBinding with that layout id.
 * setViewModel, implemented by a concrete subclass, then supplies the model. No view fields are
 * exposed, so callers reach the views only through getRoot or the model.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel;

public abstract class SelectedCarouselBinding extends ViewDataBinding {
  /**
   * Backing field for getViewModel; it is null by default.
   */
  @Bindable
  protected DDPSelectedCarouselChildViewModel viewModel;

  protected SelectedCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DDPSelectedCarouselChildViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, and null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable DDPSelectedCarouselChildViewModel viewModel);

  @NonNull
  public static SelectedCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The root-level XML layout params are not applied, and the view is not
    // added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_carousel, null, false, component);
  }

  public static SelectedCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (SelectedCarouselBinding)ViewDataBinding.bind(component, view, R.layout.ddp_child_selected_carousel);
  }
}
