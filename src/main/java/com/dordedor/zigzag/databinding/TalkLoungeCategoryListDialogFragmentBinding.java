/*
 * Gives typed access to the single RecyclerView of the talk_lounge_category_list_dialog_fragment
 * layout. It declares no bindable variable, so filling the list is left to the code that holds the
 * binding. Static inflate methods create the layout and bind wraps a view already inflated from
 * it, with DataBindingUtil's default component used when none is given.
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

public abstract class TalkLoungeCategoryListDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected TalkLoungeCategoryListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TalkLoungeCategoryListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the chained overload passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungeCategoryListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungeCategoryListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TalkLoungeCategoryListDialogFragmentBinding>inflateInternal(inflater, R.layout.talk_lounge_category_list_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkLoungeCategoryListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkLoungeCategoryListDialogFragmentBinding>inflateInternal(inflater, R.layout.talk_lounge_category_list_dialog_fragment, null, false, component);
  }

  public static TalkLoungeCategoryListDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeCategoryListDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a talk_lounge_category_list_dialog_fragment layout.
    return (TalkLoungeCategoryListDialogFragmentBinding)bind(component, view, R.layout.talk_lounge_category_list_dialog_fragment);
  }
}
