/*
 * Declares the binding type for the store_home_style_list_item layout. It holds one ImageView plus
 * a bindable handler and style, and leaves both setters to a concrete subclass. Its static inflate
 * and bind overloads fill in the default DataBindingComponent and resolve to the library's
 * inflateInternal or bind with that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ListItemUIModel;

public abstract class EpickUploadImageCarouselItemBindingBase extends ViewDataBinding {
  protected EpickUploadImageCarouselItemBindingBase(Object _bindingComponent, View _root,
      int localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, localFieldCount);
    // Set once from the concrete constructor's argument; being final, it is never replaced.
    this.imageView = imageView;
  }

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected ListItemUIModel.StyleUIModel style;

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    // Returns the value last stored in the field; assigning it is up to the concrete setHandler.
    return handler;
  }

  public abstract void setStyle(@Nullable ListItemUIModel.StyleUIModel style);

  @Nullable
  public ListItemUIModel.StyleUIModel getStyle() {
    return style;
  }

  @NonNull
  public static EpickUploadImageCarouselItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadImageCarouselItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadImageCarouselItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<EpickUploadImageCarouselItemBindingBase>inflateInternal(inflater, R.layout.store_home_style_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpickUploadImageCarouselItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<EpickUploadImageCarouselItemBindingBase>inflateInternal(inflater, R.layout.store_home_style_list_item, null, false, component);
  }

  public static EpickUploadImageCarouselItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadImageCarouselItemBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here and differ only in who supplies the component. The layout id
    // tells the library which binding class to create.
    return (EpickUploadImageCarouselItemBindingBase)bind(component, view, R.layout.store_home_style_list_item);
  }
}
