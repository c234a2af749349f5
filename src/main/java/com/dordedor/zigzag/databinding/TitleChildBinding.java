/*
 * Declares the abstract data binding for the ddp_title_child layout. It exposes one TextView and
 * one DdpTitleChild variable. The subclass constructor passes in the resolved titleView, and the
 * subclass's setItem fills the protected item field that getItem returns. Inflate and bind
 * overloads all fall back to DataBindingUtil.getDefaultComponent() and use this layout id.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.DdpTitleChild;

public abstract class TitleChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @Bindable
  protected DdpTitleChild item;

  protected TitleChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static TitleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so layout params from a parent are not applied to the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null; LayoutInflater cannot attach to a null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_title_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TitleChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_title_child, null, false, component);
  }

  public static TitleChildBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleChildBinding) ViewDataBinding.bind(component, view, R.layout.ddp_title_child);
  }

  @Nullable
  public DdpTitleChild getItem() {
    // Returns null until setItem stores a value.
    return item;
  }

  public abstract void setItem(@Nullable DdpTitleChild item);
}
