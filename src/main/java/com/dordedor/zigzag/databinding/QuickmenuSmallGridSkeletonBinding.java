/*
 * Connects the small quick-menu grid skeleton layout to two divider views and eight
 * CircleImageView placeholders, with no bindable data. A caller gets an instance by binding an
 * inflated view or by inflating the layout. The short overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. All paths reach ViewDataBinding with the
 * same layout resource, and every field is final, fixed once in the constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public abstract class QuickmenuSmallGridSkeletonBinding extends ViewDataBinding {

    /**
     * Gets the second plain View constructor argument, even though it is declared before
     * topDivider.
     */
    @androidx.annotation.NonNull
    public final View bottomDivider;

    /**
     * Eight circular image placeholders numbered one to eight; they are filled in argument order
     * from the first CircleImageView parameter to the last.
     */
    @androidx.annotation.NonNull
    public final CircleImageView profileImage1;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage2;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage3;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage4;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage5;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage6;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage7;

    @androidx.annotation.NonNull
    public final CircleImageView profileImage8;

    /**
     * Gets the first plain View constructor argument.
     */
    @androidx.annotation.NonNull
    public final View topDivider;

    protected QuickmenuSmallGridSkeletonBinding(
        Object obj,
        View view,
        int localFieldCount,
        View view2,
        View view3,
        CircleImageView circleImageView,
        CircleImageView circleImageView2,
        CircleImageView circleImageView3,
        CircleImageView circleImageView4,
        CircleImageView circleImageView5,
        CircleImageView circleImageView6,
        CircleImageView circleImageView7,
        CircleImageView circleImageView8
    ) {
        // The base constructor must run before any field is assigned; localFieldCount sets how
        // many observed fields it tracks.
        super(obj, view, localFieldCount);
        // Assignment follows argument position, not declaration order: view2 becomes topDivider
        // and view3 becomes bottomDivider. Passing the dividers in the other order would swap them
        // with no error.
        topDivider = view2;
        bottomDivider = view3;
        profileImage1 = circleImageView;
        profileImage2 = circleImageView2;
        profileImage3 = circleImageView3;
        profileImage4 = circleImageView4;
        profileImage5 = circleImageView5;
        profileImage6 = circleImageView6;
        profileImage7 = circleImageView7;
        profileImage8 = circleImageView8;
    }

    public static QuickmenuSmallGridSkeletonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickmenuSmallGridSkeletonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Looks up the binding registered for this layout id on an inflated view; the cast assumes
        // that the id belongs to this class.
        return (QuickmenuSmallGridSkeletonBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_quickmenu_small_grid_skeleton);
    }

    @androidx.annotation.NonNull
    public static QuickmenuSmallGridSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static QuickmenuSmallGridSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QuickmenuSmallGridSkeletonBinding inflate(
        @androidx.annotation.NonNull LayoutInflater layoutInflater,
        @androidx.annotation.Nullable ViewGroup viewGroup,
        boolean attachToParent,
        @androidx.annotation.Nullable Object obj
    ) {
        // Inflates the layout and builds the binding, adding the root to viewGroup only when
        // attachToParent is true.
        return (QuickmenuSmallGridSkeletonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_quickmenu_small_grid_skeleton, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QuickmenuSmallGridSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with a null parent and no attaching; the root is returned detached and its XML
        // layout params are ignored by LayoutInflater.
        return (QuickmenuSmallGridSkeletonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_quickmenu_small_grid_skeleton, null, false, obj);
    }
}
