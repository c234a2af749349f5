/*
 * Binds the selected header item layout, with a title and a subtitle TextView, to a
 * DDPSelectedHeaderItemChild model. The inflate overloads build the view tree from
 * ddp_child_selected_header_item. The bind overloads wrap an existing one. setModel stores the
 * model and getModel returns it.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderItemChild;

public abstract class SelectedHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected DDPSelectedHeaderItemChild mModel;

  /**
   * The constructor takes subtitleView before titleView, and callers must keep that order. Both
   * are TextViews, so swapping them would still compile but would put the title and subtitle in
   * each other's fields.
   */
  protected SelectedHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * A subclass supplies this body and decides how the model fills the two text views.
   */
  public abstract void setModel(@Nullable DDPSelectedHeaderItemChild model);

  @Nullable
  public DDPSelectedHeaderItemChild getModel() {
    return mModel;
  }

  @NonNull
  public static SelectedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. A non-null root supplies layout
    // parameters either way.
    return ViewDataBinding.<SelectedHeaderItemBinding>inflateInternal(inflater, R.layout.ddp_child_selected_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no root and no attachment.
    return ViewDataBinding.<SelectedHeaderItemBinding>inflateInternal(inflater, R.layout.ddp_child_selected_header_item, null, false, component);
  }

  public static SelectedHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ddp_child_selected_header_item, or the cast to this type will not
    // hold.
    return (SelectedHeaderItemBinding)bind(component, view, R.layout.ddp_child_selected_header_item);
  }
}
