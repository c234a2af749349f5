/*
 * Abstract binding for the my page lounge profile item layout; it holds the title TextView and two
 * bindable values, an ActionMediator and a ZLoungeProfileItem. Subclasses fill those values
 * through the abstract setters, and the getters read them back. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass this layout's resource id to ViewDataBinding, so every entry point ends in
 * the same inflate or bind path.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageZLoungeProfileItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Both fields stay null until a setter stores a value, and the getters return null until then.
   */
  @androidx.databinding.Bindable
  protected ActionMediator actionMediator;
  @androidx.databinding.Bindable
  protected MyPageItem.ZLoungeProfileItem zLoungeProfileItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes to
   * ViewDataBinding unchanged.
   */
  protected MyPageZLoungeProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Both setters are annotated to take null as a valid value.
   */
  public abstract void setActionMediator(@androidx.annotation.Nullable ActionMediator actionMediator);
  public abstract void setZLoungeProfileItem(@androidx.annotation.Nullable MyPageItem.ZLoungeProfileItem zLoungeProfileItem);

  @androidx.annotation.Nullable
  public ActionMediator getActionMediator() {
    return actionMediator;
  }

  @androidx.annotation.Nullable
  public MyPageItem.ZLoungeProfileItem getZLoungeProfileItem() {
    return zLoungeProfileItem;
  }

  @androidx.annotation.NonNull
  public static MyPageZLoungeProfileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so layout_ attributes meant for a
    // parent are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyPageZLoungeProfileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MyPageZLoungeProfileItemBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static MyPageZLoungeProfileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates my_page_z_lounge_profile_item and returns the binding created for
    // it, cast to this type by the type argument.
    return ViewDataBinding.<MyPageZLoungeProfileItemBinding>inflateInternal(inflater, R.layout.my_page_z_lounge_profile_item,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyPageZLoungeProfileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<MyPageZLoungeProfileItemBinding>inflateInternal(inflater, R.layout.my_page_z_lounge_profile_item, null, false, component);
  }

  @Deprecated
  public static MyPageZLoungeProfileItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view is the root of my_page_z_lounge_profile_item.
    return (MyPageZLoungeProfileItemBinding)ViewDataBinding.bind(component, view, R.layout.my_page_z_lounge_profile_item);
  }
}
