/*
 * Exposes the three views of the view_body_info_agree_extra_contents layout (an image, a title and
 * a description) as final fields, and offers static factories that either inflate that layout or
 * attach to an already inflated view. Every overload without a component argument fills in
 * DataBindingUtil's default component and ends in ViewDataBinding, so the layout id appears in
 * three calls that must stay in step.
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

public abstract class BodyInfoAgreeExtraContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Subclasses locate the views and pass them in. This constructor only stores them, so each field
   * holds exactly what the caller passed.
   */
  protected BodyInfoAgreeExtraContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static BodyInfoAgreeExtraContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyInfoAgreeExtraContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyInfoAgreeExtraContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyInfoAgreeExtraContentsBinding>inflateInternal(inflater, R.layout.view_body_info_agree_extra_contents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BodyInfoAgreeExtraContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyInfoAgreeExtraContentsBinding>inflateInternal(inflater, R.layout.view_body_info_agree_extra_contents, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * shared result to this type.
   */
  public static BodyInfoAgreeExtraContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyInfoAgreeExtraContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BodyInfoAgreeExtraContentsBinding)bind(component, view, R.layout.view_body_info_agree_extra_contents);
  }
}
