/*
 * Holds final references to the seven views of review_ai_keyword_bottom_sheet_fragment. It
 * provides factories that inflate that layout or bind a view that is already inflated. It declares
 * no bindable variables, so an instance serves only as typed view lookup. The overloads without a
 * component forward DataBindingUtil's default component to the overloads that call
 * ViewDataBinding's inflateInternal or bind with this layout id and cast the result.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class ReviewAiKeywordBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge submitButton;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Children placed inside keywordContainer get no fields here, so code that fills it must add or
   * find them itself.
   */
  @NonNull
  public final LinearLayout keywordContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Each view is assigned once and cannot be swapped after construction.
   */
  protected ReviewAiKeywordBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimaryLarge submitButton, FrameLayout contentContainer,
      LinearLayout keywordContainer, NestedScrollView scrollView, TextView titleText,
      TextView subtitleText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentContainer = contentContainer;
    this.keywordContainer = keywordContainer;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeImage = closeImage;
  }

  @NonNull
  public static ReviewAiKeywordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewAiKeywordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root.
    return (ReviewAiKeywordBottomSheetFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_ai_keyword_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static ReviewAiKeywordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewAiKeywordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root is added to root only when attachToRoot is true.
    return (ReviewAiKeywordBottomSheetFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_ai_keyword_bottom_sheet_fragment, root, attachToRoot, component);
  }

  public static ReviewAiKeywordBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAiKeywordBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout.
    return (ReviewAiKeywordBottomSheetFragmentBinding)bind(component, view, R.layout.review_ai_keyword_bottom_sheet_fragment);
  }
}
