/*
 * Declares the typed binding for a layout of four text views and two bindable inputs, an on/off
 * flag and a list of tag strings. Subclasses implement the two setters. The getters only return
 * what the protected fields hold, so they reflect whatever those setters store. Static bind and
 * inflate overloads resolve the pdp_shop_trait_view layout, using DataBindingUtil's default
 * component when none is passed, and cast the result to this type.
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

import java.util.List;

public abstract class PdpShopTraitViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fourthTextView;

  /**
   * A boxed Boolean, so null is a third state apart from true and false.
   */
  @Bindable
  protected Boolean shopTraitEnabled;

  /**
   * Nullable list of tags; this class never reads it itself.
   */
  @Bindable
  protected List<String> shopTraitTags;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Views arrive in the order fourth, first, second, third and are stored under the matching
   * names. All four share one type, so a swapped argument would still compile.
   */
  protected PdpShopTraitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fourthTextView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthTextView = fourthTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setShopTraitEnabled(@Nullable Boolean shopTraitEnabled);

  public abstract void setShopTraitTags(@Nullable List<String> shopTraitTags);

  @Nullable
  public Boolean getShopTraitEnabled() {
    return shopTraitEnabled;
  }

  @Nullable
  public List<String> getShopTraitTags() {
    return shopTraitTags;
  }

  public static PdpShopTraitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpShopTraitViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpShopTraitViewBinding)bind(component, view, R.layout.pdp_shop_trait_view);
  }

  @NonNull
  public static PdpShopTraitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpShopTraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpShopTraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PdpShopTraitViewBinding)inflateInternal(inflater, R.layout.pdp_shop_trait_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdpShopTraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return (PdpShopTraitViewBinding)inflateInternal(inflater, R.layout.pdp_shop_trait_view, null, false, component);
  }
}
