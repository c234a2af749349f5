/*
 * Abstract binding for the review_event_banner_rolling_item layout. It holds the title and
 * subtitle text views along with the bindable banner bottom item, and its static factories either
 * inflate the layout or attach to a view that already exists. Subclasses provide setItem, while
 * getItem returns the stored field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxReviewRollingBanner;

public abstract class ReviewEventBannerRollingItemBinding extends ViewDataBinding {
  @Bindable
  protected UxReviewRollingBanner.UxReviewBannerBottomItem item;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass in view references already located in the inflated tree, and the field count
   * goes on to ViewDataBinding.
   */
  protected ReviewEventBannerRollingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(
      @Nullable UxReviewRollingBanner.UxReviewBannerBottomItem item);

  @Nullable
  public UxReviewRollingBanner.UxReviewBannerBottomItem getItem() {
    return item;
  }

  @NonNull
  public static ReviewEventBannerRollingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewEventBannerRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root comes back detached and any
    // layout params set on it are ignored.
    return ViewDataBinding.<ReviewEventBannerRollingItemBinding>inflateInternal(inflater, R.layout.review_event_banner_rolling_item, null, false, component);
  }

  @NonNull
  public static ReviewEventBannerRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewEventBannerRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the parent supplies the root's layout params, and attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.<ReviewEventBannerRollingItemBinding>inflateInternal(inflater, R.layout.review_event_banner_rolling_item, root, attachToRoot, component);
  }

  public static ReviewEventBannerRollingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewEventBannerRollingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the binding that comes back is cast to
    // this type.
    return (ReviewEventBannerRollingItemBinding)bind(component, view, R.layout.review_event_banner_rolling_item);
  }
}
