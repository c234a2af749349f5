/*
 * Declares the typed binding for the shop tag list screen: nine view references captured once at
 * construction, one bindable view model whose setter the subclass supplies, and static factories
 * that inflate the layout or wrap an already inflated view. Overloads without a component argument
 * pass DataBindingUtil's default component. Callers inflate or bind, then call setVm; getVm
 * returns the last value set, and null before that.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shop_tag.ShopTagListViewModel;
import com.dordedor.zigzag.presentation.widget.ErrorTextView;

/**
 * Holds the views of shop_tag_list_activity (the tag list, its empty and error states, the
 * scroll-to-top button and the edit bar) and the ShopTagListViewModel they bind to.
 */
public abstract class ShopTagListActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btRemove;

  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final Button btSelectAll;

  /**
   * A constraint layout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LinearLayout llEditBar;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ErrorTextView tvNetworkError;

  /**
   * Protected so the subclass setter can store it; getVm reads it back.
   */
  @Bindable
  protected ShopTagListViewModel mVm;

  /**
   * _localFieldCount reserves observable slots in the base class; the nine views are stored in
   * final fields in parameter order and are not reassigned.
   */
  protected ShopTagListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRemove,
      ImageButton btScrollTop,
      Button btSelectAll,
      Group groupEmpty,
      LinearLayout llEditBar,
      RecyclerView rvTags,
      Toolbar toolbar,
      TextView tvEmpty,
      ErrorTextView tvNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemove = btRemove;
    this.btScrollTop = btScrollTop;
    this.btSelectAll = btSelectAll;
    this.groupEmpty = groupEmpty;
    this.llEditBar = llEditBar;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvNetworkError = tvNetworkError;
  }

  public abstract void setVm(@Nullable ShopTagListViewModel vm);

  @Nullable
  public ShopTagListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ShopTagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopTagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this screen's layout id.
    return ViewDataBinding.<ShopTagListActivityBinding>inflateInternal(inflater, R.layout.shop_tag_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopTagListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopTagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ShopTagListActivityBinding>inflateInternal(inflater, R.layout.shop_tag_list_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ShopTagListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopTagListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopTagListActivityBinding)bind(component, view, R.layout.shop_tag_list_activity);
  }
}
