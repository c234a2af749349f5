/*
 * Gives typed access to the seventeen views of the pdp bottom layout, plus one bindable
 * PdpViewModel. The static inflate and bind methods resolve R.layout.pdp_bottom_layout through
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it. setViewModel is abstract, so a subclass decides how a new
 * view model is stored and bound; getViewModel only returns the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.PDPBottomCtaGroupView;
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class PdpBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZTextBadgeMedium badge;

  @NonNull
  public final ZDividerVertical1 dividerVertical;

  @NonNull
  public final PDPBottomCtaGroupView bottomCtaGroup;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final ZDividerVertical1 dividerHorizontal;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The field is protected so that a subclass's setViewModel can store into it. getViewModel
   * returns whatever is stored, which is null until something assigns it.
   */
  @Bindable
  protected PdpViewModel viewModel;

  /**
   * The views arrive already cast, in the same order as the fields. This constructor only stores
   * them and passes _localFieldCount on to ViewDataBinding.
   */
  protected PdpBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextBadgeMedium badge, ZDividerVertical1 dividerVertical, PDPBottomCtaGroupView bottomCtaGroup,
      ImageButton closeButton, ImageView thumbnailImage, Space spacer, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
      TextView labelSixth, ZDividerVertical1 dividerHorizontal, LinearLayout optionsLayout,
      ConstraintLayout contentLayout, ConstraintLayout actionLayout, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.dividerVertical = dividerVertical;
    this.bottomCtaGroup = bottomCtaGroup;
    this.closeButton = closeButton;
    this.thumbnailImage = thumbnailImage;
    this.spacer = spacer;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.dividerHorizontal = dividerHorizontal;
    this.optionsLayout = optionsLayout;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.frameContainer = frameContainer;
  }

  public abstract void setViewModel(@Nullable PdpViewModel viewModel);

  @Nullable
  public PdpViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return PdpBottomLayoutBinding directly,
    // while bind below needs a cast.
    return ViewDataBinding.<PdpBottomLayoutBinding>inflateInternal(inflater, R.layout.pdp_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<PdpBottomLayoutBinding>inflateInternal(inflater, R.layout.pdp_bottom_layout, null, false, component);
  }

  public static PdpBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a pdp_bottom_layout inflation.
    return (PdpBottomLayoutBinding)bind(component, view, R.layout.pdp_bottom_layout);
  }
}
