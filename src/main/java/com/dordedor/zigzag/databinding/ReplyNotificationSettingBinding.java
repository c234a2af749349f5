/*
 * Exposes a ZSwitch and two TextViews of the layout as final fields, and declares two bindable
 * variables, an ActionMediator listener and a NotificationSettingUIModel, whose setters a
 * generated subclass supplies while the getters return the stored fields. Static inflate and bind
 * helpers load or attach the layout; the non-deprecated forms pass DataBindingUtil's default
 * component to the deprecated ones that do the work.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.R;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel;
import com.pelribex.design.z_components.control.compound.ZSwitch;
import actions.ActionMediator;

/**
 * Binding for R.layout.my_review_reply_notification_setting.
 */
public abstract class ReplyNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ZSwitch switchView;

  @NonNull
  public final TextView tvReplyNotificationDesc;

  @NonNull
  public final TextView tvReplyNotificationTitle;

  /**
   * Stored by the subclass's setListener; getListener returns it as is, null included.
   */
  @Bindable
  protected ActionMediator listener;

  /**
   * May be null; getViewModel returns whatever the last setter stored.
   */
  @Bindable
  protected MyReviewListItemUIModel.NotificationSettingUIModel viewModel;

  /**
   * The three views arrive already found by the subclass and stay fixed for the binding's life.
   */
  protected ReplyNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZSwitch switchView,
      TextView tvReplyNotificationDesc,
      TextView tvReplyNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.tvReplyNotificationDesc = tvReplyNotificationDesc;
    this.tvReplyNotificationTitle = tvReplyNotificationTitle;
  }

  /**
   * Abstract: how the value is stored is left to the subclass.
   */
  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  public abstract void setViewModel(@Nullable MyReviewListItemUIModel.NotificationSettingUIModel viewModel);

  @Nullable
  public MyReviewListItemUIModel.NotificationSettingUIModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReplyNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation unchanged.
    return ViewDataBinding.<ReplyNotificationSettingBinding>inflateInternal(inflater, R.layout.my_review_reply_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here: inflation runs with a null root and attachToRoot false.
    return ViewDataBinding.<ReplyNotificationSettingBinding>inflateInternal(inflater, R.layout.my_review_reply_notification_setting, null, false, component);
  }

  public static ReplyNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ReplyNotificationSettingBinding)bind(component, view, R.layout.my_review_reply_notification_setting);
  }
}
