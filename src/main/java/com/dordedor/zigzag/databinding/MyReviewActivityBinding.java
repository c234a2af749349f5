/*
 * Binds the my-review screen: an app bar with a toolbar, a nested header binding, a fixed text tab
 * layout and a GuardedViewPager, plus bindable ItemClickHandler and MyReviewViewModel variables.
 * The inflate and bind overloads route to ViewDataBinding with the my_review_activity layout id,
 * filling in DataBindingUtil's default component when none is given, and cast the result to this
 * class. Both variables are written by abstract setters that a subclass implements and read back
 * through plain getters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge;

public abstract class MyReviewActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    /**
     * Unlike the other fields, this is a binding object rather than a view, so the header's own
     * members are reached through it.
     */
    @androidx.annotation.NonNull
    public final MyReviewHeaderBinding toolbarBinding;

    @androidx.annotation.NonNull
    public final ZTextTabFixedLarge tabLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final GuardedViewPager viewPager;

    /**
     * Bindable; null until a subclass stores a handler, and getItem returns it as it is.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler item;

    /**
     * Bindable and independent of item; the two may be set in either order.
     */
    @androidx.databinding.Bindable
    protected MyReviewViewModel viewModel;

    /**
     * toolbarBinding arrives ready-made from the subclass, so this class never creates it; each
     * view is assigned exactly as passed.
     */
    protected MyReviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBar, MyReviewHeaderBinding toolbarBinding, ZTextTabFixedLarge tabLayout, Toolbar toolbar,
                                      GuardedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Set separately from the view model, and each may be null.
     */
    public abstract void setItem(@androidx.annotation.Nullable ItemClickHandler item);

    @androidx.annotation.Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MyReviewViewModel viewModel);

    @androidx.annotation.Nullable
    public MyReviewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the screen is added to
     * root immediately.
     */
    @androidx.annotation.NonNull
    public static MyReviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attachment, so the returned root lacks parent layout parameters
     * until it is added somewhere.
     */
    @androidx.annotation.NonNull
    public static MyReviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyReviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflating my_review_activity yields a binding of
        // another class.
        return ((MyReviewActivityBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_review_activity, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyReviewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable Object component) {
        return ((MyReviewActivityBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_review_activity, null, false, component)));
    }

    /**
     * view must be the root of a my_review_activity layout, because the binding is looked up by
     * that layout id.
     */
    public static MyReviewActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyReviewActivityBinding bind(@androidx.annotation.NonNull View view,
                                               @androidx.annotation.Nullable Object component) {
        return ((MyReviewActivityBinding)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.my_review_activity)));
    }
}
