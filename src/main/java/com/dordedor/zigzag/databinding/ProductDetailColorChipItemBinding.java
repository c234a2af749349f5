/*
 * Base binding for the color chip item layout. It holds the three image views found in the layout
 * and three bindable variables: a ColorChipUiModel, a ResultCallback and an ItemClickHandler. The
 * static bind and inflate overloads resolve or inflate R.layout.product_detail_color_chip_item
 * with a binding component and cast the result to this type. Callers read the variables through
 * the getters here. Writes go through abstract setters that a concrete subclass supplies.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ProductDetailColorChipItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ColorChipUiModel colorChipItem;

  @androidx.databinding.Bindable
  protected ResultCallback atfComponent;

  @androidx.databinding.Bindable
  protected ItemClickHandler eventHandler;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The three image views are final and assigned once here. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ProductDetailColorChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * Delegates with DataBindingUtil's default component, so a component set app-wide is used
   * without the caller passing one.
   */
  public static ProductDetailColorChipItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailColorChipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this class; any other class
    // fails with ClassCastException.
    return (ProductDetailColorChipItemBinding)bind(component, view, R.layout.product_detail_color_chip_item);
  }

  @NonNull
  public static ProductDetailColorChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailColorChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailColorChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's rule: true adds the inflated layout to root, while false
    // only takes layout params from root.
    return (ProductDetailColorChipItemBinding)inflateInternal(inflater, R.layout.product_detail_color_chip_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailColorChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and no parent
    // layout params, so the caller must add it to a container.
    return (ProductDetailColorChipItemBinding)inflateInternal(inflater, R.layout.product_detail_color_chip_item, null, false, component);
  }

  @Nullable
  public ItemClickHandler getEventHandler() {
    return eventHandler;
  }

  @Nullable
  public ColorChipUiModel getColorChipItem() {
    return colorChipItem;
  }

  @Nullable
  public ResultCallback getAtfComponent() {
    return atfComponent;
  }

  /**
   * The setters are abstract, so the concrete subclass decides how a new value is stored and
   * bound. The getters above only read the protected fields, which stay null until something
   * assigns them.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler eventHandler);

  public abstract void setColorChipItem(@Nullable ColorChipUiModel colorChipItem);

  public abstract void setAtfComponent(@Nullable ResultCallback atfComponent);
}
