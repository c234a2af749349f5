/*
 * Declares the view handles and the viewModel variable for the my_body_info_activity layout, and
 * offers two ways to get an instance. The inflate overloads create the views from that layout. The
 * bind overloads attach to a view already inflated from it. Every path ends in ViewDataBinding,
 * which returns the implementing subclass. Callers then pass a BodyInfoViewModel to setViewModel,
 * and getViewModel reads back the last one stored.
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

import com.dordedor.zigzag.presentation.ui.review.body_info.BodyInfoViewModel;

/**
 * Binding for my_body_info_activity: the toolbar with its title and the container the body info form
 * goes in. Variable: viewModel (the body info view model).
 */
public abstract class MyBodyInfoActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass located, and never reassigned, since
   * the field is final.
   */
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the last value given to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected BodyInfoViewModel mViewModel;

  /**
   * The subclass passes the root view, the number of observed fields it watches and the three
   * views it found, in that order; the super call runs first, so the view fields are set only
   * after ViewDataBinding is built.
   */
  protected MyBodyInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentLayout, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class stores the value, marks its bindings dirty and requests a rebind, so
   * the views change on a later pass, not during this call.
   */
  public abstract void setViewModel(@Nullable BodyInfoViewModel viewModel);

  @Nullable
  public BodyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyBodyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBodyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<MyBodyInfoActivityBinding>inflateInternal(inflater, R.layout.my_body_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyBodyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBodyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<MyBodyInfoActivityBinding>inflateInternal(inflater, R.layout.my_body_info_activity, null, false, component);
  }

  public static MyBodyInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBodyInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_body_info_activity; the layout id selects the binding class, and
    // the cast relies on that match.
    return (MyBodyInfoActivityBinding)bind(component, view, R.layout.my_body_info_activity);
  }
}
