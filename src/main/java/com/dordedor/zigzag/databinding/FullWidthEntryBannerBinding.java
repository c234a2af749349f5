/*
 * Exposes the image, title and subtitle views of the view_ux_full_width_entry_banner layout. It
 * also stores a banner entry model and an ActionMediator for the layout's expressions. Subclasses
 * implement the abstract setters, and the getters return the protected fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind attaches to a
 * view already inflated from it.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxFullWidthEntryBannerUIModel;

import actions.ActionMediator;

public abstract class FullWidthEntryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mSubtitle;

  /**
   * Null until setEntry stores a value; getEntry hands back whatever was last stored.
   */
  @Bindable
  protected UxFullWidthEntryBannerUIModel mEntry;

  @Bindable
  protected ActionMediator mListener;

  /**
   * The three views arrive already found by the subclass and are kept in final fields, so they
   * cannot be replaced later.
   */
  protected FullWidthEntryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImage, TextView mTitle, TextView mSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImage = mImage;
    this.mTitle = mTitle;
    this.mSubtitle = mSubtitle;
  }

  /**
   * The subclass implements this, so the binding controls when the entry is written and rebound;
   * null is allowed.
   */
  public abstract void setEntry(@Nullable UxFullWidthEntryBannerUIModel entry);

  @Nullable
  public UxFullWidthEntryBannerUIModel getEntry() {
    return mEntry;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  @NonNull
  public static FullWidthEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullWidthEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FullWidthEntryBannerBinding>inflateInternal(inflater, R.layout.view_ux_full_width_entry_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FullWidthEntryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullWidthEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, so the caller must add
    // the root view to a parent.
    return ViewDataBinding.<FullWidthEntryBannerBinding>inflateInternal(inflater, R.layout.view_ux_full_width_entry_banner, null, false, component);
  }

  public static FullWidthEntryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullWidthEntryBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the shared result is cast to this
    // class.
    return (FullWidthEntryBannerBinding)bind(component, view, R.layout.view_ux_full_width_entry_banner);
  }
}
