/*
 * Binds the view_ux_item_single_horizontal_card_group layout to a horizontal product card and a
 * content header, plus three bindable inputs: an ActionMediator, a
 * UxSingleHorizontalCardGroupUIModel and a ResultCallback named atf. Callers get an instance from
 * static inflate or bind factories, each handing this layout's id to ViewDataBinding. All three
 * setters are abstract, so a concrete subclass decides how these values reach the card and header.
 * The getters only return the protected fields.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

/**
 * The non-deprecated factories call deprecated component overloads, hence the suppression.
 */
@SuppressWarnings("deprecation")
public abstract class ViewUxItemSingleHorizontalCardGroupBinding extends ViewDataBinding {
  /**
   * productCard and header are final and fixed from construction onward.
   */
  @NonNull
  public final ZProductCardHorizontal productCard;

  @NonNull
  public final ZContentHeader header;

  /**
   * Each of the three bindable fields is null until assigned.
   */
  @Bindable
  protected ActionMediator category;

  @Bindable
  protected UxSingleHorizontalCardGroupUIModel productCardModel;

  /**
   * Kept under its own name atf; the getter returns it as it stands.
   */
  @Bindable
  protected ResultCallback atf;

  /**
   * The card and header are stored after the base class receives the component, root and local
   * field count.
   */
  protected ViewUxItemSingleHorizontalCardGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardHorizontal productCard, ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
    this.header = header;
  }

  public abstract void setCategory(@Nullable ActionMediator category);

  @Nullable
  public ActionMediator getCategory() {
    return category;
  }

  public abstract void setProductCardModel(@Nullable UxSingleHorizontalCardGroupUIModel productCardModel);

  @Nullable
  public UxSingleHorizontalCardGroupUIModel getProductCardModel() {
    return productCardModel;
  }

  /**
   * Abstract: the subclass decides what setting this callback, or clearing it with null, does.
   */
  public abstract void setAtf(@Nullable ResultCallback atf);

  @Nullable
  public ResultCallback getAtf() {
    return atf;
  }

  @NonNull
  public static ViewUxItemSingleHorizontalCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, so the result is detached and
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemSingleHorizontalCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemSingleHorizontalCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemSingleHorizontalCardGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_single_horizontal_card_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemSingleHorizontalCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the caller responsible for adding the root view to a
    // parent.
    return ViewDataBinding.<ViewUxItemSingleHorizontalCardGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_single_horizontal_card_group, null, false, component);
  }

  public static ViewUxItemSingleHorizontalCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemSingleHorizontalCardGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for this view and layout id, throwing if its type differs.
    return (ViewUxItemSingleHorizontalCardGroupBinding)bind(component, view, R.layout.view_ux_item_single_horizontal_card_group);
  }
}
