/*
 * Abstract binding for the styling_detail_card_item layout: it exposes five views as final fields,
 * set once by a subclass constructor from its mapped bindings array. The static inflate and bind
 * helpers all go through ViewDataBinding with this layout id. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.R;

/**
 * Holds the views of styling_detail_card_item: one tagged product of a styling (its image,
 * shop, name, price and save button). StylingCardItemDecorator fills them.
 */
public abstract class StylingDetailCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments come in this order
   * from the subclass's bindings slots 1–5.
   */
  protected StylingDetailCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibSave,
      ImageView ivThumbnail,
      TextView tvName,
      TextView tvPrice,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibSave = ibSave;
    this.ivThumbnail = ivThumbnail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static StylingDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylingDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // still supplies the layout params without becoming the parent.
    return ViewDataBinding.<StylingDetailCardItemBinding>inflateInternal(inflater, R.layout.styling_detail_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static StylingDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylingDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<StylingDetailCardItemBinding>inflateInternal(inflater, R.layout.styling_detail_card_item, null, false, component);
  }

  public static StylingDetailCardItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one handed to a list holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StylingDetailCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being styling_detail_card_item, so that the binding
    // built for it has this type.
    return (StylingDetailCardItemBinding)bind(component, view, R.layout.styling_detail_card_item);
  }
}
