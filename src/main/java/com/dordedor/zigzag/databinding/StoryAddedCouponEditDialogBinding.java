/*
 * Abstract binding for the story_added_coupon_edit_dialog layout that exposes a root
 * ConstraintLayout, a ComposeView, a CoordinatorLayout and a TextView. The bind and inflate
 * overloads all end in the library's bind or inflateInternal with this layout id. The forms
 * without a component use DataBindingUtil's default component. A subclass fills the four view
 * fields through the protected constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoryAddedCouponEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * The views arrive in the order root layout, compose view, coordinator, text and are assigned by
   * name.
   */
  protected StoryAddedCouponEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ComposeView composeView,
      CoordinatorLayout coordinatorLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
    this.textView = textView;
  }

  public static StoryAddedCouponEditDialogBinding bind(@NonNull View view) {
    // Uses the default binding component and then calls the deprecated two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryAddedCouponEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that is already inflated from this layout and casts it to this
    // type.
    return (StoryAddedCouponEditDialogBinding)bind(component, view, R.layout.story_added_coupon_edit_dialog);
  }

  @NonNull
  public static StoryAddedCouponEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryAddedCouponEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryAddedCouponEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (StoryAddedCouponEditDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_added_coupon_edit_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryAddedCouponEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view to a container.
    return (StoryAddedCouponEditDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_added_coupon_edit_dialog, null, false, component);
  }
}
