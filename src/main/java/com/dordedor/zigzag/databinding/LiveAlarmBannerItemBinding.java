/*
 * Declares the typed view holder for the ddp_item_live_alarm_banner_content_item layout. The
 * constructor fills the three view fields once, and the viewModel field holds the bound
 * LiveAlarmBannerItem.ContentItem. A concrete subclass supplies setViewModel. Callers get an
 * instance in one of two ways: the static inflate overloads create the views, or bind attaches to
 * a view that is already inflated. Both paths end in the base class lookup keyed by that one
 * layout id.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.LiveAlarmBannerItem;

public abstract class LiveAlarmBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected LiveAlarmBannerItem.ContentItem viewModel;

  protected LiveAlarmBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable LiveAlarmBannerItem.ContentItem viewModel);

  @Nullable
  public LiveAlarmBannerItem.ContentItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveAlarmBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers without a custom
    // DataBindingComponent can use the short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAlarmBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAlarmBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAlarmBannerItemBinding>inflateInternal(inflater, R.layout.ddp_item_live_alarm_banner_content_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveAlarmBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<LiveAlarmBannerItemBinding>inflateInternal(inflater, R.layout.ddp_item_live_alarm_banner_content_item, null, false, component);
  }

  public static LiveAlarmBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAlarmBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveAlarmBannerItemBinding)bind(component, view, R.layout.ddp_item_live_alarm_banner_content_item);
  }
}
