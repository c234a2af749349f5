/*
 * Typed binding for the look book view layout. It exposes a close ImageButton, three
 * AppCompatImageView slots, a bottom divider and a ZContentHeader. Two bindable variables are
 * declared: an ActionMediator named buttonState and a LookBookUIModel. A subclass implements both
 * setters; the getters return the protected fields, which are null until set. Every inflate and
 * bind overload uses this layout id, with the default component substituted when the caller
 * supplies none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.LookBookUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ViewLookBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * The three image views are separate fields rather than a list, so a fourth image would need a
   * new field and constructor parameter.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Typed as plain View because the divider needs no widget-specific API here.
   */
  @NonNull
  public final View viewLookBookBottomDivider;

  @NonNull
  public final ZContentHeader viewLookBookHeader;

  @Bindable
  protected ActionMediator mButtonState;

  @Bindable
  protected LookBookUIModel mLookBook;

  /**
   * Six views are assigned in parameter order, so reordering parameters without matching the
   * subclass call would assign the wrong views.
   */
  protected ViewLookBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, View viewLookBookBottomDivider,
      ZContentHeader viewLookBookHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.viewLookBookBottomDivider = viewLookBookBottomDivider;
    this.viewLookBookHeader = viewLookBookHeader;
  }

  /**
   * Implemented by the subclass, which is where a new handler can reach the views.
   */
  public abstract void setButtonState(@Nullable ActionMediator buttonState);

  @Nullable
  public ActionMediator getButtonState() {
    return mButtonState;
  }

  /**
   * Implemented by the subclass, which is where a new model can reach the views.
   */
  public abstract void setLookBook(@Nullable LookBookUIModel lookBook);

  @Nullable
  public LookBookUIModel getLookBook() {
    return mLookBook;
  }

  @NonNull
  public static ViewLookBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent, so the result has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLookBookBinding>inflateInternal(inflater, R.layout.view_look_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLookBookBinding>inflateInternal(inflater, R.layout.view_look_book, null, false, component);
  }

  public static ViewLookBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLookBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding, and the cast assumes this
    // layout id maps to this class.
    return (ViewLookBookBinding)bind(component, view, R.layout.view_look_book);
  }
}
