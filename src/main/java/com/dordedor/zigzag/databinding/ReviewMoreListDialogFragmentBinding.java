/*
 * Holds the single RecyclerView of the review_more_list_dialog_fragment layout and declares no
 * bindable variables. Every bind and inflate overload resolves to ViewDataBinding's bind or
 * inflateInternal with R.layout.review_more_list_dialog_fragment. When the caller passes no
 * component, DataBindingUtil's default component is used.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class ReviewMoreListDialogFragmentBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows no items until it has an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Java requires super to run first; the list view is then stored once in a final field.
   */
  protected ReviewMoreListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * DataBindingUtil's default component may be null; the component overload accepts that.
   */
  public static ReviewMoreListDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ReviewMoreListDialogFragmentBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ReviewMoreListDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.review_more_list_dialog_fragment.
    return (ReviewMoreListDialogFragmentBinding) bind(component, view, R.layout.review_more_list_dialog_fragment);
  }

  @NonNull
  public static ReviewMoreListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Hands off to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewMoreListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ReviewMoreListDialogFragmentBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReviewMoreListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReviewMoreListDialogFragmentBinding) inflateInternal(inflater, R.layout.review_more_list_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link ReviewMoreListDialogFragmentBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReviewMoreListDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a parent.
    return (ReviewMoreListDialogFragmentBinding) inflateInternal(inflater, R.layout.review_more_list_dialog_fragment, null, false, component);
  }
}
