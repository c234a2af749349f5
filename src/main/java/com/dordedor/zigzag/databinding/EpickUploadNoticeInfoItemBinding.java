/*
 * Declares the typed binding for a notice info row. It exposes the row's icon and notice text
 * views and holds the bound UI model. Every inflate and bind factory ends up targeting the one
 * epick_upload_notice_info_item layout. Storing a model and rebinding is left to the concrete
 * subclass's setModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickUploadNoticeInfoUIModel;

public abstract class EpickUploadNoticeInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNotice;

  @Bindable
  protected EPickUploadNoticeInfoUIModel mModel;

  /**
   * _localFieldCount is passed up unchanged; the two views come from the subclass after it has
   * mapped the layout.
   */
  protected EpickUploadNoticeInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNotice = tvNotice;
  }

  public abstract void setModel(@Nullable EPickUploadNoticeInfoUIModel model);

  @Nullable
  public EPickUploadNoticeInfoUIModel getModel() {
    return mModel;
  }

  @NonNull
  public static EpickUploadNoticeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default, so callers without a custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadNoticeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent-based layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpickUploadNoticeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpickUploadNoticeInfoItemBinding>inflateInternal(inflater, R.layout.epick_upload_notice_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EpickUploadNoticeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call or the one above; the layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<EpickUploadNoticeInfoItemBinding>inflateInternal(inflater, R.layout.epick_upload_notice_info_item, root, attachToRoot, component);
  }

  public static EpickUploadNoticeInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadNoticeInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding type, so the cast matches what bind returns for a view of
    // this layout.
    return (EpickUploadNoticeInfoItemBinding)bind(component, view, R.layout.epick_upload_notice_info_item);
  }
}
