/*
 * Gives typed access to a loader view and a recycler view, and to a view model that a subclass
 * applies through setComponentViewModel. The static inflate and bind overloads differ only in
 * whether a parent, an attach flag or a component is given. Those without a component use
 * DataBindingUtil's default one, and each ends in inflateInternal or bind with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPComponentListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

/**
 * Binding for R.layout.pdp_components_fragment: a content list with a loading indicator over it.
 */
public abstract class BaseLoaderContentBinding extends ViewDataBinding {
  @NonNull
  public final PinkMiniLoaderView pbLoading;

  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected PDPComponentListViewModel componentViewModel;

  /**
   * The subclass passes in views it has already found.
   */
  protected BaseLoaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinkMiniLoaderView pbLoading,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvContent = rvContent;
  }

  /**
   * The subclass decides how and when the view model reaches the views; this class only stores and
   * returns it.
   */
  public abstract void setComponentViewModel(@Nullable PDPComponentListViewModel componentViewModel);

  @Nullable
  public PDPComponentListViewModel getComponentViewModel() {
    return componentViewModel;
  }

  @NonNull
  public static BaseLoaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoaderContentBinding>inflateInternal(inflater, R.layout.pdp_components_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseLoaderContentBinding>inflateInternal(inflater, R.layout.pdp_components_fragment, null, false, component);
  }

  public static BaseLoaderContentBinding bind(@NonNull View view) {
    // Expects a tree already inflated from pdp_components_fragment, because the layout id passed
    // on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLoaderContentBinding)bind(component, view, R.layout.pdp_components_fragment);
  }
}
