/*
 * Binds the image view and the title and message text views of the
 * view_braze_slide_up_in_app_message layout, and carries one bindable IInAppMessage from the Braze
 * SDK. Creation goes through bind for an existing view tree or inflate for a new one. Both end in
 * the ViewDataBinding helpers with the layout id fixed here, and overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The message object is handed in through
 * setInAppMessage and read back with getInAppMessage.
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

import com.braze.models.inappmessage.IInAppMessage;
import com.dordedor.zigzag.R;

public abstract class ViewBrazeSlideUpInAppMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed against the IInAppMessage interface, so any Braze in-app message implementation can be
   * bound; null until a subclass stores one.
   */
  @Bindable
  protected IInAppMessage inAppMessage;

  protected ViewBrazeSlideUpInAppMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView titleText, TextView messageText) {
    // _localFieldCount goes to ViewDataBinding before the three view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static ViewBrazeSlideUpInAppMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewBrazeSlideUpInAppMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id matches this binding type; component may be null.
    return (ViewBrazeSlideUpInAppMessageBinding)bind(component, view, R.layout.view_braze_slide_up_in_app_message);
  }

  @NonNull
  public static ViewBrazeSlideUpInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBrazeSlideUpInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewBrazeSlideUpInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters if given; attachToRoot true also adds the inflated view to
    // it.
    return (ViewBrazeSlideUpInAppMessageBinding)inflateInternal(inflater, R.layout.view_braze_slide_up_in_app_message, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewBrazeSlideUpInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent: the caller has to add the returned root view to a
    // container.
    return (ViewBrazeSlideUpInAppMessageBinding)inflateInternal(inflater, R.layout.view_braze_slide_up_in_app_message, null, false, component);
  }

  public abstract void setInAppMessage(@Nullable IInAppMessage inAppMessage);

  @Nullable
  public IInAppMessage getInAppMessage() {
    return inAppMessage;
  }
}
