/*
 * Declares the binding for the story_product_tag_item layout, holding five view references and two
 * bindable variables, an ActionMediator item listener and a ProductTagItem. The constructor stores
 * the views once. A subclass implements the two setters, which write the protected fields that the
 * getters read back. The static inflate and bind methods resolve through ViewDataBinding with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.ListItemBase;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import actions.ActionMediator;

public abstract class StoryProductTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZCheckBoxMedium checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * Returned by getItemListener; written through the subclass's setItemListener.
   */
  @Bindable
  protected ActionMediator itemListener;

  /**
   * Returned by getProductTag; written through the subclass's setProductTag.
   */
  @Bindable
  protected ListItemBase.ProductTagItem productTag;

  /**
   * Each view argument is stored unchanged in a final field, so these references stay fixed for
   * the life of the binding.
   */
  protected StoryProductTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ZCheckBoxMedium checkBox, ConstraintLayout container,
      ImageButton actionButton, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.checkBox = checkBox;
    this.container = container;
    this.actionButton = actionButton;
    this.productCard = productCard;
  }

  public abstract void setItemListener(@Nullable ActionMediator itemListener);

  @Nullable
  public ActionMediator getItemListener() {
    return itemListener;
  }

  public abstract void setProductTag(@Nullable ListItemBase.ProductTagItem productTag);

  @Nullable
  public ListItemBase.ProductTagItem getProductTag() {
    return productTag;
  }

  @NonNull
  public static StoryProductTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryProductTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryProductTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; the binding returned still wraps the
    // inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_product_tag_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryProductTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_product_tag_item, null, false, component);
  }

  public static StoryProductTagItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryProductTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryProductTagItemBinding)bind(component, view, R.layout.story_product_tag_item);
  }
}
