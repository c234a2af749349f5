/*
 * Holds the views of the story_add_coupon_activity layout: a coordinator, a constraint layout, a
 * Compose host and an image view. It offers static inflate and bind entry points for that layout.
 * It declares no bindable variables, so callers use it only to reach these views, and a subclass
 * receives the observed-field count and the four views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoryAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imageView;

  protected StoryAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout,
      ComposeView composeView, ImageView imageView) {
    // The four views are assigned in the order the subclass passes them; nothing here checks them
    // for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.constraintLayout = constraintLayout;
    this.composeView = composeView;
    this.imageView = imageView;
  }

  @NonNull
  public static StoryAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the deprecated overloads take a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates story_add_coupon_activity and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<StoryAddCouponBinding>inflateInternal(inflater, R.layout.story_add_coupon_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StoryAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<StoryAddCouponBinding>inflateInternal(inflater, R.layout.story_add_coupon_activity, null, false, bindingComponent);
  }

  public static StoryAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryAddCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a story_add_coupon_activity inflation, since the lookup uses
    // that layout id before the cast.
    return (StoryAddCouponBinding)bind(bindingComponent, view, R.layout.story_add_coupon_activity);
  }
}
