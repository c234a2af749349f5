/*
 * Connects the live-calendar group skeleton layout to fixed references: three nested card-skeleton
 * bindings, eight plain placeholder views and two ConstraintLayouts, with no bindable data at all.
 * A caller gets an instance by binding an inflated view or by inflating the layout. Every short
 * overload supplies DataBindingUtil's default component and forwards to the overload that takes
 * one, so all paths end in ViewDataBinding with the same layout resource. Each field is final and
 * set once in the constructor, so a binding keeps the same views for its whole life.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class LiveCalendarGroupSkeletonBinding extends ViewDataBinding {
    /**
     * The three card fields are bindings of included layouts, and each one gives access to the
     * views of its own card.
     */
    @androidx.annotation.NonNull
    public final LiveCalendarGroupCardSkeletonBinding firstItem;

    /**
     * Gets the second ConstraintLayout constructor argument; the first one goes to rootLayout.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final LiveCalendarGroupCardSkeletonBinding secondItem;

    @androidx.annotation.NonNull
    public final LiveCalendarGroupCardSkeletonBinding thirdItem;

    /**
     * Eight bare placeholder views numbered one to eight; nothing in this class reads or changes
     * them after construction.
     */
    @androidx.annotation.NonNull
    public final View skeletonView1;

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

    /**
     * Gets the first ConstraintLayout constructor argument, even though it is declared last.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    protected LiveCalendarGroupSkeletonBinding(
        Object obj,
        View view,
        int localFieldCount,
        ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2,
        LiveCalendarGroupCardSkeletonBinding liveCalendarGroupCardSkeletonBinding,
        LiveCalendarGroupCardSkeletonBinding liveCalendarGroupCardSkeletonBinding2,
        LiveCalendarGroupCardSkeletonBinding liveCalendarGroupCardSkeletonBinding3,
        View view2,
        View view3,
        View view4,
        View view5,
        View view6,
        View view7,
        View view8,
        View view9
    ) {
        // The base constructor must run first; it receives the root view and localFieldCount,
        // which sets how many observed fields it tracks.
        super(obj, view, localFieldCount);
        // Assignment follows argument position, not declaration order: view2 through view9 become
        // skeletonView1 through skeletonView8, one number lower each. A call that reordered the
        // arguments would silently swap views.
        firstItem = liveCalendarGroupCardSkeletonBinding;
        contentLayout = constraintLayout2;
        secondItem = liveCalendarGroupCardSkeletonBinding2;
        thirdItem = liveCalendarGroupCardSkeletonBinding3;
        skeletonView1 = view2;
        skeletonView2 = view3;
        skeletonView3 = view4;
        skeletonView4 = view5;
        skeletonView5 = view6;
        skeletonView6 = view7;
        skeletonView7 = view8;
        skeletonView8 = view9;
        rootLayout = constraintLayout;
    }

    public static LiveCalendarGroupSkeletonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCalendarGroupSkeletonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Looks up the binding registered for this layout id on an inflated view; the cast assumes
        // that the id belongs to this class.
        return (LiveCalendarGroupSkeletonBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_live_calendar_group_skeleton);
    }

    @androidx.annotation.NonNull
    public static LiveCalendarGroupSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LiveCalendarGroupSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveCalendarGroupSkeletonBinding inflate(
        @androidx.annotation.NonNull LayoutInflater layoutInflater,
        @androidx.annotation.Nullable ViewGroup viewGroup,
        boolean attachToParent,
        @androidx.annotation.Nullable Object obj
    ) {
        // Inflates the layout and builds the binding; the root is added to viewGroup only when
        // attachToParent is true.
        return (LiveCalendarGroupSkeletonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_live_calendar_group_skeleton, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveCalendarGroupSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Uses a null parent and no attaching, so the returned root is detached and LayoutInflater
        // ignores its XML layout params.
        return (LiveCalendarGroupSkeletonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_live_calendar_group_skeleton, null, false, obj);
    }
}
