/*
 * Holds the views of browser_actions_layout and one bindable variable: a
 * BrowserGoodsShareViewModel used as the share handler. Callers get an instance from the static
 * inflate or bind methods. These pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setShareHandler and decides how the handler reaches the
 * views. The view fields are final and set once in the constructor.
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

public abstract class BrowserActionsBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel mShareHandler;

  // views
  @NonNull
  public final com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium secondaryButton;
  @NonNull
  public final com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall primaryButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout errorView;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActionList;
  @NonNull
  public final android.widget.TextView titleText;


  /**
   * The seven views must be passed in declaration order: secondary button, primary button, root
   * layout, error view, icon, action list, title.
   */
  protected BrowserActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
       , com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium secondaryButton
       , com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall primaryButton
       , androidx.constraintlayout.widget.ConstraintLayout rootLayout
       , android.widget.LinearLayout errorView, android.widget.ImageView iconView, androidx.recyclerview.widget.RecyclerView rvActionList
       , android.widget.TextView titleText
  ) {
    // _localFieldCount sizes the base class's table of observed fields, so it must match the
    // number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.iconView = iconView;
    this.rvActionList = rvActionList;
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can raise its own dirty flags and schedule a rebind when the handler
   * changes.
   */
  public abstract void setShareHandler(@Nullable com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel ShareHandler);
  @Nullable
  public com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel getShareHandler() {
    return mShareHandler;
  }

  @NonNull
  public static BrowserActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates browser_actions_layout into root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<BrowserActionsBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.browser_actions_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrowserActionsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<BrowserActionsBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.browser_actions_layout, null, false, component);
  }

  public static BrowserActionsBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from
    // browser_actions_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of browser_actions_layout and casts it to this
    // type.
    return (BrowserActionsBinding)bind(component, view, com.dordedor.zigzag.R.layout.browser_actions_layout);
  }
}
