/*
 * Gives access to four TextViews in the review_profile_description_layout and to one bindable
 * UxReviewProfile. A caller inflates or binds the layout, then passes the profile to
 * setReviewProfile, which the concrete subclass implements; getReviewProfile returns the last
 * stored value. The four inflate overloads and two bind overloads differ only in parent, attach
 * flag and binding component, and all end in the base class with this layout's id.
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
import com.dordedor.zigzag.domain.model.UxReviewProfile;

public abstract class ReviewProfileDescriptionLayoutBinding extends ViewDataBinding {
  /**
   * All four text views are final and non-null, assigned once in the constructor from views
   * already found in the inflated tree.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Null until setReviewProfile stores a profile, so the bound texts have no profile data before
   * that call.
   */
  @Bindable
  protected UxReviewProfile reviewProfile;

  protected ReviewProfileDescriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    // The base constructor takes the binding component and root first, so the view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setReviewProfile(@Nullable UxReviewProfile reviewProfile);

  @Nullable
  public UxReviewProfile getReviewProfile() {
    return reviewProfile;
  }

  @NonNull
  public static ReviewProfileDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProfileDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if no default was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewProfileDescriptionLayoutBinding>inflateInternal(inflater, R.layout.review_profile_description_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewProfileDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewProfileDescriptionLayoutBinding>inflateInternal(inflater, R.layout.review_profile_description_layout, null, false, component);
  }

  public static ReviewProfileDescriptionLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated root instead of inflating; view must come from
    // review_profile_description_layout for the cast in the overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProfileDescriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewProfileDescriptionLayoutBinding)bind(component, view, R.layout.review_profile_description_layout);
  }
}
