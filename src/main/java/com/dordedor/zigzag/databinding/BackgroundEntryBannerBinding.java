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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel;

/**
 * Binds view_ux_item_background_entry_banner to an entry model and a click handler. Both are null
 * until set.
 */
public abstract class BackgroundEntryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BackgroundEntryBannerUIModel entry;

  /**
   * This field is typed as ItemClickHandler despite its name, and is unrelated to the
   * backgroundImage view.
   */
  @Bindable
  protected ItemClickHandler background;

  protected BackgroundEntryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView bannerImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
  }

  @Nullable
  public BackgroundEntryBannerUIModel getEntry() {
    return entry;
  }

  /**
   * Null is accepted. Views update only on the next binding pass.
   */
  public abstract void setEntry(@Nullable BackgroundEntryBannerUIModel entry);

  @Nullable
  public ItemClickHandler getBackground() {
    return background;
  }

  public abstract void setBackground(@Nullable ItemClickHandler background);

  @NonNull
  public static BackgroundEntryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackgroundEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackgroundEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<BackgroundEntryBannerBinding>inflateInternal(inflater, R.layout.view_ux_item_background_entry_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackgroundEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackgroundEntryBannerBinding>inflateInternal(inflater, R.layout.view_ux_item_background_entry_banner, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from view_ux_item_background_entry_banner.
   */
  public static BackgroundEntryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundEntryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackgroundEntryBannerBinding)bind(component, view, R.layout.view_ux_item_background_entry_banner);
  }
}
