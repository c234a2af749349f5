/*
 * Abstract binding for the similar_search_activity layout that exposes its app bar, fragment
 * container and toolbar as final fields. Each inflate and bind overload ends in a ViewDataBinding
 * call with that layout id and casts the result to this type, so the layout must resolve to a
 * subclass of it. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SimilarSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  protected SimilarSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    // The local field count tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SimilarSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached, and the layout params of its
    // root element are not applied against any parent.
    return (SimilarSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.similar_search_activity, null, false, component);
  }

  @NonNull
  public static SimilarSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent before it is returned.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SimilarSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.similar_search_activity, parent, attachToParent, component);
  }

  public static SimilarSearchActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (SimilarSearchActivityBinding)ViewDataBinding.bind(component, view, R.layout.similar_search_activity);
  }
}
