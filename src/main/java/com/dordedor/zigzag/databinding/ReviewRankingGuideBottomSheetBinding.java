/*
 * Declares the six views of the review-ranking guide bottom sheet, and the entry points that
 * create or attach a binding for layout my_review_ranking_guide_bottom_sheet_dialog. Each inflate
 * overload ends in inflateInternal, and each bind overload in ViewDataBinding.bind. The shorter
 * forms supply DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so
 * the object returned is an instance of a subclass the data binding library picks for that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public abstract class ReviewRankingGuideBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ZButtonTertiaryGrayLarge tertiaryGrayButton;

  @NonNull
  public final ZButtonPrimaryLarge primaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Subclasses pass in views already located in the inflated layout; this constructor only stores
   * them in final fields.
   */
  protected ReviewRankingGuideBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonTertiaryGrayLarge tertiaryGrayButton,
      ZButtonPrimaryLarge primaryButton, ImageView imageView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tertiaryGrayButton = tertiaryGrayButton;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static ReviewRankingGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewRankingGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewRankingGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewRankingGuideBottomSheetBinding>inflateInternal(inflater, R.layout.my_review_ranking_guide_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewRankingGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewRankingGuideBottomSheetBinding>inflateInternal(inflater, R.layout.my_review_ranking_guide_bottom_sheet_dialog, null, false, component);
  }

  public static ReviewRankingGuideBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewRankingGuideBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewRankingGuideBottomSheetBinding)bind(component, view, R.layout.my_review_ranking_guide_bottom_sheet_dialog);
  }
}
