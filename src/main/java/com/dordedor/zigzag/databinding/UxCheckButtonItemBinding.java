/*
 * Binds one row of the ux_check_button_item layout: a small check box, an icon and a label. It
 * also carries two bindable variables, an ItemClickHandler and a DefaultItemModel from
 * FilterItemModel. Getters return the stored variable or null, and the setters are abstract. The
 * constructor only keeps views a subclass has already located. All factories end at
 * ViewDataBinding with the ux_check_button_item layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel.DefaultItemModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxCheckButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBoxSmall checkBox;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * The row's ItemClickHandler; null until assigned.
   */
  @Bindable
  protected ItemClickHandler mBindingComponent;

  /**
   * The DefaultItemModel shown by this row; null until assigned.
   */
  @Bindable
  protected DefaultItemModel mCheckButtonItem;

  /**
   * Views are stored exactly as given, in the order check box, icon, label.
   */
  protected UxCheckButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZCheckBoxSmall checkBox, AppCompatImageView iconView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /**
   * Abstract; getBindingComponent only reads mBindingComponent back.
   */
  public abstract void setBindingComponent(@Nullable ItemClickHandler bindingComponent);

  @Nullable
  public ItemClickHandler getBindingComponent() {
    return mBindingComponent;
  }

  /**
   * Abstract; the getter below only reads back mCheckButtonItem.
   */
  public abstract void setCheckButtonItem(@Nullable DefaultItemModel checkButtonItem);

  @Nullable
  public DefaultItemModel getCheckButtonItem() {
    return mCheckButtonItem;
  }

  @NonNull
  public static UxCheckButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the caller attaches the
    // row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxCheckButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxCheckButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UxCheckButtonItemBinding>inflateInternal(inflater, R.layout.ux_check_button_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UxCheckButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UxCheckButtonItemBinding>inflateInternal(inflater, R.layout.ux_check_button_item, null, false, component);
  }

  public static UxCheckButtonItemBinding bind(@NonNull View view) {
    // Reuses an already inflated row view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxCheckButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UxCheckButtonItemBinding)bind(component, view, R.layout.ux_check_button_item);
  }
}
