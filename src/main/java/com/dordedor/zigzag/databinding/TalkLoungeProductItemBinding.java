/*
 * Declares the binding type for the talk_lounge_product_item layout. It exposes an ImageView and a
 * ZProductCardHorizontal handed in by a concrete subclass, and holds a bindable item and handler
 * whose setters a subclass implements. Its static inflate and bind overloads supply the default
 * DataBindingComponent and resolve to the library's inflateInternal or bind with that layout.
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
import com.dordedor.zigzag.presentation.model.TalkLoungeProductUIModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class TalkLoungeProductItemBinding extends ViewDataBinding {
  protected TalkLoungeProductItemBinding(Object _bindingComponent, View _root, int localFieldCount,
      ImageView imageView, ZProductCardHorizontal productCard) {
    // Both views are stored after the parent constructor and, being final, stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, localFieldCount);
    this.imageView = imageView;
    this.productCard = productCard;
  }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ZProductCardHorizontal productCard;

  @Bindable
  protected TalkLoungeProductUIModel item;

  @Bindable
  protected ItemClickHandler handler;

  public abstract void setItem(@Nullable TalkLoungeProductUIModel item);

  @Nullable
  public TalkLoungeProductUIModel getItem() {
    // Reads back the field the concrete setItem assigns; the getter does no work of its own.
    return item;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    // Same pattern for the handler field, assigned only by the concrete setHandler.
    return handler;
  }

  @NonNull
  public static TalkLoungeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot go through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkLoungeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkLoungeProductItemBinding>inflateInternal(inflater, R.layout.talk_lounge_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TalkLoungeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and not added anywhere.
    return ViewDataBinding.<TalkLoungeProductItemBinding>inflateInternal(inflater, R.layout.talk_lounge_product_item, null, false, component);
  }

  public static TalkLoungeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is the same one inflate uses, so either path yields this binding
    // type.
    return (TalkLoungeProductItemBinding)bind(component, view, R.layout.talk_lounge_product_item);
  }
}
