/*
 * Holds the views of the view_pdp_component_web_description layout as public final fields, filled
 * once by the constructor: two buttons, a container, a separator, a description web view and a
 * loader. It also holds one bindable web description view model. The inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast
 * the result to this type. They fill in DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPDescriptionWebView;
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionComponentViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

public abstract class PdpDescriptionWebBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ZButtonPrimaryLarge largeButton;

  @androidx.annotation.NonNull
  public final ZButtonSecondaryGrayMedium mediumButton;

  @androidx.annotation.NonNull
  public final LinearLayout layout;

  @androidx.annotation.NonNull
  public final View separator;

  @androidx.annotation.NonNull
  public final PDPDescriptionWebView webDescription;

  @androidx.annotation.NonNull
  public final PinkMiniLoaderView loaderView;

  /**
   * Read through getModel and written only through the abstract setModel, so the getter and setter
   * names differ from the field's.
   */
  @androidx.databinding.Bindable
  protected PDPWebDescriptionComponentViewModel webDescriptionModel;

  /**
   * Each view argument is stored unchanged. These fields therefore point into the inflated tree
   * for as long as the binding lives, while _localFieldCount goes to the base class.
   */
  protected PdpDescriptionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge largeButton, ZButtonSecondaryGrayMedium mediumButton,
      LinearLayout layout, View separator, PDPDescriptionWebView webDescription,
      PinkMiniLoaderView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largeButton = largeButton;
    this.mediumButton = mediumButton;
    this.layout = layout;
    this.separator = separator;
    this.webDescription = webDescription;
    this.loaderView = loaderView;
  }

  @androidx.annotation.Nullable
  public PDPWebDescriptionComponentViewModel getModel() {
    return webDescriptionModel;
  }

  /**
   * Abstract. getModel reads webDescriptionModel directly, so a subclass's setter has to write
   * that field for the getter to reflect the new model.
   */
  public abstract void setModel(
      @androidx.annotation.Nullable PDPWebDescriptionComponentViewModel model);

  @androidx.annotation.NonNull
  public static PdpDescriptionWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpDescriptionWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpDescriptionWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The component argument may be
    // null.
    return (PdpDescriptionWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_web_description, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpDescriptionWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PdpDescriptionWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_web_description, null, false, component);
  }

  public static PdpDescriptionWebBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpDescriptionWebBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (PdpDescriptionWebBinding) ViewDataBinding.bind(component, view, R.layout.view_pdp_component_web_description);
  }
}
