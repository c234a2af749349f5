/*
 * Inflates or binds the layout ddp_component_bookmark_product_card_group_empty, which has no
 * bindable variables and no exposed child views, so the class holds only entry points. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and pass through to the two-argument or
 * four-argument form. Those forms hand the fixed layout id to ViewDataBinding.inflateInternal, and
 * bind hands it to ViewDataBinding.bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class BookmarkProductCardGroupEmptyBinding extends ViewDataBinding {
  protected BookmarkProductCardGroupEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The field count is passed through unchanged; it sets how many observable-field slots
    // ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookmarkProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookmarkProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether LayoutInflater attaches the root to the parent depends on attachToRoot; the binding
    // wraps the layout's root view either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkProductCardGroupEmptyBinding>inflateInternal(inflater, R.layout.ddp_component_bookmark_product_card_group_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookmarkProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkProductCardGroupEmptyBinding>inflateInternal(inflater, R.layout.ddp_component_bookmark_product_card_group_empty, null, false, component);
  }

  public static BookmarkProductCardGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkProductCardGroupEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this exact layout; the layout id lets the library
    // pick the matching binding class.
    return (BookmarkProductCardGroupEmptyBinding)bind(component, view, R.layout.ddp_component_bookmark_product_card_group_empty);
  }
}
