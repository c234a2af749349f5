/*
 * Binds the ddp_child_dummy_footer layout to one DDPDummyFooterItem variable and exposes that
 * layout's DDPDummyFooterChildView as dummyFooterView. The layout id does not mirror the class
 * name, so edits go to ddp_child_dummy_footer. The bind and inflate overloads all funnel into the
 * base bind or inflateInternal with that id, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer.DDPDummyFooterChildView;
import com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer.DDPDummyFooterItem;

public abstract class DdpDummyFooterChildViewBinding extends ViewDataBinding {
  /**
   * The only view reference kept as a field. Any other views in the layout are reached through
   * this view or the root.
   */
  @androidx.annotation.NonNull
  public final DDPDummyFooterChildView dummyFooterView;

  /**
   * Null by default. The abstract setDummyFooter leaves storing a value to a subclass.
   */
  @Bindable
  protected DDPDummyFooterItem dummyFooter;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps the footer
   * view reference.
   */
  protected DdpDummyFooterChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPDummyFooterChildView dummyFooterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyFooterView = dummyFooterView;
  }

  /**
   * Meant for a view already inflated from ddp_child_dummy_footer. A view from another layout
   * would not yield this binding type for the cast.
   */
  public static DdpDummyFooterChildViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpDummyFooterChildViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DdpDummyFooterChildViewBinding)bind(component, view, R.layout.ddp_child_dummy_footer);
  }

  @androidx.annotation.NonNull
  public static DdpDummyFooterChildViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpDummyFooterChildViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout id.
    return (DdpDummyFooterChildViewBinding)inflateInternal(inflater, R.layout.ddp_child_dummy_footer, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DdpDummyFooterChildViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpDummyFooterChildViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return (DdpDummyFooterChildViewBinding)inflateInternal(inflater, R.layout.ddp_child_dummy_footer, null, false, component);
  }

  /**
   * Passing null is allowed by the annotation, and getDummyFooter then reports whatever the field
   * holds.
   */
  public abstract void setDummyFooter(@androidx.annotation.Nullable DDPDummyFooterItem dummyFooter);

  @androidx.annotation.Nullable
  public DDPDummyFooterItem getDummyFooter() {
    // Returns the field as it stands, or null if nothing was stored.
    return dummyFooter;
  }
}
