/*
 * Exposes the title and description TextViews of the epick_upload_point_info_highlight_item layout
 * and one bindable item, a PointHighlightUIModel. A subclass implements setItem, and getItem
 * returns whatever was last stored. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component use
 * DataBindingUtil's default. bind attaches to an already inflated view of the same layout.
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
import com.dordedor.zigzag.presentation.model.UploadPointUIModel;

/**
 * The item is the only bindable variable here, so setItem is the single way to feed data into
 * title and description.
 */
public abstract class EpickUploadPointInfoHighlightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @Bindable
  protected UploadPointUIModel.PointHighlightUIModel item;

  /**
   * title and description share a type, so the subclass must pass them in this order; swapped
   * arguments would still compile but wire the wrong views.
   */
  protected EpickUploadPointInfoHighlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
  }

  public abstract void setItem(@Nullable UploadPointUIModel.PointHighlightUIModel item);

  @Nullable
  public UploadPointUIModel.PointHighlightUIModel getItem() {
    return item;
  }

  @NonNull
  public static EpickUploadPointInfoHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which is equivalent to inflate(inflater, null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadPointInfoHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately, so the caller must
    // not add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadPointInfoHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpickUploadPointInfoHighlightItemBinding>inflateInternal(inflater, R.layout.epick_upload_point_info_highlight_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpickUploadPointInfoHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpickUploadPointInfoHighlightItemBinding>inflateInternal(inflater, R.layout.epick_upload_point_info_highlight_item, null, false, component);
  }

  public static EpickUploadPointInfoHighlightItemBinding bind(@NonNull View view) {
    // Reuses a view already built from this layout and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadPointInfoHighlightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the layout id and casts it to this type.
    return (EpickUploadPointInfoHighlightItemBinding)bind(component, view, R.layout.epick_upload_point_info_highlight_item);
  }
}
