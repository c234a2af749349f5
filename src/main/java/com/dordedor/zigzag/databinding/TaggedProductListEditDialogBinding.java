/*
 * Holds the views of the tagged-product list edit dialog layout: a root ConstraintLayout, a
 * RecyclerView, a CoordinatorLayout and a title TextView. It also provides static factories for
 * R.layout.story_tagged_product_list_edit_dialog. It declares no bindable variables, so callers
 * work only with the public view fields. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

abstract public class TaggedProductListEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The views are passed in by a subclass and stored in final public fields; no data binding
   * variables exist to set.
   */
  protected TaggedProductListEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView listView,
      CoordinatorLayout coordinatorLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TaggedProductListEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaggedProductListEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the parent and the attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaggedProductListEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout into root when attachToRoot is true and returns its typed
    // binding.
    return ViewDataBinding.<TaggedProductListEditDialogBinding>inflateInternal(inflater, R.layout.story_tagged_product_list_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaggedProductListEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaggedProductListEditDialogBinding>inflateInternal(inflater, R.layout.story_tagged_product_list_edit_dialog, null, false, component);
  }

  public static TaggedProductListEditDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaggedProductListEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the story_tagged_product_list_edit_dialog layout.
    return (TaggedProductListEditDialogBinding)bind(component, view, R.layout.story_tagged_product_list_edit_dialog);
  }
}
