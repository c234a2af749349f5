/*
 * Declares the four view fields and the vm variable of the profile-image dialog's binding, with
 * static inflate and bind helpers. The subclass fills the fields through the protected constructor
 * and implements setVm. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * review_profile_image_edit_dialog.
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

import viewmodel.ReviewProfileImageEditViewModel;

/**
 * Binding for review_profile_image_edit_dialog: the image grid, the link to the full terms of using
 * one's own photo, and the cancel and done buttons. Variable: vm (the dialog's view model).
 */
public abstract class ReviewProfileImageEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCancel;

  @NonNull
  public final android.widget.Button btDone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItemList;

  @NonNull
  public final android.widget.TextView tvFullAgreement;

  @Bindable
  protected ReviewProfileImageEditViewModel mVm;

  protected ReviewProfileImageEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCancel, android.widget.Button btDone, androidx.recyclerview.widget.RecyclerView rvItemList, android.widget.TextView tvFullAgreement) {
    // The int is the count of observed local fields; the four views are stored in argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.rvItemList = rvItemList;
    this.tvFullAgreement = tvFullAgreement;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable ReviewProfileImageEditViewModel vm);

  @Nullable
  public ReviewProfileImageEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReviewProfileImageEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileImageEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is added to root or only measured against it.
    return ViewDataBinding.<ReviewProfileImageEditDialogBinding>inflateInternal(inflater, R.layout.review_profile_image_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewProfileImageEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileImageEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<ReviewProfileImageEditDialogBinding>inflateInternal(inflater, R.layout.review_profile_image_edit_dialog, null, false, component);
  }

  public static ReviewProfileImageEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProfileImageEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a review_profile_image_edit_dialog layout.
    return (ReviewProfileImageEditDialogBinding)bind(component, view, R.layout.review_profile_image_edit_dialog);
  }
}
