/*
 * Gives typed access to the tpo_style_tab_item layout and its item variable. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that one layout id, and bind wraps a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setItem, and getItem returns
 * whatever that setter last stored in mItem.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxTpoStyle;

/**
 * Binding for tpo_style_tab_item, the custom view of one TPO style tab: the style's icon (ivIcon)
 * above its name. Variable: item, the style.
 */
public abstract class TpoStyleTabItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found, so the reference cannot change
   * for the binding's life.
   */
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected UxTpoStyle mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected TpoStyleTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable UxTpoStyle item);

  @Nullable
  public UxTpoStyle getItem() {
    return mItem;
  }

  @NonNull
  public static TpoStyleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpoStyleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still supplies layout params, but the caller has to add
    // the returned root view itself.
    return ViewDataBinding.<TpoStyleTabItemBinding>inflateInternal(inflater, R.layout.tpo_style_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static TpoStyleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpoStyleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params on the layout's root are not
    // applied here.
    return ViewDataBinding.<TpoStyleTabItemBinding>inflateInternal(inflater, R.layout.tpo_style_tab_item, null, false, component);
  }

  public static TpoStyleTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpoStyleTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tpo_style_tab_item.
    return (TpoStyleTabItemBinding)bind(component, view, R.layout.tpo_style_tab_item);
  }
}
