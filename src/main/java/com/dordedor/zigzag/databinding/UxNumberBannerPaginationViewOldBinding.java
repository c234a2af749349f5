/*
 * Binds the ux_number_banner_pagination_view_old layout, exposing an image, a container, title,
 * subtitle and badge texts and a divider. It carries four layout variables that form two label and
 * visibility pairs, first and second. Callers inflate or bind through the static factories and
 * then push each label and flag with its own abstract setter. The getters hand back the stored
 * values. The flags are boxed Booleans, so each can be true, false or null.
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

public abstract class UxNumberBannerPaginationViewOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View divider;

  /**
   * secondVisible and firstVisible start null, as any unset Boolean field does. A caller that
   * reads one before setting it therefore gets null rather than false.
   */
  @Bindable
  protected Boolean secondVisible;

  /**
   * The labels are plain String fields, null until set and stored apart from the visibility flags.
   */
  @Bindable
  protected String firstLabel;

  @Bindable
  protected Boolean firstVisible;

  @Bindable
  protected String secondLabel;

  /**
   * The six view arguments are assigned to fields in the order they arrive. Three of them are
   * TextViews, so a caller passing them out of order would still compile but would swap, say,
   * titleText and subtitleText.
   */
  protected UxNumberBannerPaginationViewOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout container, TextView titleText,
      TextView subtitleText, TextView badgeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.divider = divider;
  }

  public abstract void setSecondVisible(@Nullable Boolean secondVisible);

  @Nullable
  public Boolean getSecondVisible() {
    return secondVisible;
  }

  public abstract void setFirstLabel(@Nullable String firstLabel);

  @Nullable
  public String getFirstLabel() {
    return firstLabel;
  }

  public abstract void setFirstVisible(@Nullable Boolean firstVisible);

  @Nullable
  public Boolean getFirstVisible() {
    return firstVisible;
  }

  public abstract void setSecondLabel(@Nullable String secondLabel);

  @Nullable
  public String getSecondLabel() {
    return secondLabel;
  }

  @NonNull
  public static UxNumberBannerPaginationViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxNumberBannerPaginationViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ux_number_banner_pagination_view_old, null, false, component);
  }

  @NonNull
  public static UxNumberBannerPaginationViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxNumberBannerPaginationViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent, and the
    // binding still refers to the layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ux_number_banner_pagination_view_old, root, attachToRoot, component);
  }

  public static UxNumberBannerPaginationViewOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxNumberBannerPaginationViewOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UxNumberBannerPaginationViewOldBinding)bind(component, view, R.layout.ux_number_banner_pagination_view_old);
  }
}
