/*
 * Exposes the views of the expandable_clp_activity layout (an app bar, a fragment container, a
 * toolbar and a ZTextButton) together with a bindable ExpandableClpViewModel slot whose setter a
 * concrete subclass provides. Every inflate and bind overload funnels into ViewDataBinding with
 * the same layout id. The overloads without a component substitute DataBindingUtil's default
 * component, and the deprecated ones make the actual inflateInternal or bind call. getCategory
 * simply returns whatever is in mCategory.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.text.ZTextButton;

public abstract class ExpandableClpActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZTextButton actionButton;

  /**
   * Backing field for the category variable. It stays null until assigned, so getCategory can
   * return null.
   */
  @Bindable
  protected ExpandableClpViewModel mCategory;

  /**
   * The four views are supplied after they have been located in the inflated hierarchy. They are
   * final, so they cannot be swapped after construction.
   */
  protected ExpandableClpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FragmentContainerView fragmentContainer,
      Toolbar toolbar, ZTextButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  public abstract void setCategory(@Nullable ExpandableClpViewModel category);

  @Nullable
  public ExpandableClpViewModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static ExpandableClpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableClpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent supplies the layout params, and with attachToRoot true the inflated root
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableClpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.expandable_clp_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableClpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.expandable_clp_activity, null, false, component);
  }

  public static ExpandableClpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableClpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from expandable_clp_activity.
    return (ExpandableClpActivityBinding)bind(component, view, R.layout.expandable_clp_activity);
  }
}
