/*
 * Exposes the ddp_component_product_recommend_group_empty layout as typed fields: three
 * DDPProductCardSkeletonView instances, one ProductRecommendGroupView and twenty-two plain View
 * placeholders, with a bindable ProductRecommendGroupState. Callers get an instance either by
 * inflating the layout through the inflate overloads or by wrapping an already-inflated view with
 * bind. Both paths go through ViewDataBinding with the same layout id. The state field is written
 * only by a setGroupState implementation in a subclass and read back through getGroupState.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendGroupView;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState;

public abstract class ProductRecommendGroupEmptyBinding extends ViewDataBinding {
  /**
   * Each final view field is assigned once in the constructor and marked NonNull, so code holding
   * the binding can use it without a null check.
   */
  @NonNull

  public final DDPProductCardSkeletonView skeletonFirst;

  @NonNull

  public final DDPProductCardSkeletonView skeletonSecond;

  @NonNull

  public final DDPProductCardSkeletonView skeletonThird;

  @NonNull

  public final View placeholder1;

  @NonNull

  public final View placeholder2;

  @NonNull

  public final View placeholder3;

  @NonNull

  public final ProductRecommendGroupView productGroup;

  @NonNull

  public final View placeholder4;

  @NonNull

  public final View placeholder5;

  @NonNull

  public final View placeholder6;

  @NonNull

  public final View placeholder7;

  @NonNull

  public final View placeholder8;

  @NonNull

  public final View placeholder9;

  @NonNull

  public final View placeholder10;

  @NonNull

  public final View placeholder11;

  @NonNull

  public final View placeholder12;

  @NonNull

  public final View placeholder13;

  @NonNull

  public final View placeholder14;

  @NonNull

  public final View placeholder15;

  @NonNull

  public final View placeholder16;

  @NonNull

  public final View placeholder17;

  @NonNull

  public final View placeholder18;

  @NonNull

  public final View placeholder19;

  @NonNull

  public final View placeholder20;

  @NonNull

  public final View placeholder21;

  @NonNull

  public final View placeholder22;

  /**
   * Nullable by contract: getGroupState returns null until a state has been set.
   */
  @Bindable

  protected ProductRecommendGroupState groupState;

  /**
   * Arguments are positional: productGroup comes after placeholder3 and before placeholder4, and
   * twenty-two of the parameters share the type View, so passing two placeholders out of order
   * compiles but wires the wrong views to the fields.
   */
  protected ProductRecommendGroupEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView skeletonFirst,
      DDPProductCardSkeletonView skeletonSecond, DDPProductCardSkeletonView skeletonThird,
      View placeholder1, View placeholder2, View placeholder3, ProductRecommendGroupView productGroup,
      View placeholder4, View placeholder5, View placeholder6, View placeholder7, View placeholder8,
      View placeholder9, View placeholder10, View placeholder11, View placeholder12,
      View placeholder13, View placeholder14, View placeholder15, View placeholder16,
      View placeholder17, View placeholder18, View placeholder19, View placeholder20,
      View placeholder21, View placeholder22) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonFirst = skeletonFirst;
    this.skeletonSecond = skeletonSecond;
    this.skeletonThird = skeletonThird;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.productGroup = productGroup;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.placeholder10 = placeholder10;
    this.placeholder11 = placeholder11;
    this.placeholder12 = placeholder12;
    this.placeholder13 = placeholder13;
    this.placeholder14 = placeholder14;
    this.placeholder15 = placeholder15;
    this.placeholder16 = placeholder16;
    this.placeholder17 = placeholder17;
    this.placeholder18 = placeholder18;
    this.placeholder19 = placeholder19;
    this.placeholder20 = placeholder20;
    this.placeholder21 = placeholder21;
    this.placeholder22 = placeholder22;
  }

  public abstract void setGroupState(@Nullable ProductRecommendGroupState groupState);

  @Nullable
  public ProductRecommendGroupState getGroupState() {
    return groupState;
  }

  /**
   * Convenience form that uses DataBindingUtil.getDefaultComponent(), which is null when no
   * default component has been registered.
   */
  @NonNull
  public static ProductRecommendGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRecommendGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false inflates using root's layout params but leaves the view
    // detached, so the caller must add it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_product_recommend_group_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRecommendGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRecommendGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater does not apply the layout_ attributes of the XML root element;
    // this suits views that are added later by code that sets its own params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_product_recommend_group_empty, null, false, component);
  }

  public static ProductRecommendGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductRecommendGroupEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and the given view; the cast
    // narrows its general return type.
    return (ProductRecommendGroupEmptyBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_product_recommend_group_empty);
  }
}
