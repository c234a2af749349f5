/*
 * Binds the epick_upload_hashtag_auto_complete_fragment layout, whose single view reference is the
 * hashtagList RecyclerView. The inflate overloads create the view tree and the binding together
 * through ViewDataBinding.inflateInternal, while bind attaches a binding to a view inflated
 * elsewhere; the overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class EpickUploadHashtagAutoCompleteFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView hashtagList;

  protected EpickUploadHashtagAutoCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hashtagList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, so hashtagList refers to the same RecyclerView for the life of the
    // binding.
    this.hashtagList = hashtagList;
  }

  @NonNull
  public static EpickUploadHashtagAutoCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpickUploadHashtagAutoCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and without the layout
    // parameters declared on its XML root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_auto_complete_fragment, null, false, component);
  }

  @NonNull
  public static EpickUploadHashtagAutoCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpickUploadHashtagAutoCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_auto_complete_fragment, root, attachToRoot, component);
  }

  public static EpickUploadHashtagAutoCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadHashtagAutoCompleteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // epick_upload_hashtag_auto_complete_fragment, the layout id passed here.
    return (EpickUploadHashtagAutoCompleteFragmentBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_hashtag_auto_complete_fragment);
  }
}
