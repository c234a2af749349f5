/*
 * Holds the views of the lens_share_link_guide_bottom_sheet_dialog layout and two bindable inputs,
 * a LensViewModel and a Boolean callback, for a concrete data binding subclass to apply. Callers
 * get an instance from inflateStandalone, inflate or bind. Each of these passes this layout's
 * resource id to ViewDataBinding and casts the result to this type. The shorter factory forms fill
 * in DataBindingUtil's default component and delegate to their deprecated overloads. Values reach
 * the views only through the abstract setters, which the subclass implements; the getters just
 * return what was last stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.lens.LensViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LensShareLinkGuideBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the concrete subclass
   * resolved, and is marked non-null for callers.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ZButtonPrimaryLarge confirmButton;

  @NonNull
  public final ZCheckBoxSmall checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView guideText;

  /**
   * Stored by the subclass's setViewModel. It accepts null, and getViewModel returns whatever was
   * last set.
   */
  @Bindable
  protected LensViewModel viewModel;

  /**
   * Callback taking a Boolean; it is held like viewModel and read back through getOnToggle.
   */
  @Bindable
  protected Function1<Boolean, Unit> onToggle;

  /**
   * The view arguments arrive in the order the subclass resolved them, and _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected LensShareLinkGuideBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ZButtonPrimaryLarge confirmButton,
      ZCheckBoxSmall checkBox, ImageView icon, LinearLayout container, TextView descriptionText,
      TextView linkText, TextView guideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.icon = icon;
    this.container = container;
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.guideText = guideText;
  }

  public abstract void setViewModel(@Nullable LensViewModel viewModel);

  public abstract void setOnToggle(@Nullable Function1<Boolean, Unit> onToggle);

  @Nullable
  public LensViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Function1<Boolean, Unit> getOnToggle() {
    return onToggle;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LensShareLinkGuideBottomSheetDialogBinding inflateStandalone(
      @NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LensShareLinkGuideBottomSheetDialogBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LensShareLinkGuideBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lens_share_link_guide_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static LensShareLinkGuideBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LensShareLinkGuideBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LensShareLinkGuideBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lens_share_link_guide_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout for the cast to this type to hold.
   */
  public static LensShareLinkGuideBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LensShareLinkGuideBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LensShareLinkGuideBottomSheetDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.lens_share_link_guide_bottom_sheet_dialog);
  }
}
