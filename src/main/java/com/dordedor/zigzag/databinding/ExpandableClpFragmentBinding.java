/*
 * Declares the typed binding for the expandable_clp_fragment layout: five views found in that
 * layout, plus two bindable variables, a view model and a title, whose setters are left abstract
 * for a subclass. Every static factory ends in a ViewDataBinding base call given
 * R.layout.expandable_clp_fragment, and its result is cast to this type. The overloads with no
 * component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads
 * that take one.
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
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ExpandableClpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DotLoaderView dotLoaderView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final FragmentContainerView firstFragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PinkMiniLoaderView miniLoaderView;

  /**
   * This class never assigns mExpandableClp or mTitle. The getters below return whatever they
   * hold, which is null until something stores a value through the protected fields.
   */
  @Bindable
  protected ExpandableClpViewModel mExpandableClp;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to the base. The five views are stored exactly as passed, with
   * no null check despite their NonNull marks.
   */
  protected ExpandableClpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotLoaderView dotLoaderView, ZEmptyViewMedium errorView,
      FragmentContainerView firstFragmentContainer, FragmentContainerView fragmentContainer,
      PinkMiniLoaderView miniLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLoaderView = dotLoaderView;
    this.errorView = errorView;
    this.firstFragmentContainer = firstFragmentContainer;
    this.fragmentContainer = fragmentContainer;
    this.miniLoaderView = miniLoaderView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setExpandableClp(@Nullable ExpandableClpViewModel expandableClp);

  @Nullable
  public ExpandableClpViewModel getExpandableClp() {
    return mExpandableClp;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * This reaches the base's bind(Object, View, int) through bindWithComponent. The cast there
   * assumes the view was built from expandable_clp_fragment.
   */
  public static ExpandableClpFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableClpFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ExpandableClpFragmentBinding)bind(bindingComponent, view, R.layout.expandable_clp_fragment);
  }

  @NonNull
  public static ExpandableClpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through inflate2, which inflates with a null parent and attachToRoot false, so the
    // returned root has no parent yet.
    return inflate2(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableClpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableClpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ExpandableClpFragmentBinding)inflateInternal(inflater, R.layout.expandable_clp_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ExpandableClpFragmentBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ExpandableClpFragmentBinding)inflateInternal(inflater, R.layout.expandable_clp_fragment, null, false, bindingComponent);
  }
}
