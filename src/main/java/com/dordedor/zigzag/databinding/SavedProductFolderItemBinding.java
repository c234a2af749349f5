/*
 * Binds the saved_product_folder_default_item layout without exposing any child view fields; the
 * constructor passes only the root and the field count. The class carries two bindable values, an
 * ActionMediator label and a FolderInfo, each with an abstract setter and a getter over a
 * protected field. Factories inflate the layout or bind an existing view, always with the same
 * layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FolderUiModels.FolderInfo;

public abstract class SavedProductFolderItemBinding extends ViewDataBinding {
  @Bindable

  protected ActionMediator label;

  /**
   * Holds whatever a setFolderInfo implementation last assigned; null before that.
   */
  @Bindable

  protected FolderInfo folderInfo;

  /**
   * No view arguments, so code that needs a child view can reach it only from getRoot().
   */
  protected SavedProductFolderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable ActionMediator label);

  @Nullable
  public ActionMediator getLabel() {
    return label;
  }

  public abstract void setFolderInfo(@Nullable FolderInfo folderInfo);

  @Nullable
  public FolderInfo getFolderInfo() {
    return folderInfo;
  }

  @NonNull
  public static SavedProductFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_folder_default_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedProductFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a detached root that it
    // must add to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_folder_default_item, null, false, component);
  }

  public static SavedProductFolderItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the caller's component, or the default one when reached through the single-argument
    // bind.
    return (SavedProductFolderItemBinding)ViewDataBinding.bind(component, view, R.layout.saved_product_folder_default_item);
  }
}
