/*
 * Base type for the binding of the shop_trait_view layout. It holds the four TextViews from that
 * layout, the bindable values enabled and traitModel, and static factories that either inflate the
 * layout or wrap a view already inflated from it. Subclasses supply the two setters; the getters
 * return the protected fields, which stay null until something assigns them.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.StoreInfo;

public abstract class ShopTraitViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Nullable Boolean, so an unset state (null) is distinct from false.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected StoreInfo traitModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots the
   * subclass will use.
   */
  protected ShopTraitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Left to the subclass, which decides how a new value reaches the views.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setTraitModel(@Nullable StoreInfo trait_model);

  @Nullable
  public StoreInfo getTraitModel() {
    return traitModel;
  }

  @NonNull
  public static ShopTraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload, which
    // inflates R.layout.shop_trait_view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopTraitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopTraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopTraitViewBinding>inflateInternal(inflater, R.layout.shop_trait_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopTraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ShopTraitViewBinding>inflateInternal(inflater, R.layout.shop_trait_view, null, false, component);
  }

  public static ShopTraitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopTraitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from shop_trait_view.
    return (ShopTraitViewBinding)bind(component, view, R.layout.shop_trait_view);
  }
}
