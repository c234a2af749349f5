/*
 * Inflates or binds review_writing_complete_fragment, exposing one RecyclerView and one bindable
 * ReviewWritingRenewalViewModel, named presenter. The setter is abstract and the getter returns
 * the protected field. The inflate and bind overloads fill in the default component and pass the
 * fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel;

public abstract class ReviewWritingCompleteFragmentBinding extends ViewDataBinding {
  /**
   * This is the only view reference the class keeps; any other views in the layout must be found
   * through getRoot().
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The variable is named presenter but is typed as ReviewWritingRenewalViewModel; getPresenter
   * returns this field, which stays null until set.
   */
  @Bindable
  protected ReviewWritingRenewalViewModel presenter;

  protected ReviewWritingCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The method is abstract, so this class never assigns presenter; a subclass must store the
   * value.
   */
  public abstract void setPresenter(@Nullable ReviewWritingRenewalViewModel presenter);

  @Nullable
  public ReviewWritingRenewalViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static ReviewWritingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<ReviewWritingCompleteFragmentBinding>inflateInternal(inflater, R.layout.review_writing_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingCompleteFragmentBinding>inflateInternal(inflater, R.layout.review_writing_complete_fragment, null, false, component);
  }

  public static ReviewWritingCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of review_writing_complete_fragment.
    return (ReviewWritingCompleteFragmentBinding)bind(component, view, R.layout.review_writing_complete_fragment);
  }
}
