/*
 * Declares the abstract binding for the search autocomplete layout and exposes that layout's
 * single RecyclerView. Every inflate and bind overload ends in a ViewDataBinding call that uses
 * R.layout.fragment_search_auto_completes. The overloads without a component argument pass in
 * DataBindingUtil's default component and delegate to the deprecated component-taking versions.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class FragmentSearchAutoCompletesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes straight to ViewDataBinding; the RecyclerView comes from the
   * subclass that mapped the layout's views.
   */
  protected FragmentSearchAutoCompletesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchAutoCompletesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchAutoCompletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAutoCompletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAutoCompletesBinding>inflateInternal(inflater, R.layout.fragment_search_auto_completes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAutoCompletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view with no parent, which the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.<FragmentSearchAutoCompletesBinding>inflateInternal(inflater, R.layout.fragment_search_auto_completes, null, false, component);
  }

  public static FragmentSearchAutoCompletesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAutoCompletesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_search_auto_completes, because
    // bind resolves the binding class from that layout id.
    return (FragmentSearchAutoCompletesBinding)bind(component, view, R.layout.fragment_search_auto_completes);
  }
}
