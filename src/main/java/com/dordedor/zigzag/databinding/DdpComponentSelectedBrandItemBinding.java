/*
 * Abstract data binding for the ddp_component_selected_brand_item layout, holding one image
 * button, three image views, two text views and a bindable SelectedBrandItemUiModel. The inflate
 * overloads call ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A concrete subclass
 * supplies setViewModel, and getViewModel returns whatever the protected field holds.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel;

public abstract class DdpComponentSelectedBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected SelectedBrandItemUiModel viewModel;

  /**
   * Only a subclass calls this, passing the views already looked up from the inflated layout;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected DdpComponentSelectedBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton button, ImageView imageView, ImageView imageView2,
      ImageView imageView3, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Left abstract because storing the model, marking it dirty and scheduling a rebind are done in
   * the subclass.
   */
  public abstract void setViewModel(@Nullable SelectedBrandItemUiModel viewModel);

  @Nullable
  public SelectedBrandItemUiModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DdpComponentSelectedBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentSelectedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<DdpComponentSelectedBrandItemBinding>inflateInternal(inflater, R.layout.ddp_component_selected_brand_item, null, false, component);
  }

  @NonNull
  public static DdpComponentSelectedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentSelectedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentSelectedBrandItemBinding>inflateInternal(inflater, R.layout.ddp_component_selected_brand_item, root, attachToRoot, component);
  }

  public static DdpComponentSelectedBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentSelectedBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for this layout from the view's
    // tags.
    return (DdpComponentSelectedBrandItemBinding)bind(component, view, R.layout.ddp_component_selected_brand_item);
  }
}
