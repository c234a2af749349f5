/*
 * Typed binding for clp_category_tab_layout: it holds final references to two icon views, a
 * dropdown container, the category tab list, title and subtitle text views and two dividers, plus
 * one bindable CategoryLandingViewModel. The static bind and inflate overloads all end in
 * ViewDataBinding calls keyed to R.layout.clp_category_tab_layout, substituting DataBindingUtil's
 * default component where none is passed. The model setter is abstract, so a concrete subclass
 * stores the model and refreshes the views. The getter only returns the stored value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewLarge;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class ClpCategoryTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final LinearLayout llCategoryDropDown;
    @NonNull
    public final ZTextTabFilterRecyclerViewLarge rvCategory;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ZDividerHorizontal1 topDivider;
    @NonNull
    public final ZDividerHorizontal1 bottomDivider;

    @Bindable
    protected CategoryLandingViewModel categoryTabModel;

    /**
     * Two ImageViews, two TextViews and two dividers share types here. If the subclass swapped
     * either pair in its call, the code would still compile but these fields would point at the
     * wrong views.
     */
    protected ClpCategoryTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIconView, ImageView rightIconView, LinearLayout llCategoryDropDown, ZTextTabFilterRecyclerViewLarge rvCategory, TextView titleView, TextView subtitleView, ZDividerHorizontal1 topDivider, ZDividerHorizontal1 bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.llCategoryDropDown = llCategoryDropDown;
        this.rvCategory = rvCategory;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setCategoryTabModel(@Nullable CategoryLandingViewModel categoryTabModel);

    @Nullable
    public CategoryLandingViewModel getCategoryTabModel() {
        return categoryTabModel;
    }

    /**
     * Looks up the binding attached to an existing view, using the default component.
     */
    public static ClpCategoryTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClpCategoryTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from clp_category_tab_layout, otherwise the cast to this
        // binding type does not hold.
        return (ClpCategoryTabLayoutBinding)ViewDataBinding.bind(component, view, R.layout.clp_category_tab_layout);
    }

    @NonNull
    public static ClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Even when attachToParent is false, a non-null parent still supplies layout parameters
        // for the inflated root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ClpCategoryTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clp_category_tab_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back unattached and its XML layout parameters are not
        // applied against a container.
        return (ClpCategoryTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clp_category_tab_layout, (ViewGroup)null, false, component);
    }
}
