/*
 * Binds the sale_segment_tab_view layout and exposes its single ZSegmentedTabFixedSmall as
 * segmentedTab, with no bindable variables. Instances come from inflate, which creates the view
 * tree, or from bind, which wraps one already inflated. The overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated variants.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.tab.segmented.fixed.ZSegmentedTabFixedSmall;

public abstract class SaleSegmentTabViewBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same tab for the binding's whole
   * lifetime.
   */
  @NonNull
  public final ZSegmentedTabFixedSmall segmentedTab;

  protected SaleSegmentTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZSegmentedTabFixedSmall segmentedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentedTab = segmentedTab;
  }

  @NonNull
  public static SaleSegmentTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleSegmentTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree, and LayoutInflater skips the
    // layout's root layout parameters; the three-argument overload lets a caller supply a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sale_segment_tab_view, null, false, component);
  }

  @NonNull
  public static SaleSegmentTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleSegmentTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sale_segment_tab_view, root, attachToRoot, component);
  }

  public static SaleSegmentTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleSegmentTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleSegmentTabViewBinding) ViewDataBinding.bind(component, view, R.layout.sale_segment_tab_view);
  }
}
