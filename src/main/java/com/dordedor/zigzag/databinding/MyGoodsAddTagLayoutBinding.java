/*
 * Holds the views of my_goods_add_tag_layout as final fields: a ZButtonPrimaryLarge button, a
 * CardView, a KeyPreImeImplementableEditText input and an ImageView icon. Callers obtain an
 * instance through the static inflate or bind methods. The no-component overloads supply
 * DataBindingUtil's default component, and the deprecated overloads call ViewDataBinding for this
 * single layout id and then cast the result to this type. No bindable variables are declared, so
 * any text entered in input or any click on button is handled through the fields themselves.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class MyGoodsAddTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge button;

  @NonNull
  public final CardView card;

  @NonNull
  public final KeyPreImeImplementableEditText input;

  @NonNull
  public final ImageView icon;

  /**
   * Only subclasses construct this; _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected MyGoodsAddTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge button, CardView card, KeyPreImeImplementableEditText input,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.input = input;
    this.icon = icon;
  }

  @NonNull
  public static MyGoodsAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy: null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyGoodsAddTagLayoutBinding bind(@NonNull View view) {
    // For a view of this layout that has already been inflated; the default component is passed
    // along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyGoodsAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyGoodsAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyGoodsAddTagLayoutBinding)ViewDataBinding.<MyGoodsAddTagLayoutBinding>inflateInternal(inflater, R.layout.my_goods_add_tag_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyGoodsAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyGoodsAddTagLayoutBinding)ViewDataBinding.<MyGoodsAddTagLayoutBinding>inflateInternal(inflater, R.layout.my_goods_add_tag_layout, null, false, component);
  }

  @Deprecated
  public static MyGoodsAddTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component arrives as Object and is passed on unchanged together with
    // R.layout.my_goods_add_tag_layout.
    return (MyGoodsAddTagLayoutBinding)bind(component, view, R.layout.my_goods_add_tag_layout);
  }
}
