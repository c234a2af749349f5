/*
 * Binds the view_pdp_component_full_width_notice_banner layout to a
 * PDPFullWidthNoticeBannerComponentViewModel and holds its two image views and message text view
 * as final fields. The inflate and bind overloads without a component pass the default binding
 * component on. The component overloads call the data binding library with this layout's id.
 * setModel is abstract, so the concrete subclass decides what setting a model does, while getModel
 * reads the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.full_width_notice_banner.PDPFullWidthNoticeBannerComponentViewModel;

public abstract class ViewPdpComponentFullWidthNoticeBannerBinding extends ViewDataBinding {
  @NonNull  public final ImageView leftImage;

  @NonNull  public final ImageView rightImage;

  @NonNull  public final TextView messageText;

  @Bindable  protected PDPFullWidthNoticeBannerComponentViewModel model;

  /**
   * The subclass supplies the three views after mapping. They are assigned once here, so the
   * fields cannot change for the life of the binding.
   */
  protected ViewPdpComponentFullWidthNoticeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImage, ImageView rightImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.messageText = messageText;
  }

  public abstract void setModel(
      @Nullable PDPFullWidthNoticeBannerComponentViewModel model);

  @Nullable
  public PDPFullWidthNoticeBannerComponentViewModel getModel() {
    return model;
  }

  @NonNull
  public static ViewPdpComponentFullWidthNoticeBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentFullWidthNoticeBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentFullWidthNoticeBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With a non-null root and false, the root only
    // supplies layout parameters and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_full_width_notice_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentFullWidthNoticeBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_full_width_notice_banner, null, false, component);
  }

  public static ViewPdpComponentFullWidthNoticeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentFullWidthNoticeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPdpComponentFullWidthNoticeBannerBinding)bind(component, view, R.layout.view_pdp_component_full_width_notice_banner);
  }
}
