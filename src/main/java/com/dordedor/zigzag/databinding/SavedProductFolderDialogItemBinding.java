/*
 * Binds the saved_product_folder_dialog_item layout, exposing a folder ImageView and a name
 * TextView. It carries two independent bindable variables: an ItemClickHandler named viewModel and
 * a SavedProductFolderItem named folderModel. Instances come from the static bind or inflate
 * methods, which hand the layout id and a binding component to the base class and cast the result.
 * Each variable has its own abstract setter, and nothing here fixes the order in which the two are
 * set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SavedProductFolderDialogItemBinding extends ViewDataBinding {

   @NonNull
   public final ImageView folderImage;

   @NonNull
   public final TextView folderName;

   /**
    * Typed as ItemClickHandler and read back through getViewModel; null until assigned.
    */
   @Bindable
   protected ItemClickHandler viewModel;

   /**
    * Second bindable variable, read back through getFolderModel; null until assigned.
    */
   @Bindable
   protected SavedProductFolderItem folderModel;

  protected SavedProductFolderDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView folderImage, TextView folderName) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.folderImage = folderImage;
    this.folderName = folderName;
  }

  public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  public abstract void setFolderModel(@Nullable SavedProductFolderItem folderModel);

  @Nullable
  public SavedProductFolderItem getFolderModel() {
    return folderModel;
  }

  public static SavedProductFolderDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFolderDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from saved_product_folder_dialog_item.
    return (SavedProductFolderDialogItemBinding)bind(component, view, R.layout.saved_product_folder_dialog_item);
  }

  @NonNull
  public static SavedProductFolderDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductFolderDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductFolderDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SavedProductFolderDialogItemBinding)inflateInternal(inflater, R.layout.saved_product_folder_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SavedProductFolderDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SavedProductFolderDialogItemBinding)inflateInternal(inflater, R.layout.saved_product_folder_dialog_item, null, false, component);
  }
}
