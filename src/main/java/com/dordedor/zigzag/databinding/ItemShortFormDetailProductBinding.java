/*
 * Abstract binding for the item_short_form_detail_product layout, giving typed access to its
 * image, name text and divider views. Its static inflate and bind factories all pass
 * R.layout.item_short_form_detail_product to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ItemShortFormDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View dividerView;

  protected ItemShortFormDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView nameView, View dividerView) {
    // Super must run before the view fields are set; the binding observes as many local fields as
    // _localFieldCount says, and the three views never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ItemShortFormDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortFormDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; a null root is accepted and then nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortFormDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortFormDetailProductBinding>inflateInternal(inflater, R.layout.item_short_form_detail_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortFormDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemShortFormDetailProductBinding>inflateInternal(inflater, R.layout.item_short_form_detail_product, null, false, component);
  }

  public static ItemShortFormDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortFormDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already has this layout, casting the looked-up binding to this type.
    return (ItemShortFormDetailProductBinding)bind(component, view, R.layout.item_short_form_detail_product);
  }
}
