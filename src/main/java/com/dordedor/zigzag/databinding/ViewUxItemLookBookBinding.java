/*
 * Binds the view_ux_item_look_book layout to two bindable inputs, an ItemClickHandler and a
 * LookBookUIModel, with no direct view fields. After inflating or binding, a caller sets both
 * values through the abstract setters, and the getters return the stored references.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.LookBookUIModel;

public abstract class ViewUxItemLookBookBinding extends ViewDataBinding {
  /**
   * Null until setClickListener stores a handler; the constructor leaves it unset.
   */
  @Bindable
  protected ItemClickHandler mClickListener;

  /**
   * Null until setItem stores a model.
   */
  @Bindable
  protected LookBookUIModel mItem;

  protected ViewUxItemLookBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass implements this; it is independent of setItem, so either may be called
   * first.
   */
  public abstract void setClickListener(@Nullable ItemClickHandler clickListener);

  @Nullable
  public ItemClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, which getItem then returns.
   */
  public abstract void setItem(@Nullable LookBookUIModel item);

  @Nullable
  public LookBookUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUxItemLookBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so inflation uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemLookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemLookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the view joins root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ViewUxItemLookBookBinding>inflateInternal(inflater, R.layout.view_ux_item_look_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemLookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemLookBookBinding>inflateInternal(inflater, R.layout.view_ux_item_look_book, null, false, component);
  }

  public static ViewUxItemLookBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemLookBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_ux_item_look_book.
    return (ViewUxItemLookBookBinding)bind(component, view, R.layout.view_ux_item_look_book);
  }
}
