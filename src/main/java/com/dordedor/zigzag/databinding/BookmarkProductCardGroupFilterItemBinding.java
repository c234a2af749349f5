/*
 * Holds the checkbox, image and text views of the bookmark product card group filter item layout,
 * together with the DDPProductCardGroupFilterItemUIModel they show. The inflate overloads build
 * the view tree and the binding in one step. The bind overloads attach a binding to a view tree
 * that already exists. Both paths end in ViewDataBinding with this layout's resource id. Callers
 * then pass a model to setModel and read it back with getModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class BookmarkProductCardGroupFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBoxSmall checkBox;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected DDPProductCardGroupFilterItemUIModel mModel;

  /**
   * The three view references are stored once and never reassigned. _localFieldCount goes to
   * ViewDataBinding, which tracks that many observable fields.
   */
  protected BookmarkProductCardGroupFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZCheckBoxSmall checkBox, AppCompatImageView imageView,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * This class leaves setModel abstract, so a subclass decides how the model is stored and which
   * views it updates.
   */
  public abstract void setModel(@Nullable DDPProductCardGroupFilterItemUIModel model);

  @Nullable
  public DDPProductCardGroupFilterItemUIModel getModel() {
    return mModel;
  }

  @NonNull
  public static BookmarkProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookmarkProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. If attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<BookmarkProductCardGroupFilterItemBinding>inflateInternal(inflater, R.layout.ddp_component_bookmark_product_card_group_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookmarkProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkProductCardGroupFilterItemBinding>inflateInternal(inflater, R.layout.ddp_component_bookmark_product_card_group_filter_item, null, false, component);
  }

  public static BookmarkProductCardGroupFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkProductCardGroupFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout for the cast to this type to hold.
    return (BookmarkProductCardGroupFilterItemBinding)bind(component, view, R.layout.ddp_component_bookmark_product_card_group_filter_item);
  }
}
