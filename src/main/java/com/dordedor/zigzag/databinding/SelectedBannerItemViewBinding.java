/*
 * Binds the selected banner item layout. It keeps six child views, among them a
 * SelectedStoreHomeMainBannerItemView and a ZTextBadgeMedium badge, plus three bindable values: an
 * ItemClickHandler held as imageRef, a BannerUIModel, and a ResultCallback held as atfInfo. Values
 * are set through abstract setters and read through getters over the protected fields. The static
 * inflate overloads build the view tree from the layout resource, the bind overloads wrap an
 * existing one, and the short overloads supply the default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.BannerUIModel;
import com.dordedor.zigzag.presentation.ui.store_home.selected.SelectedStoreHomeMainBannerItemView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Abstract; a concrete subclass implements the three setters and applies the values to the views.
 */
public abstract class SelectedBannerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final SelectedStoreHomeMainBannerItemView bannerItem;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ZTextBadgeMedium badge;

  /**
   * The field named imageRef holds an ItemClickHandler. All three bindable fields start null until
   * their setters run.
   */
  @Bindable
  protected ItemClickHandler imageRef;

  @Bindable
  protected BannerUIModel itemModel;

  @Bindable
  protected ResultCallback atfInfo;

  /**
   * title, subtitle and price all have type TextView, so their positional order alone decides
   * which field each one lands in.
   */
  protected SelectedBannerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedStoreHomeMainBannerItemView bannerItem, ImageView thumbnail,
      TextView title, TextView subtitle, TextView price, ZTextBadgeMedium badge) {
    // Stores the root view and the observed-field count in ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItem = bannerItem;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.badge = badge;
  }

  public abstract void setImageRef(@Nullable ItemClickHandler imageRef);

  @Nullable
  public ItemClickHandler getImageRef() {
    return imageRef;
  }

  public abstract void setItemModel(@Nullable BannerUIModel itemModel);

  @Nullable
  public BannerUIModel getItemModel() {
    return itemModel;
  }

  /**
   * Abstract; getAtfInfo returns whatever reference this setter last stored, or null.
   */
  public abstract void setAtfInfo(@Nullable ResultCallback atfInfo);

  @Nullable
  public ResultCallback getAtfInfo() {
    return atfInfo;
  }

  @NonNull
  public static SelectedBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the selected banner item layout. With attachToRoot false, the parent only
    // contributes layout params.
    return ViewDataBinding.<SelectedBannerItemViewBinding>inflateInternal(inflater, R.layout.selected_banner_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<SelectedBannerItemViewBinding>inflateInternal(inflater, R.layout.selected_banner_item_view, null, false, component);
  }

  public static SelectedBannerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedBannerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the selected banner item layout.
    return (SelectedBannerItemViewBinding)bind(component, view, R.layout.selected_banner_item_view);
  }
}
