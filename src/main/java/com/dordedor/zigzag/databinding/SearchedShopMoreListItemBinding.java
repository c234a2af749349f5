/*
 * Exposes the image and title views of the searched_shop_more_list_item layout plus three bindable
 * variables: an ActionMediator, a MoreUiModel shop and a ResultCallback. Callers set the variables
 * through the abstract setters, which the implementing subclass provides. The getters just return
 * the stored fields. Instances come from the static factories: inflate builds the layout fresh,
 * and bind attaches to an existing view. Each short overload supplies DataBindingUtil's default
 * component before reaching the deprecated form.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel;

public abstract class SearchedShopMoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Protected so the implementing subclass can store into it. Each of the three bindable fields
   * starts null.
   */
  @Bindable
  protected ActionMediator listItem;

  @Bindable
  protected SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel shop;

  @Bindable
  protected ResultCallback actionHandler;

  protected SearchedShopMoreListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title) {
    // image and title are assigned after super and are final, so they keep referring to the same
    // views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setListItem(@Nullable ActionMediator listItem);

  @Nullable
  public ActionMediator getListItem() {
    return listItem;
  }

  public abstract void setShop(
      @Nullable SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel shop);

  @Nullable
  public SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel getShop() {
    return shop;
  }

  /**
   * Like the other setters, this one is abstract. Nothing in this class reacts to a change, so any
   * rebind must come from the subclass.
   */
  public abstract void setActionHandler(@Nullable ResultCallback actionHandler);

  @Nullable
  public ResultCallback getActionHandler() {
    return actionHandler;
  }

  @NonNull
  public static SearchedShopMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the new view is added to root; otherwise root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchedShopMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchedShopMoreListItemBinding>inflateInternal(inflater, R.layout.searched_shop_more_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchedShopMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchedShopMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<SearchedShopMoreListItemBinding>inflateInternal(inflater, R.layout.searched_shop_more_list_item, null, false, component);
  }

  public static SearchedShopMoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedShopMoreListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from searched_shop_more_list_item instead of inflating one.
    // The cast relies on that view belonging to this layout.
    return (SearchedShopMoreListItemBinding)bind(component, view, R.layout.searched_shop_more_list_item);
  }
}
