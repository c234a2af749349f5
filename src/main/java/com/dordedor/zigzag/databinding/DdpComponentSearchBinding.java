/*
 * Binds the ddp_component_search layout to one bindable DdpSearchViewModel and exposes its child
 * views. Besides plain views, it holds searchHeader, a nested DdpComponentSearchSkeletonBinding.
 * Callers reach the nested views through that nested binding. Instances come from inflate, which
 * ends in inflateInternal with this layout id, or from bind on an existing view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.search.DdpSearchViewModel;
import com.pelribex.design.z_components.text.ZTextView;

public abstract class DdpComponentSearchBinding extends ViewDataBinding {
  /**
   * A binding object, not a view, so the header's own views are reached through this field's
   * members.
   */
  @NonNull
  public final DdpComponentSearchSkeletonBinding searchHeader;

  /**
   * Two Space views sit above and below; they take room but draw nothing.
   */
  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ZTextView titleText;

  /**
   * State for the layout; it stays null until setSearchState is called.
   */
  @Bindable
  protected DdpSearchViewModel searchState;

  /**
   * The nested header binding is passed in already built, so the constructor only stores
   * references and does no lookup.
   */
  protected DdpComponentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DdpComponentSearchSkeletonBinding searchHeader, Space topSpacer, Space bottomSpacer,
      ZTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHeader = searchHeader;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.titleText = titleText;
  }

  /**
   * Abstract; a concrete subclass decides how the new state reaches titleText and the header.
   */
  public abstract void setSearchState(@Nullable DdpSearchViewModel searchState);

  @Nullable
  public DdpSearchViewModel getSearchState() {
    return searchState;
  }

  @NonNull
  public static DdpComponentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches inflateInternal with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params for the
    // inflated root.
    return ViewDataBinding.<DdpComponentSearchBinding>inflateInternal(inflater, R.layout.ddp_component_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentSearchBinding>inflateInternal(inflater, R.layout.ddp_component_search, null, false, component);
  }

  public static DdpComponentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ddp_component_search; the cast relies on that layout id.
    return (DdpComponentSearchBinding)bind(component, view, R.layout.ddp_component_search);
  }
}
