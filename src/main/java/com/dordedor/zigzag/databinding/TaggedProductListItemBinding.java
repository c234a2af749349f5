/*
 * Abstract binding base for the short_form_list_tagged_product_list_item layout, exposing a
 * thumbnail image and a horizontal product card. It declares two bindable variables, an
 * ActionMediator listener and a ShortFormTaggedProductListItem. Subclasses implement the setters,
 * and the getters here return the stored values. The static inflate and bind overloads supply the
 * default DataBindingComponent where none is given and delegate to ViewDataBinding with this
 * layout id.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product.ShortFormTaggedProductListItem;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class TaggedProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ZProductCardHorizontal productCard;

  @Bindable
  protected ActionMediator mListener;

  @Bindable
  protected ShortFormTaggedProductListItem mItem;

  protected TaggedProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ZProductCardHorizontal productCard) {
    // The two views come already located from the subclass constructor and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.productCard = productCard;
  }

  /**
   * Implementations store the listener in mListener and schedule a rebind; getListener reads that
   * field back.
   */
  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  /**
   * Implementations store the item in mItem; getItem returns null until this has been called.
   */
  public abstract void setItem(@Nullable ShortFormTaggedProductListItem item);

  @Nullable
  public ShortFormTaggedProductListItem getItem() {
    return mItem;
  }

  @NonNull
  public static TaggedProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaggedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaggedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<TaggedProductListItemBinding>inflateInternal(inflater, R.layout.short_form_list_tagged_product_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaggedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached.
    return ViewDataBinding.<TaggedProductListItemBinding>inflateInternal(inflater, R.layout.short_form_list_tagged_product_list_item, null, false, component);
  }

  public static TaggedProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaggedProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (TaggedProductListItemBinding)bind(component, view, R.layout.short_form_list_tagged_product_list_item);
  }
}
