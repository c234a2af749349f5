/*
 * Exposes the ux_number_banner_pagination_view layout through final fields: an ImageView, a
 * LinearLayout container, three TextViews and a plain View divider. It also declares three
 * bindable variables, title, subtitle and selected. The static inflate and bind methods are the
 * entry points: the short overloads fill in DataBindingUtil's default component and delegate to
 * deprecated overloads that inflate or bind R.layout.ux_number_banner_pagination_view through
 * ViewDataBinding. Each variable has a concrete getter and an abstract setter, so writes go
 * through a subclass while reads return the protected field directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class UxNumberBannerPaginationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Boxed Boolean rather than boolean, so the variable has three states: null, true and false;
   * code reading it must handle null.
   */
  @Bindable
  protected Boolean selected;

  /**
   * Subclass-only; the six views are stored here, while the three variables are left null.
   */
  protected UxNumberBannerPaginationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout container, TextView firstText,
      TextView secondText, TextView thirdText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @NonNull
  public static UxNumberBannerPaginationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UxNumberBannerPaginationViewBinding bind(@NonNull View view) {
    // Binds to a view of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxNumberBannerPaginationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the new view is not attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxNumberBannerPaginationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (UxNumberBannerPaginationViewBinding)ViewDataBinding.<UxNumberBannerPaginationViewBinding>inflateInternal(inflater, R.layout.ux_number_banner_pagination_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UxNumberBannerPaginationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UxNumberBannerPaginationViewBinding)ViewDataBinding.<UxNumberBannerPaginationViewBinding>inflateInternal(inflater, R.layout.ux_number_banner_pagination_view, null, false, component);
  }

  @Deprecated
  public static UxNumberBannerPaginationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The Object component is passed on untyped together with this layout's id.
    return (UxNumberBannerPaginationViewBinding)bind(component, view, R.layout.ux_number_banner_pagination_view);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public Boolean getSelected() {
    // Can return null, so unboxing the result directly to boolean would throw a
    // NullPointerException.
    return selected;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Abstract, like the other two setters; the implementation decides how and when the new value
   * reaches the text views.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSubtitle(@Nullable String subtitle);
}
