/*
 * Keeps the typed views of ddp_selected_activity in final fields set once by the constructor, and
 * holds a nullable SelectedVisibilityListener that getContainerViewModel reads. The static inflate
 * overloads build the view tree, and bind wraps one that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that call ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.SelectedVisibilityListener;

/**
 * Holder for the ddp_selected_activity layout, with four view references and one binding variable,
 * containerViewModel (the activity hosting the page).
 * A concrete subclass supplies the views.
 */
public abstract class SelectedActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout layout;
  @androidx.annotation.NonNull
  public final ImageView imageView;
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;
  @androidx.annotation.NonNull
  public final Toolbar toolbar;
  @androidx.databinding.Bindable
  protected SelectedVisibilityListener mContainerViewModel;
  /**
   * The four view arguments are stored exactly as given, and the fields are final, so they cannot
   * later be pointed at other views.
   */
  protected SelectedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, ImageView imageView, ConstraintLayout constraintLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the value and refreshing the views are left to the subclass. Null is
   * allowed.
   */
  public abstract void setContainerViewModel(@androidx.annotation.Nullable SelectedVisibilityListener containerViewModel);
  @androidx.annotation.Nullable
  public SelectedVisibilityListener getContainerViewModel() {
    // Returns whatever was last stored, or null before any call to the setter.
    return mContainerViewModel;
  }
  @androidx.annotation.NonNull
  public static SelectedActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SelectedActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through. With root null, the new view is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectedActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_activity, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectedActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the three-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_activity, null, false, component);
  }

  public static SelectedActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (SelectedActivityBinding)ViewDataBinding.bind(component, view, R.layout.ddp_selected_activity);
  }
}
