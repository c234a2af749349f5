/*
 * Gives typed, non-null access to the eight views of the epick_upload_selected_product_bottom_view
 * layout: a primary button, a constraint container, a horizontal divider, a recycler view, and a
 * tooltip made of an area, an arrow, a close icon and a message. The class declares no data
 * variables, so callers drive every view themselves. All static inflate and bind methods route to
 * ViewDataBinding's inflateInternal or bind with that one layout id and return the binding the
 * library maps to it.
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
import com.dordedor.zigzag.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

/**
 * Binding for the merge layout R.layout.epick_upload_selected_product_bottom_view.
 */
public abstract class EpickUploadSelectedProductBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge buttonPrimaryLarge;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivTooltipArrow;

  @NonNull
  public final ImageView ivTooltipClose;

  @NonNull
  public final LinearLayout llTooltipArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTooltipMessage;

  @NonNull
  public final ZDividerHorizontal1 divider;

  /**
   * The subclass finds the eight views and passes them in this parameter order, which follows the
   * field order rather than the layout's. The base constructor only receives the count of observed
   * fields.
   */
  protected EpickUploadSelectedProductBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge buttonPrimaryLarge,
      ConstraintLayout constraintLayout,
      ImageView ivTooltipArrow,
      ImageView ivTooltipClose,
      LinearLayout llTooltipArea,
      RecyclerView recyclerView,
      TextView tvTooltipMessage,
      ZDividerHorizontal1 divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimaryLarge = buttonPrimaryLarge;
    this.constraintLayout = constraintLayout;
    this.ivTooltipArrow = ivTooltipArrow;
    this.ivTooltipClose = ivTooltipClose;
    this.llTooltipArea = llTooltipArea;
    this.recyclerView = recyclerView;
    this.tvTooltipMessage = tvTooltipMessage;
    this.divider = divider;
  }

  @NonNull
  public static EpickUploadSelectedProductBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadSelectedProductBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the root, looks up its views and returns the matching binding subclass in one step.
    // attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<EpickUploadSelectedProductBottomViewBinding>inflateInternal(inflater, R.layout.epick_upload_selected_product_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static EpickUploadSelectedProductBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadSelectedProductBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<EpickUploadSelectedProductBottomViewBinding>inflateInternal(inflater, R.layout.epick_upload_selected_product_bottom_view, null, false, component);
  }

  public static EpickUploadSelectedProductBottomViewBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadSelectedProductBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout with its binding tags still present.
    return (EpickUploadSelectedProductBottomViewBinding)bind(component, view, R.layout.epick_upload_selected_product_bottom_view);
  }
}
