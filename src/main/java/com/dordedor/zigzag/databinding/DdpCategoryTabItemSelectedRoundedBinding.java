/*
 * Binds the ddp_category_tab_item_selected_rounded layout to an ItemClickHandler and a
 * DDPCategoryCarouselUIModel. It declares no view fields, so callers reach its views through
 * getRoot. Each value is stored through an abstract setter the concrete subclass implements and
 * read back through a plain getter. Instances come from the inflate overloads or from bind on a
 * view already inflated from this layout.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class DdpCategoryTabItemSelectedRoundedBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler handler;

  /**
   * Holds the tab item's model; read back through getCategoryTabItemModel.
   */
  @Bindable
  protected DDPCategoryCarouselUIModel categoryTabItemModel;

  /**
   * Passes no view references, since the layout exposes none as fields.
   */
  protected DdpCategoryTabItemSelectedRoundedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass stores the handler and applies it; null is accepted.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);

  /**
   * Null is accepted here as well as for the handler.
   */
  public abstract void setCategoryTabItemModel(
      @Nullable DDPCategoryCarouselUIModel categoryTabItemModel);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public DDPCategoryCarouselUIModel getCategoryTabItemModel() {
    return categoryTabItemModel;
  }

  @NonNull
  public static DdpCategoryTabItemSelectedRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryTabItemSelectedRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpCategoryTabItemSelectedRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the new views are added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<DdpCategoryTabItemSelectedRoundedBinding>inflateInternal(inflater, R.layout.ddp_category_tab_item_selected_rounded, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DdpCategoryTabItemSelectedRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a detached hierarchy.
    return ViewDataBinding.<DdpCategoryTabItemSelectedRoundedBinding>inflateInternal(inflater, R.layout.ddp_category_tab_item_selected_rounded, null, false, bindingComponent);
  }

  public static DdpCategoryTabItemSelectedRoundedBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryTabItemSelectedRoundedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast needed because the superclass returns a general ViewDataBinding.
    return (DdpCategoryTabItemSelectedRoundedBinding)bind(bindingComponent, view, R.layout.ddp_category_tab_item_selected_rounded);
  }
}
