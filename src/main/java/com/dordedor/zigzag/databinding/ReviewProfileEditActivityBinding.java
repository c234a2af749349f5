/*
 * Declares the view fields and the vm variable of the profile-edit screen's binding, plus static
 * ways to get one: inflate with or without a parent, and bind to an existing view. The generated
 * subclass fills the final view fields through the protected constructor and implements setVm. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which do the work.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import gi.ReviewProfileEditViewModel;

/**
 * Binding for review_profile_edit_activity: the profile image, the masked email, the nickname field,
 * the public-profile and reply-notification switches with the note under the first, and the save
 * button. Variable: vm (the screen's view model).
 */
public abstract class ReviewProfileEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final SwitchCompat swProfilePublic;

  @NonNull
  public final SwitchCompat swReplyNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvProfilePublicDisagreeDesc;

  @Bindable
  protected ReviewProfileEditViewModel mVm;

  protected ReviewProfileEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etNickName, ImageView ivProfileImage, SwitchCompat swProfilePublic,
      SwitchCompat swReplyNotification, Toolbar toolbar, TextView tvEmail,
      TextView tvProfilePublicDisagreeDesc) {
    // The int is how many observable local fields the subclass watches; the view arguments are
    // stored as they come, in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etNickName = etNickName;
    this.ivProfileImage = ivProfileImage;
    this.swProfilePublic = swProfilePublic;
    this.swReplyNotification = swReplyNotification;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvProfilePublicDisagreeDesc = tvProfilePublicDisagreeDesc;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setVm(@Nullable ReviewProfileEditViewModel vm);

  @Nullable
  public ReviewProfileEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReviewProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates review_profile_edit_activity and returns the binding made for it;
    // attachToRoot chooses whether the new view is added to root.
    return ViewDataBinding.<ReviewProfileEditActivityBinding>inflateInternal(inflater, R.layout.review_profile_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ReviewProfileEditActivityBinding>inflateInternal(inflater, R.layout.review_profile_edit_activity, null, false, component);
  }

  public static ReviewProfileEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProfileEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a review_profile_edit_activity layout.
    return (ReviewProfileEditActivityBinding)bind(component, view, R.layout.review_profile_edit_activity);
  }
}
