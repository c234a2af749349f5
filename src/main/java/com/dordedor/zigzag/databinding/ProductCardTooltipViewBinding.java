/*
 * Holds the views of the product_card_tooltip_view layout as public final fields and gives static
 * bind and inflate entry points. Every entry point funnels into ViewDataBinding's bind or
 * inflateInternal with that layout id and casts the result. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the actual views
 * through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ProductCardTooltipViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The layout's @id/tvTitle, @id/tvMessage and @id/ivClose: the same views as secondText,
   * firstText and secondImage.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are stored as given, without checks, and three of them are also stored under
   * their layout id names.
   */
  protected ProductCardTooltipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView firstImage, ImageView secondImage,
      Barrier barrier, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.barrier = barrier;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvTitle = secondText;
    this.tvMessage = firstText;
    this.ivClose = secondImage;
  }

  /**
   * The view passed in is expected to be the root of a product_card_tooltip_view layout, since the
   * layout id is fixed in the delegate call.
   */
  public static ProductCardTooltipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardTooltipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductCardTooltipViewBinding)bind(component, view, R.layout.product_card_tooltip_view);
  }

  @NonNull
  public static ProductCardTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These follow LayoutInflater semantics: with attachToRoot true the inflated tree is added to
   * root, otherwise root only provides layout parameters and may be null.
   */
  @NonNull
  public static ProductCardTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductCardTooltipViewBinding)inflateInternal(inflater, R.layout.product_card_tooltip_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view tree that the caller
    // must add to a parent itself.
    return (ProductCardTooltipViewBinding)inflateInternal(inflater, R.layout.product_card_tooltip_view, null, false, component);
  }
}
