/*
 * Wraps the layout ddp_component_live_benefit_group_skeleton and keeps nineteen plain View
 * references to its children. Instances come only from the static factories. The bind variants
 * wrap a view that is already inflated, and the inflate variants build the hierarchy from the
 * layout resource. Each factory without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so callers can
 * only read the nineteen views after creation; nothing is set on it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * Abstract; the factories return a concrete ViewDataBinding built for this layout, narrowed to
 * this type by a cast.
 */
public abstract class DdpComponentLiveBenefitGroupSkeletonBinding extends ViewDataBinding {

    /**
     * Wraps an already inflated view through the given component. The cast succeeds only when the
     * view came from this layout, because the returned binding must then be of this type.
     */
    @Deprecated
    public static DdpComponentLiveBenefitGroupSkeletonBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DdpComponentLiveBenefitGroupSkeletonBinding)bind(component, view, R.layout.ddp_component_live_benefit_group_skeleton);
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root is returned detached. Any
     * parent layout parameters declared on the layout's root are not applied, and the caller must
     * add the root to a parent itself.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentLiveBenefitGroupSkeletonBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DdpComponentLiveBenefitGroupSkeletonBinding)inflateInternal(inflater, R.layout.ddp_component_live_benefit_group_skeleton, null, false, component);
    }

    /**
     * When attachToParent is true, the root is added to parent. When it is false, parent only
     * supplies layout parameters. A null parent with false behaves like
     * inflateLayoutWithComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentLiveBenefitGroupSkeletonBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DdpComponentLiveBenefitGroupSkeletonBinding) inflateInternal(inflater, R.layout.ddp_component_live_benefit_group_skeleton, parent, attachToParent, component);
    }

    /**
     * Uses the component DataBindingUtil currently holds as its default, which stays null unless
     * setDefaultComponent was called earlier.
     */
    public static DdpComponentLiveBenefitGroupSkeletonBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentLiveBenefitGroupSkeletonBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentLiveBenefitGroupSkeletonBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fields are declared in string order (1, 10 through 19, then 2 through 9), while the
     * constructor takes them in numeric order. Each field is final and set once, so it always
     * refers to the view passed at construction.
     */
    @androidx.annotation.NonNull
    public final View skeletonView1;

    @androidx.annotation.NonNull
    public final View skeletonView10;

    @androidx.annotation.NonNull
    public final View skeletonView11;

    @androidx.annotation.NonNull
    public final View skeletonView12;

    @androidx.annotation.NonNull
    public final View skeletonView13;

    @androidx.annotation.NonNull
    public final View skeletonView14;

    @androidx.annotation.NonNull
    public final View skeletonView15;

    @androidx.annotation.NonNull
    public final View skeletonView16;

    @androidx.annotation.NonNull
    public final View skeletonView17;

    @androidx.annotation.NonNull
    public final View skeletonView18;

    @androidx.annotation.NonNull
    public final View skeletonView19;

    @androidx.annotation.NonNull
    public final View skeletonView2;

    @androidx.annotation.NonNull
    public final View skeletonView3;

    @androidx.annotation.NonNull
    public final View skeletonView4;

    @androidx.annotation.NonNull
    public final View skeletonView5;

    @androidx.annotation.NonNull
    public final View skeletonView6;

    @androidx.annotation.NonNull
    public final View skeletonView7;

    @androidx.annotation.NonNull
    public final View skeletonView8;

    @androidx.annotation.NonNull
    public final View skeletonView9;

    /**
     * All nineteen view arguments share the type View, so two swapped arguments still compile and
     * silently point each field at the other's view. Callers must pass the arguments in the
     * numeric order written here. _bindingComponent, _root and _localFieldCount go to
     * ViewDataBinding unchanged.
     */
    protected DdpComponentLiveBenefitGroupSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View skeletonView1, View skeletonView2, View skeletonView3, View skeletonView4, View skeletonView5
        , View skeletonView6, View skeletonView7, View skeletonView8, View skeletonView9, View skeletonView10
        , View skeletonView11, View skeletonView12, View skeletonView13, View skeletonView14, View skeletonView15
        , View skeletonView16, View skeletonView17, View skeletonView18, View skeletonView19) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in the same numeric order as the parameters, one to one.
        this.skeletonView1 = skeletonView1;
        this.skeletonView2 = skeletonView2;
        this.skeletonView3 = skeletonView3;
        this.skeletonView4 = skeletonView4;
        this.skeletonView5 = skeletonView5;
        this.skeletonView6 = skeletonView6;
        this.skeletonView7 = skeletonView7;
        this.skeletonView8 = skeletonView8;
        this.skeletonView9 = skeletonView9;
        this.skeletonView10 = skeletonView10;
        this.skeletonView11 = skeletonView11;
        this.skeletonView12 = skeletonView12;
        this.skeletonView13 = skeletonView13;
        this.skeletonView14 = skeletonView14;
        this.skeletonView15 = skeletonView15;
        this.skeletonView16 = skeletonView16;
        this.skeletonView17 = skeletonView17;
        this.skeletonView18 = skeletonView18;
        this.skeletonView19 = skeletonView19;
    }
}
