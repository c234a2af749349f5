/*
 * Declares the typed handle for the epick_upload_photo_guide_dialog_fragment layout, exposing nine
 * views: two buttons, a check box, a ConstraintLayout, three images and two texts. It has no
 * bindable variable, so callers drive every view directly through these fields. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. They use DataBindingUtil's default component when the caller gives none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class EpickUploadPhotoGuideDialogBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ZButtonPrimaryLarge primaryButton;

  @androidx.annotation.NonNull
  public final ZCheckBoxSmall checkBox;

  @androidx.annotation.NonNull
  public final ZButtonTertiaryGrayLarge tertiaryButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * imageOne, imageTwo and imageThree are separate fields, so code that shows or hides them
   * handles each one by name.
   */
  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final ImageView imageThree;

  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  /**
   * The order of the view parameters is the order the subclass must pass them in. Swapping two
   * parameters of the same type, such as the three ImageViews or the two TextViews, still compiles
   * but wires the wrong views.
   */
  protected EpickUploadPhotoGuideDialogBinding(Object component, View view, int localFieldCount,
      ZButtonPrimaryLarge primaryButton, ZCheckBoxSmall checkBox,
      ZButtonTertiaryGrayLarge tertiaryButton, ConstraintLayout constraintLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, TextView textFirst,
      TextView textSecond) {
    // localFieldCount is passed unchanged to ViewDataBinding, which uses it to track observable
    // fields.
    super(component, view, localFieldCount);
    this.primaryButton = primaryButton;
    this.checkBox = checkBox;
    this.tertiaryButton = tertiaryButton;
    this.constraintLayout = constraintLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @androidx.annotation.NonNull
  public static EpickUploadPhotoGuideDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EpickUploadPhotoGuideDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadPhotoGuideDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id here ends in _fragment while the class name does not, so any rename has to
    // update both the id and the layout file.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_photo_guide_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadPhotoGuideDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false mean the root XML element's layout params are not resolved against
    // any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_photo_guide_dialog_fragment, null, false, component);
  }

  public static EpickUploadPhotoGuideDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadPhotoGuideDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view's binding was built for
    // epick_upload_photo_guide_dialog_fragment.
    return (EpickUploadPhotoGuideDialogBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_photo_guide_dialog_fragment);
  }
}
