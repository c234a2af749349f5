/*
 * Abstract base binding for a style category item layout that exposes one view, a style tag list,
 * plus two bindable variables: an ItemClickHandler and a category UI model. A subclass passes the
 * view into the constructor and implements both setters. The static inflate and bind factories
 * resolve that subclass from the item layout id and cast it to this type.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagListView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class EPickUploadStyleCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final EPickUploadStyleTagListView styleTagList;

  /**
   * Written by the subclass setters and read back unchanged by the getters; null until set.
   */
  @Bindable
  protected ItemClickHandler viewModel;

  @Bindable
  protected EPickUploadStyleCategoryUiModel styleCategory;

  /**
   * styleTagList is stored as given; the base ViewDataBinding keeps the component, root and field
   * count.
   */
  protected EPickUploadStyleCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EPickUploadStyleTagListView styleTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleTagList = styleTagList;
  }

  public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  public abstract void setStyleCategory(
      @Nullable EPickUploadStyleCategoryUiModel styleCategory);

  @Nullable
  public EPickUploadStyleCategoryUiModel getStyleCategory() {
    return styleCategory;
  }

  @NonNull
  public static EPickUploadStyleCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadStyleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (EPickUploadStyleCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_style_category_item, null, false, _bindingComponent);
  }

  @NonNull
  public static EPickUploadStyleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadStyleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflating against root lets the item's root layout params be resolved against that parent,
    // and attachToRoot decides whether it is also added.
    return (EPickUploadStyleCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_style_category_item, root, attachToRoot, _bindingComponent);
  }

  public static EPickUploadStyleCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EPickUploadStyleCategoryItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Resolves the binding for view against this layout id and casts it, so a view not inflated
    // from this layout fails here.
    return (EPickUploadStyleCategoryItemBinding)bind(_bindingComponent, view, R.layout.epick_upload_style_category_item);
  }
}
