/*
 * Abstract binding for the tagged_shop_list_activity layout: it exposes four views as final fields
 * and holds a @Bindable mVm. A subclass writes mVm through setVm, and getVm reads it back. The
 * static inflate and bind helpers go through ViewDataBinding with this layout id. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListViewModel;
import com.dordedor.zigzag.presentation.widget.ErrorTextView;

/**
 * Holds the views of tagged_shop_list_activity (the shop list, its error view and the
 * scroll-to-top button) and the TaggedShopListViewModel they bind to.
 */
public abstract class TaggedShopListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final RecyclerView rvTaggedShop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorTextView tvNetworkError;

  /**
   * Null until setVm runs. Only the subclass setter writes it.
   */
  @Bindable
  protected TaggedShopListViewModel mVm;

  /**
   * The parameter order is not the slot order: the subclass passes slot 1 as tvNetworkError, which
   * comes last here.
   */
  protected TaggedShopListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btScrollTop,
      RecyclerView rvTaggedShop,
      Toolbar toolbar,
      ErrorTextView tvNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = btScrollTop;
    this.rvTaggedShop = rvTaggedShop;
    this.toolbar = toolbar;
    this.tvNetworkError = tvNetworkError;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind when vm changes.
   */
  public abstract void setVm(@Nullable TaggedShopListViewModel vm);

  @Nullable
  public TaggedShopListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TaggedShopListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaggedShopListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout params without becoming the parent.
    return ViewDataBinding.<TaggedShopListActivityBinding>inflateInternal(inflater, R.layout.tagged_shop_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaggedShopListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaggedShopListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<TaggedShopListActivityBinding>inflateInternal(inflater, R.layout.tagged_shop_list_activity, null, false, component);
  }

  public static TaggedShopListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaggedShopListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tagged_shop_list_activity.
    return (TaggedShopListActivityBinding)bind(component, view, R.layout.tagged_shop_list_activity);
  }
}
