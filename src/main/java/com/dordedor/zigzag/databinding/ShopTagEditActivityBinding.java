/*
 * Declares the typed binding for the tag editing screen: five view references captured once at
 * construction, one bindable view model whose setter the subclass supplies, and static factories
 * that inflate the layout or wrap an already inflated view. Overloads without a component argument
 * pass DataBindingUtil's default component. getVm returns the last value given to setVm, and null
 * before that.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.shop_tag.ShopTagEditViewModel;

/**
 * Holds the views of shop_tag_edit_activity (the row of current tags with the tag input, and the
 * suggestion list) and the ShopTagEditViewModel the screen sets.
 */
public abstract class ShopTagEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShopTags;

  @NonNull
  public final LinearLayout llShopTags;

  @NonNull
  public final RecyclerView rvSuggestionShopTags;

  @NonNull
  public final HorizontalScrollView svShopTags;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can store it; getVm reads it back.
   */
  @Bindable
  protected ShopTagEditViewModel mVm;

  /**
   * _localFieldCount reserves observable slots in the base class; each view argument goes into a
   * final field and is not reassigned.
   */
  protected ShopTagEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etShopTags,
      LinearLayout llShopTags,
      RecyclerView rvSuggestionShopTags,
      HorizontalScrollView svShopTags,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShopTags = etShopTags;
    this.llShopTags = llShopTags;
    this.rvSuggestionShopTags = rvSuggestionShopTags;
    this.svShopTags = svShopTags;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ShopTagEditViewModel vm);

  @Nullable
  public ShopTagEditViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ShopTagEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopTagEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this screen's layout id.
    return ViewDataBinding.<ShopTagEditActivityBinding>inflateInternal(inflater, R.layout.shop_tag_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopTagEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopTagEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ShopTagEditActivityBinding>inflateInternal(inflater, R.layout.shop_tag_edit_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ShopTagEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopTagEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopTagEditActivityBinding)bind(component, view, R.layout.shop_tag_edit_activity);
  }
}
