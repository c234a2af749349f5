/*
 * Declares the binding for the promotion gauge layout. It holds an expand frame, a title
 * container, a promotion icon, a progress bar, three text views and a tooltip anchor view. It has
 * no binding variables. The static inflate and bind methods create or attach it for
 * R.layout.promotion_gauge_view, using the default DataBindingComponent when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PromotionGaugeViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnExpand;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePrefix;

  @NonNull
  public final View vTooltipAnchor;

  /**
   * Arguments are assigned by position, and the parameter names do not match the fields. For
   * example, container goes to btnExpand, titleText to tvPromotion, percentText to tvTitle and
   * valueText to tvTitlePrefix. Callers must pass views in field order.
   */
  protected PromotionGaugeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout layout, ImageView gaugeIcon, ProgressBar progressBar,
      TextView titleText, TextView percentText, TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = container;
    this.clTitleContainer = layout;
    this.ivPromotion = gaugeIcon;
    this.progressBar = progressBar;
    this.tvPromotion = titleText;
    this.tvTitle = percentText;
    this.tvTitlePrefix = valueText;
    this.vTooltipAnchor = divider;
  }

  @NonNull
  public static PromotionGaugeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionGaugeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionGaugeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.promotion_gauge_view and wraps it in this binding type.
    return ViewDataBinding.<PromotionGaugeViewBinding>inflateInternal(inflater, R.layout.promotion_gauge_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionGaugeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<PromotionGaugeViewBinding>inflateInternal(inflater, R.layout.promotion_gauge_view, null, false, component);
  }

  public static PromotionGaugeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionGaugeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on that.
    return (PromotionGaugeViewBinding)bind(component, view, R.layout.promotion_gauge_view);
  }
}
