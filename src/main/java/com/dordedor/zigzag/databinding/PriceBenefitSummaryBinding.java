/*
 * Holds typed references to every view of the price-benefit summary layout, plus the
 * PDPPriceBenefitSummaryComponentViewModel bound to it, and offers the static inflate and bind
 * entry points for that layout. The concrete subclass supplies setBenefitSummary and the binding
 * logic; this class only stores what its constructor receives. Eight skeleton fields alias the
 * four separator views and four spacer views, so each of those views is reachable under two names.
 * Every inflate and bind overload ends in the library call that uses
 * R.layout.view_pdp_component_price_benefit_summary; the shorter overloads reach it by adding the
 * default DataBindingComponent.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PDPPriceBenefitSummaryComponentViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class PriceBenefitSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZDividerHorizontal1 divider1;

  @NonNull
  public final ZDividerHorizontal1 divider2;

  @NonNull
  public final ZDividerHorizontal1 divider3;

  @NonNull
  public final ZDividerHorizontal1 divider4;

  /**
   * A visibility set on a ConstraintLayout Group applies to each view it references in the layout,
   * so these fields show or hide several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final ZDividerHorizontal1 divider5;

  @NonNull
  public final ZDividerHorizontal1 divider6;

  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final View spacer3;

  @NonNull
  public final View spacer4;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  /*
   * The skeleton views (binding_2 to binding_9) under the names the concrete binding reads; each
   * is the same view object as the field named beside it.
   */
  @NonNull
  public final View skeletonFirstDot; // separator1

  @NonNull
  public final View skeletonFirstDotFirstHeadline; // separator2

  @NonNull
  public final View skeletonSecondDotFirstHeadline; // separator3

  @NonNull
  public final View skeletonSecondDotSecondHeadline; // separator4

  @NonNull
  public final View skeletonFirstLine; // spacer1

  @NonNull
  public final View skeletonSecondLine; // spacer2

  @NonNull
  public final View skeletonThirdLine; // spacer3

  @NonNull
  public final View skeletonFourthLine; // spacer4

  @Bindable
  protected PDPPriceBenefitSummaryComponentViewModel benefitSummary;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass can register. The view arguments come from the subclass's mapped binding array.
   */
  protected PriceBenefitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ZDividerHorizontal1 divider1, ZDividerHorizontal1 divider2,
      ZDividerHorizontal1 divider3, ZDividerHorizontal1 divider4, Group group1, Group group2,
      Group group3, ImageView iconImage, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, View separator1, View separator2, View separator3, View separator4,
      ZDividerHorizontal1 divider5, ZDividerHorizontal1 divider6, View spacer1, View spacer2,
      View spacer3, View spacer4, Space space, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.iconImage = iconImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.spacer4 = spacer4;
    this.space = space;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    // These lines reuse the separator and spacer arguments instead of taking extra parameters, so
    // the skeleton names add no views of their own and cannot point at different views than their
    // partners.
    this.skeletonFirstDot = separator1;
    this.skeletonFirstDotFirstHeadline = separator2;
    this.skeletonSecondDotFirstHeadline = separator3;
    this.skeletonSecondDotSecondHeadline = separator4;
    this.skeletonFirstLine = spacer1;
    this.skeletonSecondLine = spacer2;
    this.skeletonThirdLine = spacer3;
    this.skeletonFourthLine = spacer4;
  }

  /**
   * Left to the concrete binding. getBenefitSummary only returns the protected field, so it shows
   * whatever that implementation assigns.
   */
  public abstract void setBenefitSummary(
      @Nullable PDPPriceBenefitSummaryComponentViewModel benefitSummary);

  @Nullable
  public PDPPriceBenefitSummaryComponentViewModel getBenefitSummary() {
    return benefitSummary;
  }

  @NonNull
  public static PriceBenefitSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceBenefitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PriceBenefitSummaryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceBenefitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned type, and the layout id tells the library which binding
    // to create for the inflated views.
    return ViewDataBinding.<PriceBenefitSummaryBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_benefit_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceBenefitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriceBenefitSummaryBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_benefit_summary, null, false, component);
  }

  @Deprecated
  public static PriceBenefitSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this type.
    return (PriceBenefitSummaryBinding)bind(component, view, R.layout.view_pdp_component_price_benefit_summary);
  }
}
