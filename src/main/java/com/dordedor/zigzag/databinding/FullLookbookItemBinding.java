/*
 * Binds the view_ux_item_full_lookbook layout. It exposes the layout's single ImageView and holds
 * a bindable click handler and a FullLookBookUIModel. Overloads without a component pass
 * DataBindingUtil's default component to the @Deprecated forms. Those forms either inflate the
 * layout through inflateInternal or wrap an existing view through the base bind. Both bindable
 * values are read through getters and set only through abstract setters, which a subclass
 * implements.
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
import com.dordedor.zigzag.presentation.model.FullLookBookUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class FullLookbookItemBinding extends ViewDataBinding {
  /**
   * This final reference to the layout's image is set once by the constructor.
   */
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected FullLookBookUIModel viewModel;

  protected FullLookbookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FullLookbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullLookbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false; only true adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullLookbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullLookbookItemBinding>inflateInternal(inflater, R.layout.view_ux_item_full_lookbook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullLookbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullLookbookItemBinding>inflateInternal(inflater, R.layout.view_ux_item_full_lookbook, null, false, component);
  }

  public static FullLookbookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullLookbookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_ux_item_full_lookbook, the layout id
    // passed to the base bind.
    return (FullLookbookItemBinding)bind(component, view, R.layout.view_ux_item_full_lookbook);
  }

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(
      @Nullable ItemClickHandler handler);

  @Nullable
  public FullLookBookUIModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FullLookBookUIModel viewModel);
}
