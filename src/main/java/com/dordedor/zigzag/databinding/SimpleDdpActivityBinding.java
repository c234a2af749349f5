/*
 * Declares the views and variables of the simple_ddp_activity layout and the static ways to get a
 * binding for it. The inflate overloads build the view tree through inflateInternal, and the bind
 * overloads attach to a view that is already inflated. A subclass supplies setStateHolder and the
 * binding logic. This class only holds the fragment container, image view and toolbar, plus the
 * state holder and view references.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.state_holder.PageNavigationStateHolder;

public abstract class SimpleDdpActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PageNavigationStateHolder mStateHolder;

  /**
   * The subclass passes its own count of observed fields and the three views it cast from the
   * mapped array.
   */
  protected SimpleDdpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView imageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  public abstract void setStateHolder(@Nullable PageNavigationStateHolder stateHolder);

  @Nullable
  public PageNavigationStateHolder getStateHolder() {
    return mStateHolder;
  }

  /**
   * The layout's view variable: the activity that hosts it (SimpleDDPActivity sets itself).
   */
  @Nullable
  protected androidx.appcompat.app.AppCompatActivity mView;

  /**
   * Unlike setStateHolder, this only stores the reference. It sets no dirty flag and does not
   * schedule a rebind by itself.
   */
  public void setView(@Nullable androidx.appcompat.app.AppCompatActivity view) {
    mView = view;
  }

  @Nullable
  public androidx.appcompat.app.AppCompatActivity getView() {
    return mView;
  }

  @NonNull
  public static SimpleDdpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads below take a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleDdpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is inflated detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDdpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleDdpActivityBinding>inflateInternal(inflater, R.layout.simple_ddp_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SimpleDdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleDdpActivityBinding>inflateInternal(inflater, R.layout.simple_ddp_activity, null, false, bindingComponent);
  }

  public static SimpleDdpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleDdpActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a simple_ddp_activity inflation. The binding found for that
    // layout is cast to this type.
    return (SimpleDdpActivityBinding)bind(bindingComponent, view, R.layout.simple_ddp_activity);
  }
}
