/*
 * Holds direct references to the views of the app_exit_popup_dialog layout (two large primary
 * buttons, a container, an image and three text views), so callers reach them without looking
 * views up. Instances come from the static factories: the inflateLayout overloads create new views
 * from the layout, and the bindLayout overloads wrap views already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. No bindable variables are declared, so text, image and click handling are set on the
 * view fields directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class AppExitPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge confirmButton;

  @NonNull
  public final ZButtonPrimaryLarge cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView description;

  /**
   * Protected, so it is reached through the inflate and bind paths rather than called directly;
   * every view argument is stored as-is in a final field.
   */
  protected AppExitPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge confirmButton, ZButtonPrimaryLarge cancelButton,
      ConstraintLayout container, ImageView image, TextView title, TextView message,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.image = image;
    this.title = title;
    this.message = message;
    this.description = description;
  }

  @NonNull
  public static AppExitPopupDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with a null root and attachToRoot
    // false, so the dialog root's layout_* attributes are not resolved until the view is added to
    // a parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppExitPopupDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppExitPopupDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its ViewDataBinding, which is cast to this
    // type because the resource id is this class's own layout.
    return (AppExitPopupDialogBinding)inflateInternal(inflater, R.layout.app_exit_popup_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AppExitPopupDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AppExitPopupDialogBinding)inflateInternal(inflater, R.layout.app_exit_popup_dialog, null, false, bindingComponent);
  }

  public static AppExitPopupDialogBinding bindLayout(@NonNull View view) {
    // Creates no views; use it when the view tree was already inflated from app_exit_popup_dialog.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppExitPopupDialogBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AppExitPopupDialogBinding)bind(bindingComponent, view, R.layout.app_exit_popup_dialog);
  }
}
