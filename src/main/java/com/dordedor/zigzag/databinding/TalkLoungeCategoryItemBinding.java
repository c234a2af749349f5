/*
 * Abstract data binding base for the talk_lounge_category_list_item layout. It exposes a title
 * TextView and two bindable variables, a click handler stored as mCategory and a
 * TalkLoungeCategoryUiModel. A subclass implements both setters, and the static inflate and bind
 * methods create or attach the binding for that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class TalkLoungeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Typed as ItemClickHandler despite its name, and paired with getCategory and setCategory.
   */
  @Bindable
  protected ItemClickHandler mCategory;

  @Bindable
  protected TalkLoungeCategoryUiModel mCategoryModel;

  /**
   * title is fixed at construction and the local field count sizes the observer slots of
   * ViewDataBinding.
   */
  protected TalkLoungeCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass decides what a new value triggers. getCategory returns the field as it stands.
   */
  public abstract void setCategory(@Nullable ItemClickHandler mCategory);

  @Nullable
  public ItemClickHandler getCategory() {
    return mCategory;
  }

  public abstract void setCategoryModel(@Nullable TalkLoungeCategoryUiModel mCategoryModel);

  @Nullable
  public TalkLoungeCategoryUiModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static TalkLoungeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkLoungeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.talk_lounge_category_list_item and casts the binding. Any other binding
    // type for that layout would fail the cast.
    return ViewDataBinding.<TalkLoungeCategoryItemBinding>inflateInternal(inflater, R.layout.talk_lounge_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TalkLoungeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkLoungeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<TalkLoungeCategoryItemBinding>inflateInternal(inflater, R.layout.talk_lounge_category_list_item, null, false, component);
  }

  public static TalkLoungeCategoryItemBinding bind(@NonNull View view) {
    // Attaches to an inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the base bind creates for the view.
    return (TalkLoungeCategoryItemBinding)bind(component, view, R.layout.talk_lounge_category_list_item);
  }
}
