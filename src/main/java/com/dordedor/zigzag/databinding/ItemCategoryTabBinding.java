/*
 * Declares the binding for the ddp_item_category_tab layout. It holds the inflated tab text view
 * and a bindable category model, which a concrete subclass applies through setItem. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselCategoryUIModel;

public abstract class ItemCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabText;

  /**
   * Written by the subclass's setItem; getItem returns null until a model has been set.
   */
  @Bindable
  protected DDPMultilineCarouselCategoryUIModel mItem;

  protected ItemCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  public abstract void setItem(@Nullable DDPMultilineCarouselCategoryUIModel item);

  @Nullable
  public DDPMultilineCarouselCategoryUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, so
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<ItemCategoryTabBinding>inflateInternal(inflater, R.layout.ddp_item_category_tab, null, false, component);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabBinding>inflateInternal(inflater, R.layout.ddp_item_category_tab, root, attachToRoot, component);
  }

  public static ItemCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is ddp_item_category_tab, the id passed to bind.
    return (ItemCategoryTabBinding)bind(component, view, R.layout.ddp_item_category_tab);
  }
}
