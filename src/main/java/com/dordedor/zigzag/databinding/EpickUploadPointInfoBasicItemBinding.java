/*
 * Declares the typed view handles and the item slot for the epick_upload_point_info_basic_item
 * layout, and leaves setItem to a concrete subclass. Inflation and binding go through static
 * helpers that all end in ViewDataBinding. The short overloads fill in DataBindingUtil's default
 * component and forward to the component-taking versions, which pass the fixed layout id to
 * inflateInternal or bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UploadPointUIModel.PointBasicUIModel;

public abstract class EpickUploadPointInfoBasicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Holds the bound item, which getItem returns as is, so it is null until something assigns it.
   */
  @Bindable
  protected PointBasicUIModel mItem;

  /**
   * Takes the two TextViews already located in the inflated hierarchy, first then second, and
   * forwards the local field count to ViewDataBinding unchanged.
   */
  protected EpickUploadPointInfoBasicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setItem(@Nullable PointBasicUIModel item);

  @Nullable
  public PointBasicUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static EpickUploadPointInfoBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false, so
    // the returned root is detached and carries no parent-specific layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadPointInfoBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadPointInfoBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_point_info_basic_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpickUploadPointInfoBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_point_info_basic_item, null, false, component);
  }

  public static EpickUploadPointInfoBasicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadPointInfoBasicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under this layout id and casts the result to this type, so
    // the view must come from epick_upload_point_info_basic_item.
    return (EpickUploadPointInfoBasicItemBinding)bind(component, view, R.layout.epick_upload_point_info_basic_item);
  }
}
