/*
 * Declares the binding for the tagged product list dialog layout, which exposes its image view,
 * its text view and its product RecyclerView as public final fields. Every inflate overload ends
 * in inflateInternal with the same layout resource, and both bind overloads look the view up by
 * that resource. The overloads that take no component pass the default one from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class ShortFormTaggedProductListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView dialogTextView;

  /**
   * The three views are supplied by the caller and stored unchanged, and the local field count
   * passes straight to ViewDataBinding.
   */
  protected ShortFormTaggedProductListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogImageView, RecyclerView productRecyclerView,
      TextView dialogTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImageView = dialogImageView;
    this.productRecyclerView = productRecyclerView;
    this.dialogTextView = dialogTextView;
  }

  @NonNull
  public static ShortFormTaggedProductListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortFormTaggedProductListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortFormTaggedProductListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ShortFormTaggedProductListDialogFragmentBinding>inflateInternal(inflater, R.layout.short_form_tagged_product_list_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShortFormTaggedProductListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated without parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ShortFormTaggedProductListDialogFragmentBinding>inflateInternal(inflater, R.layout.short_form_tagged_product_list_dialog_fragment, null, false, component);
  }

  public static ShortFormTaggedProductListDialogFragmentBinding bind(@NonNull View view) {
    // This binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortFormTaggedProductListDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ShortFormTaggedProductListDialogFragmentBinding)bind(component, view, R.layout.short_form_tagged_product_list_dialog_fragment);
  }
}
