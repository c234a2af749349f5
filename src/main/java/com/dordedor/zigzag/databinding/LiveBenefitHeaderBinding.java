/*
 * Binds the view_ux_live_benefit_header layout to an action mediator and a live header model. The
 * layout holds a Lottie view, a constraint barrier, a button, an icon and a label. Its resource
 * name differs from the class name, so a search for the layout must use
 * view_ux_live_benefit_header. inflate creates the views and bind wraps existing ones, and both
 * reach the base class with that layout id. The setters are abstract, and the getters read
 * protected fields that only a subclass assigns.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveHeaderUIModel;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.ks_components.button.KSButton;

public abstract class LiveBenefitHeaderBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLottieView lottieView;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes its position from the edges of the views it
   * references, so this field is for layout and carries no content.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final KSButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * This class never assigns viewModel or benefitGroup, so their getters return null until a
   * subclass stores a value.
   */
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected UxLiveHeaderUIModel benefitGroup;

  /**
   * The five views are stored as final in the order given, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LiveBenefitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfiniteLottieView lottieView, Barrier contentBarrier, KSButton actionButton,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.contentBarrier = contentBarrier;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setBenefitGroup(@Nullable UxLiveHeaderUIModel benefitGroup);

  @Nullable
  public UxLiveHeaderUIModel getBenefitGroup() {
    return benefitGroup;
  }

  @NonNull
  public static LiveBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root must be attached by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the header correct layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveBenefitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_live_benefit_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveBenefitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_live_benefit_header, null, false, component);
  }

  public static LiveBenefitHeaderBinding bind(@NonNull View view) {
    // Use on a view already inflated from view_ux_live_benefit_header, which the cast in the next
    // overload assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBenefitHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given hierarchy, so lottieView and the other fields refer to views that are
    // already on screen.
    return (LiveBenefitHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_live_benefit_header);
  }
}
