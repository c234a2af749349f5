/*
 * Binds the view_component_pdp_shop_summary_view layout. It exposes the layout's views, including
 * a Barrier, a ConstraintLayout, a chip container and three TextViews, plus two nested binding
 * objects. It also holds three bindable variables: an ActionMediator, a
 * PDPShopSummaryComponentViewModel and a ResultCallback. Inflate and bind create or attach the
 * binding through the ViewDataBinding base with this layout id, and a subclass supplies the three
 * setters. Callers set the variables, then reach nested views through shopInfoBinding and
 * summaryBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.pelribex.design.z_components.container.chip.ZChipContainer;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import pdp.shop.PDPShopSummaryComponentViewModel;

public abstract class ViewComponentPdpShopSummaryViewBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier is a helper placed from the views it references, not a view with
   * visible content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZChipContainer chipContainer;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The bindable fields are declared among the view fields but are never constructor parameters,
   * so they start null.
   */
  @Bindable
  protected ActionMediator model;

  @Bindable
  protected PDPShopSummaryComponentViewModel summaryModel;

  @Bindable
  protected ResultCallback atfModel;

  /**
   * A nested binding, not a view: the views it covers are reached through its own fields.
   */
  @NonNull
  public final PdpShopTraitViewBinding shopInfoBinding;

  @NonNull
  public final StoryShopLogoView shopLogoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final PdpShopBookmarkViewBinding summaryBinding;

  /**
   * Parameter order differs from field declaration order, and assignment is positional. titleView,
   * priceView and discountView are all TextViews, so swapping two of them compiles but mislabels
   * the fields.
   */
  protected ViewComponentPdpShopSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout rootLayout,
      ZChipContainer chipContainer, ZDividerHorizontal1 divider, LinearLayout contentLayout,
      PdpShopTraitViewBinding shopInfoBinding, StoryShopLogoView shopLogoView, TextView titleView,
      TextView priceView, TextView discountView, PdpShopBookmarkViewBinding summaryBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.chipContainer = chipContainer;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.shopInfoBinding = shopInfoBinding;
    this.shopLogoView = shopLogoView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.summaryBinding = summaryBinding;
  }

  public abstract void setModel(@Nullable ActionMediator model);

  @Nullable
  public ActionMediator getModel() {
    return model;
  }

  public abstract void setSummaryModel(@Nullable PDPShopSummaryComponentViewModel summaryModel);

  @Nullable
  public PDPShopSummaryComponentViewModel getSummaryModel() {
    return summaryModel;
  }

  /**
   * Abstract like the other two setters. getAtfModel just returns the field.
   */
  public abstract void setAtfModel(@Nullable ResultCallback atfModel);

  @Nullable
  public ResultCallback getAtfModel() {
    return atfModel;
  }

  /**
   * Traced: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ViewComponentPdpShopSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentPdpShopSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentPdpShopSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewComponentPdpShopSummaryViewBinding>inflateInternal(inflater, R.layout.view_component_pdp_shop_summary_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewComponentPdpShopSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewComponentPdpShopSummaryViewBinding>inflateInternal(inflater, R.layout.view_component_pdp_shop_summary_view, null, false, bindingComponent);
  }

  public static ViewComponentPdpShopSummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentPdpShopSummaryViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewComponentPdpShopSummaryViewBinding)bind(bindingComponent, view, R.layout.view_component_pdp_shop_summary_view);
  }
}
