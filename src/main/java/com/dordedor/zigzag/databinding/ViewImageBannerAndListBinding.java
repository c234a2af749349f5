/*
 * Gives typed access to the views of view_image_banner_and_list and declares two bindable
 * variables. The static inflate and bind methods create instances: overloads without a component
 * add DataBindingUtil's default component, and the deprecated overloads call ViewDataBinding with
 * R.layout.view_image_banner_and_list and cast the result to this type. The RecyclerView is
 * reachable through rvGoods, so callers attach its adapter and layout manager there. The variables
 * have concrete getters, while their setters are left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel;

/**
 * Binds view_image_banner_and_list: two images, a RecyclerView and a title. It also has two
 * bindable models, actionMediator and listModel, whose setters subclasses implement.
 */
public abstract class ViewImageBannerAndListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass setter assigns it, because this class never writes the field.
   */
  @Bindable
  protected ActionMediator actionMediator;

  /**
   * Read back through getListModel; it stays separate from actionMediator, so the two can be set
   * in either order.
   */
  @Bindable
  protected ImageBannerAndListUIModel listModel;

  /**
   * The RecyclerView arrives as bannerList and is stored in rvGoods, so code must use rvGoods to
   * reach it.
   */
  protected ViewImageBannerAndListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, RecyclerView bannerList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rvGoods = bannerList;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewImageBannerAndListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewImageBannerAndListBinding bind(@NonNull View view) {
    // Binds a view of this layout that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageBannerAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent for layout params and no attachment, even if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageBannerAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewImageBannerAndListBinding)ViewDataBinding.<ViewImageBannerAndListBinding>inflateInternal(inflater, R.layout.view_image_banner_and_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewImageBannerAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewImageBannerAndListBinding)ViewDataBinding.<ViewImageBannerAndListBinding>inflateInternal(inflater, R.layout.view_image_banner_and_list, null, false, component);
  }

  @Deprecated
  public static ViewImageBannerAndListBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped component is passed on with this layout's id, and the result is cast to this
    // type.
    return (ViewImageBannerAndListBinding)bind(component, view, R.layout.view_image_banner_and_list);
  }

  @Nullable
  public ActionMediator getActionMediator() {
    // Returns whatever the field holds, which may be null.
    return actionMediator;
  }

  /**
   * Abstract: the concrete subclass decides whether to store the value, notify observers and
   * schedule a rebind.
   */
  public abstract void setActionMediator(@Nullable ActionMediator actionMediator);

  @Nullable
  public ImageBannerAndListUIModel getListModel() {
    return listModel;
  }

  /**
   * Accepts null, which callers can use to clear the list model.
   */
  public abstract void setListModel(@Nullable ImageBannerAndListUIModel listModel);
}
