/*
 * Binds the product option header item layout. It exposes two text views, firstText and
 * secondText, and two bindable values, presenter and productOptionHeader. The static inflate
 * methods create the view tree, and bind wraps an existing one. The abstract setters then hand in
 * the values the layout's expressions read. Each short overload adds DataBindingUtil's default
 * component and forwards to a @Deprecated overload, which calls ViewDataBinding with this layout's
 * id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ProductOptionUIModel;

public abstract class ReviewProductOptionHeaderItemBinding extends ViewDataBinding {
  /**
   * First of the two exposed text views. Both are final and set once in the constructor.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Returned by getPresenter. It is assigned only through the abstract setPresenter, so it is null
   * until that call.
   */
  @Bindable
  protected ActionMediator presenter;

  /**
   * Accepts only the nested OptionHeaderUIModel of ProductOptionUIModel, not other option models.
   */
  @Bindable
  protected ProductOptionUIModel.OptionHeaderUIModel productOptionHeader;

  protected ReviewProductOptionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    // ViewDataBinding must be initialised before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setPresenter(@Nullable ActionMediator presenter);

  @Nullable
  public ActionMediator getPresenter() {
    return presenter;
  }

  /**
   * Abstract. A subclass stores the header model and applies it to firstText, secondText or other
   * views as the layout's expressions require.
   */
  public abstract void setProductOptionHeader(
      @Nullable ProductOptionUIModel.OptionHeaderUIModel productOptionHeader);

  @Nullable
  public ProductOptionUIModel.OptionHeaderUIModel getProductOptionHeader() {
    return productOptionHeader;
  }

  @NonNull
  public static ReviewProductOptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewProductOptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and attachToRoot false return a detached view, with the root element's layout
    // parameters unused until it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_product_option_header_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ReviewProductOptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewProductOptionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All four arguments reach ViewDataBinding unchanged, so a null component is passed as null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_product_option_header_item, root, attachToRoot, _bindingComponent);
  }

  public static ReviewProductOptionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductOptionHeaderItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Yields this type only for a view inflated from the option header layout.
    return (ReviewProductOptionHeaderItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.review_product_option_header_item);
  }
}
