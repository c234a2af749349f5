/*
 * Binds one row of the category_detail_item layout, exposing its title TextView and divider View
 * and three bindable inputs: an ActionMediator listener, a Filter and a Boolean selected state.
 * Callers get an instance from inflate or bind, then push values through the abstract setters,
 * which a concrete subclass implements by storing them in the protected fields that the getters
 * read back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;

import actions.ActionMediator;

public abstract class CategoryDetailItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @Bindable
  protected ActionMediator mListener;

  @Bindable
  protected Filter mFilter;

  /**
   * Boxed rather than primitive, so it can hold null, which is also its value until setSelected is
   * called.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * title and divider come from the inflated hierarchy and are final, so they keep pointing at the
   * same views across rebinds.
   */
  protected CategoryDetailItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  @NonNull
  public static CategoryDetailItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the single-argument overload above routes
    // here with the default component.
    return ViewDataBinding.<CategoryDetailItemBinding2>inflateInternal(inflater, R.layout.category_detail_item, null, false, component);
  }

  @NonNull
  public static CategoryDetailItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the eventual parent with attachToRoot false to have the root's layout_ attributes
    // resolved against it while leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailItemBinding2>inflateInternal(inflater, R.layout.category_detail_item, root, attachToRoot, component);
  }

  public static CategoryDetailItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CategoryDetailItemBinding2)bind(component, view, R.layout.category_detail_item);
  }
}
