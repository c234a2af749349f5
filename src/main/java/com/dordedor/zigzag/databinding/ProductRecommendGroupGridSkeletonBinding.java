/*
 * Binds the layout ddp_component_product_recommend_group_product_grid_skeleton and exposes its
 * views as final fields: one ConstraintLayout, six DDPProductCardSkeletonView cards and eighteen
 * plain View placeholders. There is no bindable variable and no setter, so this class binds no
 * data to these views. Callers inflate or bind the layout and then read the fields directly. As in
 * the other bindings, each non-"With" factory adds DataBindingUtil's default component and defers
 * to the deprecated "With" factory, which gives ViewDataBinding the fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class ProductRecommendGroupGridSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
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

    /**
     * The constructor takes twenty-five view arguments after the three base ones, and many share a
     * type. Swapping, say, placeholder3 and placeholder4 at a call site still compiles but makes
     * each field point at the other view, so the caller must pass them in the declared order.
     */
    protected ProductRecommendGroupGridSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, DDPProductCardSkeletonView skeletonCard1,
            DDPProductCardSkeletonView skeletonCard2, DDPProductCardSkeletonView skeletonCard3,
            DDPProductCardSkeletonView skeletonCard4, DDPProductCardSkeletonView skeletonCard5,
            DDPProductCardSkeletonView skeletonCard6, View placeholder1, View placeholder2, View placeholder3,
            View placeholder4, View placeholder5, View placeholder6, View placeholder7, View placeholder8,
            View placeholder9, View placeholder10, View placeholder11, View placeholder12, View placeholder13,
            View placeholder14, View placeholder15, View placeholder16, View placeholder17, View placeholder18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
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
    }

    @NonNull
    public static ProductRecommendGroupGridSkeletonBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductRecommendGroupGridSkeletonBinding inflateViewWith(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view gets no layout parameters from a
        // parent; use inflateViewInGroup when the parent is known so the root's sizing attributes
        // apply.
        return (ProductRecommendGroupGridSkeletonBinding)ViewDataBinding.<ProductRecommendGroupGridSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_product_recommend_group_product_grid_skeleton, null, false, bindingComponent);
    }

    @NonNull
    public static ProductRecommendGroupGridSkeletonBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductRecommendGroupGridSkeletonBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root during
        // this call; with false, root only shapes the layout parameters.
        return (ProductRecommendGroupGridSkeletonBinding)ViewDataBinding.<ProductRecommendGroupGridSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_product_recommend_group_product_grid_skeleton, root, attachToRoot, bindingComponent);
    }

    public static ProductRecommendGroupGridSkeletonBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRecommendGroupGridSkeletonBinding bindViewWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns a binding over an existing view instead of inflating one; the view should be one
        // inflated from this same layout.
        return (ProductRecommendGroupGridSkeletonBinding)ViewDataBinding.<ProductRecommendGroupGridSkeletonBinding>bind(bindingComponent, view, R.layout.ddp_component_product_recommend_group_product_grid_skeleton);
    }
}
