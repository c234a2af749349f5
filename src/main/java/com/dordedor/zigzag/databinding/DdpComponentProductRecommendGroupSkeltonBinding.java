/*
 * Holds typed references to a loading skeleton for a product recommend group, inflated from the
 * ddp_component_product_recommend_group_skelton layout, along with a bindable
 * DDPProductRecommendGroupSkeletonItem. It exposes six DDPProductCardSkeletonView cards and
 * nineteen plain View placeholders, all assigned once in the constructor. The static bind methods
 * wrap an existing view and the inflate methods create the view tree. Both reach the base class
 * with the layout id and a binding component, and the result is cast to this type.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductRecommendGroupSkeletonItem;

/**
 * Abstract because setViewModel has no body here; callers always receive a concrete subclass
 * through the static factories.
 */
public abstract class DdpComponentProductRecommendGroupSkeltonBinding extends ViewDataBinding {
    /**
     * Card fields run from skeletonCard1 to skeletonCard6 and follow the order of the
     * constructor's card parameters.
     */
    @NonNull
    public final DDPProductCardSkeletonView skeletonCard1;
    @NonNull
    public final DDPProductCardSkeletonView skeletonCard2;
    @NonNull
    public final DDPProductCardSkeletonView skeletonCard3;
    @NonNull
    public final DDPProductCardSkeletonView skeletonCard4;
    @NonNull
    public final DDPProductCardSkeletonView skeletonCard5;
    @NonNull
    public final DDPProductCardSkeletonView skeletonCard6;
    /**
     * Placeholders are typed only as View, so a caller gets base View operations such as
     * visibility and layout params without a cast.
     */
    @NonNull
    public final View placeholder1;
    @NonNull
    public final View placeholder2;
    @NonNull
    public final View placeholder3;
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
    @Bindable
    protected DDPProductRecommendGroupSkeletonItem viewModel;

    /**
     * All twenty-five views are passed by position; since the cards share one type and the
     * placeholders another, swapping two arguments of the same type compiles and silently
     * mislabels the fields.
     */
    protected DdpComponentProductRecommendGroupSkeltonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView skeletonCard1,
      DDPProductCardSkeletonView skeletonCard2, DDPProductCardSkeletonView skeletonCard3,
      DDPProductCardSkeletonView skeletonCard4, DDPProductCardSkeletonView skeletonCard5,
      DDPProductCardSkeletonView skeletonCard6, View placeholder1, View placeholder2,
      View placeholder3, View placeholder4, View placeholder5, View placeholder6, View placeholder7,
      View placeholder8, View placeholder9, View placeholder10, View placeholder11,
      View placeholder12, View placeholder13, View placeholder14, View placeholder15,
      View placeholder16, View placeholder17, View placeholder18, View placeholder19) {
        // Must run before any field assignment; _localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonCard1 = skeletonCard1;
        this.skeletonCard2 = skeletonCard2;
        this.skeletonCard3 = skeletonCard3;
        this.skeletonCard4 = skeletonCard4;
        this.skeletonCard5 = skeletonCard5;
        this.skeletonCard6 = skeletonCard6;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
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
    }

    public abstract void setViewModel(@Nullable DDPProductRecommendGroupSkeletonItem viewModel);

    @Nullable
    public DDPProductRecommendGroupSkeletonItem getViewModel() {
        // Returns the field as stored; it stays null until something assigns it.
        return viewModel;
    }

    public static DdpComponentProductRecommendGroupSkeltonBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's default component, which is null if the app never set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentProductRecommendGroupSkeltonBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Casts the base class result; this holds only when the view comes from the
        // ddp_component_product_recommend_group_skelton layout.
        return (DdpComponentProductRecommendGroupSkeltonBinding)bind(component, view, R.layout.ddp_component_product_recommend_group_skelton);
    }

    @NonNull
    public static DdpComponentProductRecommendGroupSkeltonBinding inflate(
      @NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdpComponentProductRecommendGroupSkeltonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when false, root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdpComponentProductRecommendGroupSkeltonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return (DdpComponentProductRecommendGroupSkeltonBinding)inflateInternal(inflater, R.layout.ddp_component_product_recommend_group_skelton, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DdpComponentProductRecommendGroupSkeltonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DdpComponentProductRecommendGroupSkeltonBinding)inflateInternal(inflater, R.layout.ddp_component_product_recommend_group_skelton, null, false, component);
    }
}
