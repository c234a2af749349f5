/*
 * Declares the binding type for the story_product_tag_selected_product_bottom_item layout. It
 * exposes no views of its own, holds a bindable handler and item, and leaves both setters to a
 * concrete subclass. Its static inflate and bind overloads supply the default DataBindingComponent
 * and resolve to the library's inflateInternal or bind with that layout.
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
import com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagSelectedBottomItemUiModel;

public abstract class ProductCardBindingBase extends ViewDataBinding {
  protected ProductCardBindingBase(Object _bindingComponent, View _root, int localFieldCount) {
    // Only the root is passed up; the layout's other views are not exposed as fields here.
    super(_bindingComponent, _root, localFieldCount);
  }

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected StoryProductTagSelectedBottomItemUiModel item;

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    // Returns whatever the concrete setHandler last stored in the field.
    return handler;
  }

  public abstract void setItem(@Nullable StoryProductTagSelectedBottomItemUiModel item);

  @Nullable
  public StoryProductTagSelectedBottomItemUiModel getItem() {
    // Same for item: the getter only reads the field that the concrete setItem assigns.
    return item;
  }

  @NonNull
  public static ProductCardBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, R.layout.story_product_tag_selected_product_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, R.layout.story_product_tag_selected_product_bottom_item, null, false, component);
  }

  public static ProductCardBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (ProductCardBindingBase)bind(component, view, R.layout.story_product_tag_selected_product_bottom_item);
  }
}
