/*
 * Holds typed references to the views of the review_writing_renewal_item_content layout, plus one
 * bindable review item. The views include three button components, an edit text subclass, image
 * frames, image and Lottie views, linear layouts, a RecyclerView and numbered text views.
 * Twenty-eight views arrive as constructor arguments. tvMediaMileage and tvTextMileage are instead
 * looked up by id inside the root view during construction, so those two depend on the ids being
 * present in the inflated hierarchy. The static inflate and bind overloads produce an instance,
 * supplying DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGraySmall;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

import ai.write.ReviewWritingContentUIModel;

public abstract class ReviewWritingRenewalItemContentBinding extends ViewDataBinding {
  /**
   * The three button fields use three distinct component classes, so a caller cannot assign one
   * kind of button to another's field or treat them as a common type without a shared supertype.
   */
  @NonNull
  public final ZButtonSecondaryGraySmall secondaryButton;

  @NonNull
  public final ZTextButtonSmall textButton;

  @NonNull
  public final ZButtonTertiaryGraySmall tertiaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Declared with the KeyPreImeImplementableEditText type rather than a plain EditText, so callers
   * can reach that class's own methods without a cast.
   */
  @NonNull
  public final KeyPreImeImplementableEditText editText;

  @NonNull
  public final FrameLayout imageFrameLeft;

  @NonNull
  public final FrameLayout imageFrameRight;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The bonus rows' texts next to ivMediaCheck and ivTextCheck (@id/tvMediaMileage,
   * @id/tvTextMileage).
   */
  @NonNull
  public final TextView tvMediaMileage;

  /**
   * Like tvMediaMileage, this is assigned from an id lookup in the constructor rather than passed
   * in as an argument.
   */
  @NonNull
  public final TextView tvTextMileage;

  /**
   * Written by the concrete subclass's setReviewItem and returned by getReviewItem. It is null
   * until first set.
   */
  @Bindable
  protected ReviewWritingContentUIModel reviewItem;

  protected ReviewWritingRenewalItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonSecondaryGraySmall secondaryButton,
      ZTextButtonSmall textButton, ZButtonTertiaryGraySmall tertiaryButton,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      KeyPreImeImplementableEditText editText, FrameLayout imageFrameLeft,
      FrameLayout imageFrameRight, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LottieAnimationView lottieView1, LottieAnimationView lottieView2, ImageView imageView4,
      ImageView imageView5, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
    // The base constructor runs first and receives the root view that the id lookups further down
    // search.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.textButton = textButton;
    this.tertiaryButton = tertiaryButton;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.editText = editText;
    this.imageFrameLeft = imageFrameLeft;
    this.imageFrameRight = imageFrameRight;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    // These lookups run after all passed-in views are stored. Each searches the root and its
    // descendants for the id, so both texts must sit inside the hierarchy under _root.
    this.tvMediaMileage = _root.findViewById(R.id.tvMediaMileage);
    this.tvTextMileage = _root.findViewById(R.id.tvTextMileage);
  }

  public abstract void setReviewItem(@Nullable ReviewWritingContentUIModel reviewItem);

  @Nullable
  public ReviewWritingContentUIModel getReviewItem() {
    return reviewItem;
  }

  @NonNull
  public static ReviewWritingRenewalItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingRenewalItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is inflated detached. Callers that need parent layout params
    // should use the overload that takes root, passing attachToRoot false.
    return ViewDataBinding.<ReviewWritingRenewalItemContentBinding>inflateInternal(inflater, R.layout.review_writing_renewal_item_content, null, false, component);
  }

  @NonNull
  public static ReviewWritingRenewalItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingRenewalItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingRenewalItemContentBinding>inflateInternal(inflater, R.layout.review_writing_renewal_item_content, root, attachToRoot, component);
  }

  public static ReviewWritingRenewalItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wrapping an existing view still constructs the binding, so the id lookups for the two
    // mileage texts run on this path too.
    return (ReviewWritingRenewalItemContentBinding)bind(component, view, R.layout.review_writing_renewal_item_content);
  }
}
