/*
 * Gives typed access to the single chip container in the view_review_writing_body_option_list
 * layout. It has no bindable variables, so nothing here pushes data into the views. Callers
 * inflate or bind it and then work with optionList directly.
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
import com.pelribex.design.z_components.container.chip.ZChipContainer;

public abstract class ReviewWritingBodyOptionListBinding extends ViewDataBinding {
  @NonNull
  public final ZChipContainer optionList;

  /**
   * _localFieldCount sets how many observer slots the base class reserves; the concrete subclass
   * passes it in together with the container it has already located.
   */
  protected ReviewWritingBodyOptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZChipContainer optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
  }

  @NonNull
  public static ReviewWritingBodyOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingBodyOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingBodyOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument variant, and both use the same layout
    // id, so the inflated tree always comes from that layout.
    return (ReviewWritingBodyOptionListBinding)inflateInternal(inflater, R.layout.view_review_writing_body_option_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingBodyOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewWritingBodyOptionListBinding)inflateInternal(inflater, R.layout.view_review_writing_body_option_list, null, false, component);
  }

  public static ReviewWritingBodyOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingBodyOptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewWritingBodyOptionListBinding)bind(component, view, R.layout.view_review_writing_body_option_list);
  }
}
