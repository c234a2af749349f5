/*
 * Declares the binding for view_pdp_component_text_with_image, which exposes no view fields and
 * only one bindable variable, a PdpTextWithImageComponent. Callers get no direct view references
 * from it, so they change content through setContent, which the concrete subclass implements.
 * Static helpers inflate the layout or bind an existing view, and they forward
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.dordedor.zigzag.R;
import pdp.textimage.PdpTextWithImageComponent;

public abstract class ViewPdpComponentTextWithImageBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it; getContent returns it unchanged.
   */
  @Bindable
  protected PdpTextWithImageComponent content;

  /**
   * Only the root and the local field count are passed on, because this class keeps no view
   * references.
   */
  protected ViewPdpComponentTextWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable PdpTextWithImageComponent content);

  @Nullable
  public PdpTextWithImageComponent getContent() {
    return content;
  }

  @NonNull
  public static ViewPdpComponentTextWithImageBinding inflateTextWithImage(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must attach getRoot()
    // itself.
    return inflateTextWithImageWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentTextWithImageBinding inflateTextWithImageWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateTextWithImageWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentTextWithImageBinding inflateTextWithImageWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentTextWithImageBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_text_with_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentTextWithImageBinding inflateTextWithImageWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentTextWithImageBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_text_with_image, null, false, component);
  }

  public static ViewPdpComponentTextWithImageBinding bindTextWithImage(@NonNull View view) {
    return bindTextWithImageWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentTextWithImageBinding bindTextWithImageWithComponent(
      @NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ViewPdpComponentTextWithImageBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_component_text_with_image);
  }
}
