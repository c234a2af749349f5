/*
 * Abstract binding base for the simple_ux_page_activity layout that exposes its fragment container
 * and toolbar. The static inflate and bind overloads fill in the default DataBindingComponent
 * where none is given. They then delegate to the ViewDataBinding helpers with this layout id,
 * which create the concrete binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class SimpleUxPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already located by the subclass constructor; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected SimpleUxPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SimpleUxPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleUxPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleUxPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<SimpleUxPageActivityBinding>inflateInternal(inflater, R.layout.simple_ux_page_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleUxPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SimpleUxPageActivityBinding>inflateInternal(inflater, R.layout.simple_ux_page_activity, null, false, component);
  }

  public static SimpleUxPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleUxPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id, so the returned binding is the one
    // made for that layout.
    return (SimpleUxPageActivityBinding)bind(component, view, R.layout.simple_ux_page_activity);
  }
}
