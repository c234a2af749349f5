/*
 * Gives typed access to the views of R.layout.view_pdp_component_beauty_product_summary: three
 * ZContentHeader headers and two LinearLayout sections, all held as final fields, plus one
 * bindable BeautyProductSummaryViewModel. A caller gets an instance in one of two ways. inflate
 * builds the view tree from that layout, and bind wraps a view already inflated from it. Both use
 * DataBindingUtil's default binding component when none is given. The caller then hands the view
 * model to setSummary and can read it back with getSummary.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.BeautyProductSummaryViewModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class BeautyProductSummaryBinding extends ViewDataBinding {

  /**
   * Null until setSummary stores a value. getSummary reads this field directly, so any
   * implementation of setSummary has to assign it for the getter to see the new model.
   */
  @androidx.databinding.Bindable
  protected BeautyProductSummaryViewModel summary;

  @androidx.annotation.NonNull
  public final ZContentHeader headerFirst;

  @androidx.annotation.NonNull
  public final ZContentHeader headerSecond;

  @androidx.annotation.NonNull
  public final ZContentHeader headerThird;

  @androidx.annotation.NonNull
  public final LinearLayout sectionFirst;

  @androidx.annotation.NonNull
  public final LinearLayout sectionSecond;

  /**
   * The view references are assigned only here, so each field stays the same non-null view for the
   * life of the binding. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BeautyProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZContentHeader headerFirst, ZContentHeader headerSecond, ZContentHeader headerThird,
      LinearLayout sectionFirst, LinearLayout sectionSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFirst = headerFirst;
    this.headerSecond = headerSecond;
    this.headerThird = headerThird;
    this.sectionFirst = sectionFirst;
    this.sectionSecond = sectionSecond;
  }

  @androidx.annotation.NonNull
  public static BeautyProductSummaryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation: this forwards, with the default component, to the two-argument overload,
    // which passes a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BeautyProductSummaryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BeautyProductSummaryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_beauty_product_summary, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BeautyProductSummaryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_beauty_product_summary, null, false, bindingComponent);
  }

  public static BeautyProductSummaryBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyProductSummaryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Use only on a view inflated from view_pdp_component_beauty_product_summary, the same layout
    // id that every inflate overload here uses.
    return (BeautyProductSummaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_pdp_component_beauty_product_summary);
  }

  @androidx.annotation.Nullable
  public BeautyProductSummaryViewModel getSummary() {
    return summary;
  }

  public abstract void setSummary(@androidx.annotation.Nullable BeautyProductSummaryViewModel summary);
}
