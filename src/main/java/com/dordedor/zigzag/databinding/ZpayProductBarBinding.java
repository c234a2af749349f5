/*
 * Holds typed references to the views of a product bar layout: an image, six text views, a primary
 * button, a divider, a content LinearLayout, three Barriers and the ConstraintLayout root. It
 * declares no bindable variables, so callers fill the views directly through these fields after
 * getting the binding from bind or inflate. Every factory defaults the binding component where
 * needed and ends in a base class helper with R.layout.zpay_product_bar.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class ZpayProductBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout helper that draws nothing. It takes its position from the views it
   * references, so changing their size or visibility can shift the views constrained to it.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierMiddle;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ZButtonPrimaryLarge buttonPrimary;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * priceText, originalPriceText and discountText are separate TextViews that this class does not
   * link, so callers must keep their contents consistent.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView badgeText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Takes fourteen view arguments, including three Barriers and six TextViews; swapping two
   * parameters of the same type compiles but wires the fields to the wrong views.
   */
  protected ZpayProductBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, Barrier barrierTop, Barrier barrierMiddle,
                                  Barrier barrierBottom, ZButtonPrimaryLarge buttonPrimary,
                                  ImageView productImage, TextView titleText, TextView subtitleText,
                                  TextView priceText, TextView originalPriceText, TextView discountText,
                                  TextView badgeText, View divider, LinearLayout contentLayout) {
    // Runs before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.barrierTop = barrierTop;
    this.barrierMiddle = barrierMiddle;
    this.barrierBottom = barrierBottom;
    this.buttonPrimary = buttonPrimary;
    this.productImage = productImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.badgeText = badgeText;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }

  public static ZpayProductBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ZpayProductBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZpayProductBarBinding)bind(component, view, R.layout.zpay_product_bar);
  }

  @NonNull
  public static ZpayProductBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZpayProductBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ZpayProductBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
    return (ZpayProductBarBinding)inflateInternal(inflater, R.layout.zpay_product_bar, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static ZpayProductBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Passes a null parent and false, so the bar is built unattached and any layout parameters on
    // its root element wait until a parent is given.
    return (ZpayProductBarBinding)inflateInternal(inflater, R.layout.zpay_product_bar, null, false, component);
  }
}
