/*
 * Gives typed access to the sale notice layout, whose single exposed view is an image, together
 * with a notice model and a result callback for the layout's expressions. Instances come from
 * inflate or bind, both tied to the same layout resource and defaulting to the standard binding
 * component. A concrete subclass implements the two setters, and the getters return the stored
 * fields, which stay null until set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.SaleListItem;

public abstract class SaleComponentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeImage;

  /**
   * Null until setNoticeModel runs; getNoticeModel returns the field directly.
   */
  @Bindable
  protected SaleListItem.NoticeItem mNoticeModel;

  @Bindable
  protected ResultCallback mHandler;

  /**
   * The image view is stored once and stays fixed, while the model and handler start null.
   */
  protected SaleComponentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noticeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeImage = noticeImage;
  }

  public abstract void setNoticeModel(@Nullable SaleListItem.NoticeItem noticeModel);

  @Nullable
  public SaleListItem.NoticeItem getNoticeModel() {
    return mNoticeModel;
  }

  public abstract void setHandler(@Nullable ResultCallback handler);

  @Nullable
  public ResultCallback getHandler() {
    return mHandler;
  }

  @NonNull
  public static SaleComponentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which does the actual inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleComponentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the notice view detached, so the caller adds it
    // to a container.
    return (SaleComponentNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sale_component_notice, null, false, component);
  }

  @NonNull
  public static SaleComponentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleComponentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SaleComponentNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sale_component_notice, root, attachToRoot, component);
  }

  public static SaleComponentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleComponentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the sale notice layout.
    return (SaleComponentNoticeBinding)bind(component, view, R.layout.sale_component_notice);
  }
}
