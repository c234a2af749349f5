/*
 * Exposes the image, product list and title views of the
 * short_form_list_tagged_product_list_dialog_fragment layout, along with static ways to get a
 * binding for it. It declares no bindable variables, so callers fill these views directly. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which do the actual inflating or binding.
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

public abstract class TaggedProductListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView title;

  /**
   * The fields are assigned from the views the concrete subclass extracted from the layout, and
   * they are final afterward.
   */
  protected TaggedProductListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RecyclerView productList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.productList = productList;
    this.title = title;
  }

  @NonNull
  public static TaggedProductListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaggedProductListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaggedProductListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TaggedProductListDialogFragmentBinding>inflateInternal(inflater, R.layout.short_form_list_tagged_product_list_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaggedProductListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TaggedProductListDialogFragmentBinding>inflateInternal(inflater, R.layout.short_form_list_tagged_product_list_dialog_fragment, null, false, component);
  }

  public static TaggedProductListDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaggedProductListDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding by layout id expects view to be the root of that same layout.
    return (TaggedProductListDialogFragmentBinding)bind(component, view, R.layout.short_form_list_tagged_product_list_dialog_fragment);
  }
}
