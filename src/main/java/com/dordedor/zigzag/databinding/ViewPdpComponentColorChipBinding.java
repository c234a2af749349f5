/*
 * Abstract binding for a product page color chip component; it exposes the layout's RecyclerView
 * and one bindable PDPColorChipComponentViewModel. Subclasses implement setViewModel, and
 * getViewModel returns the protected field, which is null until a value is stored. Inflate and
 * bind calls without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.view_pdp_component_color_chip to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_chip.PDPColorChipComponentViewModel;

/**
 * 상품 정보 - 색상안내
 */
public abstract class ViewPdpComponentColorChipBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout and never replaced.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass stores a view model through setViewModel.
   */
  @androidx.databinding.Bindable
  protected PDPColorChipComponentViewModel viewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged.
   */
  protected ViewPdpComponentColorChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Annotated to take null as a valid value.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PDPColorChipComponentViewModel viewModel);

  @androidx.annotation.Nullable
  public PDPColorChipComponentViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentColorChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached from any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentColorChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewPdpComponentColorChipBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentColorChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding that inflateInternal creates for view_pdp_component_color_chip.
    return ViewDataBinding.<ViewPdpComponentColorChipBinding>inflateInternal(inflater, R.layout.view_pdp_component_color_chip,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentColorChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentColorChipBinding>inflateInternal(inflater, R.layout.view_pdp_component_color_chip, null, false, component);
  }

  @Deprecated
  public static ViewPdpComponentColorChipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from view_pdp_component_color_chip.
    return (ViewPdpComponentColorChipBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_color_chip);
  }
}
