/*
 * Binds the promotion gauge bar detail layout and exposes fourteen views, among them two progress
 * bars, three icons, four text views, a ConstraintLayout Group and a loader view. It has two
 * bindable values, promotionGauge and presenter. The static inflate methods create the view tree,
 * or bind wraps an existing one. The abstract setters then hand in the model and presenter that
 * the layout's expressions read. Each short overload supplies DataBindingUtil's default component
 * to a @Deprecated overload, which calls ViewDataBinding with this layout's id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxGaugeBarDetailUiModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

public abstract class ViewUxPromotionGaugeBarDetailBinding extends ViewDataBinding {
  /**
   * The first of two ProgressBar fields. secondProgressBar is a separate view, so callers must
   * pick the right one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout gaugeLayout;

  /**
   * A ConstraintLayout exposed as rootLayout. Nothing in this class proves it is the view tree's
   * top view, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A horizontal divider from the design library, exposed by reference only.
   */
  @NonNull
  public final ZDividerHorizontal8 divider;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references, so showing or hiding one member alone may be overridden by the group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The custom loader view from the overlay package. This class holds only the reference and does
   * not show or hide it.
   */
  @NonNull
  public final PinkMiniLoaderView loaderView;

  /**
   * Holds the gauge model. It is declared before presenter, and like presenter it is null until
   * its setter is called.
   */
  @Bindable
  protected UxGaugeBarDetailUiModel promotionGauge;

  @Bindable
  protected ActionMediator presenter;

  protected ViewUxPromotionGaugeBarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, LinearLayout gaugeLayout,
      ConstraintLayout rootLayout, ZDividerHorizontal8 divider, Group group, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, ProgressBar secondProgressBar, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, PinkMiniLoaderView loaderView) {
    // ViewDataBinding must be initialised before the fourteen final view fields are assigned in
    // parameter order. Reordering the constructor parameters would store views in the wrong
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.gaugeLayout = gaugeLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.group = group;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.secondProgressBar = secondProgressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.loaderView = loaderView;
  }

  /**
   * Abstract. A subclass stores the gauge model and decides how the progress bars, icons and texts
   * pick it up.
   */
  public abstract void setPromotionGauge(@Nullable UxGaugeBarDetailUiModel promotionGauge);

  @Nullable
  public UxGaugeBarDetailUiModel getPromotionGauge() {
    return promotionGauge;
  }

  public abstract void setPresenter(@Nullable ActionMediator presenter);

  @Nullable
  public ActionMediator getPresenter() {
    return presenter;
  }

  @NonNull
  public static ViewUxPromotionGaugeBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxPromotionGaugeBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and attachToRoot false leave the new view detached and its root layout
    // parameters unused.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_promotion_gauge_bar_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewUxPromotionGaugeBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxPromotionGaugeBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to root before the
    // binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_promotion_gauge_bar_detail, root, attachToRoot, _bindingComponent);
  }

  public static ViewUxPromotionGaugeBarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxPromotionGaugeBarDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from the gauge bar detail layout. Any other layout
    // does not give this type.
    return (ViewUxPromotionGaugeBarDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_ux_promotion_gauge_bar_detail);
  }
}
