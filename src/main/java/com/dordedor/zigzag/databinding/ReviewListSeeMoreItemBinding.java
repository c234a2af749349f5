/*
 * Binds the review list "see more" item layout to two bindable values, presenter and seeMoreItem,
 * and exposes no individual views. A caller inflates or binds the layout through the static
 * methods and then sets both values through the abstract setters, after which the layout's
 * expressions read them. Each short overload adds DataBindingUtil's default component and calls
 * the @Deprecated overload, which goes to ViewDataBinding with this layout's id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewListSeeMoreItemBinding extends ViewDataBinding {
  /**
   * Read by getPresenter. Only the abstract setPresenter assigns it, so until that call it is
   * null.
   */
  @Bindable
  protected ActionMediator presenter;

  /**
   * Typed as the nested SeeMoreItem variant of ReviewListItem, so only that variant can be bound
   * here.
   */
  @Bindable
  protected ReviewListItem.SeeMoreItem seeMoreItem;

  protected ReviewListSeeMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Hands the local field count to ViewDataBinding unchanged. No view fields follow, because
    // this layout exposes none by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ActionMediator presenter);

  @Nullable
  public ActionMediator getPresenter() {
    return presenter;
  }

  /**
   * The concrete subclass supplies the body and decides how the stored item reaches the views.
   */
  public abstract void setSeeMoreItem(@Nullable ReviewListItem.SeeMoreItem seeMoreItem);

  @Nullable
  public ReviewListItem.SeeMoreItem getSeeMoreItem() {
    return seeMoreItem;
  }

  @NonNull
  public static ReviewListSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Leaves the view unattached because root is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_see_more_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ReviewListSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root may be null. When attachToRoot is true and root is given, the new view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_see_more_item, root, attachToRoot, _bindingComponent);
  }

  public static ReviewListSeeMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListSeeMoreItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view belongs to the see-more item layout.
    return (ReviewListSeeMoreItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.review_list_see_more_item);
  }
}
