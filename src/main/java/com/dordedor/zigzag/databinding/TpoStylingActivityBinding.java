/*
 * Gives typed access to the tpo_styling_activity layout: six views as final fields, plus two
 * variables, the view model and the button-visibility LiveData. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. DataBindingUtil.getDefaultComponent() is used wherever no component is given. The subclass
 * implements both setters, and the getters report only what those setters store in mVm and
 * mIsButtonVisible.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.widget.ErrorTextView;
import com.dordedor.zigzag.ui.zonly.TpoStylingViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for tpo_styling_activity: the toolbar, the style tabs with their header group, the goods
 * list, the error view and the scroll-to-top button. Variables: vm (the screen's view model) and
 * isButtonVisible (whether the scroll-to-top button shows).
 */
public abstract class TpoStylingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TabLayout tlTpoStyle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorTextView tvError;

  @Bindable
  protected TpoStylingViewModel mVm;

  /**
   * Held as LiveData so the subclass can watch it and change the button's visibility when its
   * value changes, not only when a new LiveData is set.
   */
  @Bindable
  protected LiveData<Boolean> mIsButtonVisible;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the views are stored as
   * given.
   */
  protected TpoStylingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btScrollTop, Group groupHeader, RecyclerView rvGoodsList, TabLayout tlTpoStyle,
      Toolbar toolbar, ErrorTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = btScrollTop;
    this.groupHeader = groupHeader;
    this.rvGoodsList = rvGoodsList;
    this.tlTpoStyle = tlTpoStyle;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  public abstract void setVm(@Nullable TpoStylingViewModel vm);

  @Nullable
  public TpoStylingViewModel getVm() {
    return mVm;
  }

  public abstract void setIsButtonVisible(@Nullable LiveData<Boolean> isButtonVisible);

  @Nullable
  public LiveData<Boolean> getIsButtonVisible() {
    return mIsButtonVisible;
  }

  @NonNull
  public static TpoStylingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpoStylingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller still adds the returned root to its parent itself.
    return ViewDataBinding.<TpoStylingActivityBinding>inflateInternal(inflater, R.layout.tpo_styling_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TpoStylingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpoStylingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<TpoStylingActivityBinding>inflateInternal(inflater, R.layout.tpo_styling_activity, null, false, component);
  }

  public static TpoStylingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpoStylingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tpo_styling_activity.
    return (TpoStylingActivityBinding)bind(component, view, R.layout.tpo_styling_activity);
  }
}
