/*
 * Exposes the views of the pdp_shop_bookmark_view layout (a root ConstraintLayout, a bookmark
 * ImageButton and a title TextView) plus two bindable variables: an ItemClickHandler and a
 * PDPShopUiModel used as bookmark state. Each variable is set through an abstract setter that a
 * concrete subclass implements. The getters only return what was stored, which is null until then.
 * Instances come from the static inflate overloads, which create the layout, or from bind, which
 * wraps an already-inflated view, and overloads without a component use DataBindingUtil's default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import pdp.shop.PDPShopSummaryComponentViewModel.PDPShopUiModel;

public abstract class PdpShopBookmarkViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton bookmarkButton;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected PDPShopUiModel bookmarkState;

  protected PdpShopBookmarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton bookmarkButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bookmarkButton = bookmarkButton;
    this.titleView = titleView;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  public abstract void setBookmarkState(@Nullable PDPShopUiModel bookmarkState);

  @Nullable
  public PDPShopUiModel getBookmarkState() {
    return bookmarkState;
  }

  @NonNull
  public static PdpShopBookmarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The flag follows LayoutInflater: true adds the new view to root, and false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpShopBookmarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pdp_shop_bookmark_view, root, attachToRoot, component);
  }

  @NonNull
  public static PdpShopBookmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpShopBookmarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching leave the returned view without parent layout parameters, so
    // the caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pdp_shop_bookmark_view, null, false, component);
  }

  public static PdpShopBookmarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpShopBookmarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the pdp_shop_bookmark_view
    // layout.
    return (PdpShopBookmarkViewBinding)ViewDataBinding.bind(component, view, R.layout.pdp_shop_bookmark_view);
  }
}
