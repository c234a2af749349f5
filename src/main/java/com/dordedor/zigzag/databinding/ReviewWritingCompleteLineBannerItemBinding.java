/*
 * Holds a FrameLayout container from the review_writing_complete_line_banner_item layout and a
 * bindable CompleteLineBannerUiModel named completeItem. A caller inflates or binds the layout,
 * then supplies the model through setCompleteItem, whose body a concrete subclass provides.
 * getCompleteItem hands back the stored reference unchanged, and both the inflate and bind routes
 * use the one layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteLineBannerUiModel;

public abstract class ReviewWritingCompleteLineBannerItemBinding extends ViewDataBinding {
  /**
   * Only this view is held as a field; any other view in the layout has to be reached from
   * getRoot().
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Null until a model is stored; layout expressions reading it then fall back to default values.
   */
  @Bindable
  protected CompleteLineBannerUiModel completeItem;

  protected ReviewWritingCompleteLineBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCompleteItem(@Nullable CompleteLineBannerUiModel completeItem);

  @Nullable
  public CompleteLineBannerUiModel getCompleteItem() {
    return completeItem;
  }

  @NonNull
  public static ReviewWritingCompleteLineBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null when none was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteLineBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteLineBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_line_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteLineBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller decides where the returned root is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_line_banner_item, null, false, component);
  }

  public static ReviewWritingCompleteLineBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteLineBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here; the cast is valid only for a view tree built from this layout id.
    return (ReviewWritingCompleteLineBannerItemBinding)ViewDataBinding.bind(component, view, R.layout.review_writing_complete_line_banner_item);
  }
}
