/*
 * Gives typed access to the saved product folder edit item layout: an edit button, a folder image
 * and a folder name, plus a folder model and a click handler for the layout's expressions. Inflate
 * builds the item and bind wraps an existing view; both are tied to the same layout resource and
 * default to the standard binding component. A concrete subclass implements the two setters, and
 * the getters return the stored fields, which are null until first set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductFolderEditUIModel;

public abstract class SavedProductFolderEditItemBinding extends ViewDataBinding {
  /**
   * An ImageButton rather than an ImageView, so this view is clickable and focusable by default as
   * well as showing an icon.
   */
  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageView folderImage;

  @NonNull
  public final TextView folderName;

  @Bindable
  protected SavedProductFolderEditUIModel mFolderModel;

  /**
   * Uses the same ItemClickHandler type as the carousel "more" item binding, and it is held apart
   * from the folder model so each has its own setter and can be replaced on its own.
   */
  @Bindable
  protected ItemClickHandler mItemModel;

  protected SavedProductFolderEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton editButton, ImageView folderImage, TextView folderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.folderImage = folderImage;
    this.folderName = folderName;
  }

  public abstract void setFolderModel(@Nullable SavedProductFolderEditUIModel folderModel);

  @Nullable
  public SavedProductFolderEditUIModel getFolderModel() {
    return mFolderModel;
  }

  public abstract void setItemModel(@Nullable ItemClickHandler itemModel);

  @Nullable
  public ItemClickHandler getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static SavedProductFolderEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductFolderEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the item detached, with no layout parameters from a parent.
    return (SavedProductFolderEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_folder_edit_item, null, false, component);
  }

  @NonNull
  public static SavedProductFolderEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductFolderEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SavedProductFolderEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_folder_edit_item, root, attachToRoot, component);
  }

  public static SavedProductFolderEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFolderEditItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the folder edit item layout.
    return (SavedProductFolderEditItemBinding)bind(component, view, R.layout.saved_product_folder_edit_item);
  }
}
