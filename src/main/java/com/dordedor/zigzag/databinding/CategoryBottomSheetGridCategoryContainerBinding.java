/*
 * Gives typed access to the category_bottom_sheet_grid_category_container layout through the data
 * binding library: one RecyclerView reference and one bindable grid-items variable. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id,
 * and the shorter forms fill in DataBindingUtil's default component. The cast on each result holds
 * because the library builds the concrete subclass for this layout, which must implement
 * setCategoryItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryGridItems;

public abstract class CategoryBottomSheetGridCategoryContainerBinding extends ViewDataBinding {
    /**
     * RecyclerView taken from the layout, handed in by the subclass constructor and fixed for the
     * life of the binding.
     */
    @NonNull
    public final RecyclerView categoryList;
    /**
     * Holds the grid items last given to the binding; it is null until a value is set, and
     * getCategoryItem returns it unchanged.
     */
    @Bindable
    protected CategoryGridItems categoryItem;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected CategoryBottomSheetGridCategoryContainerBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.categoryList = recyclerView;
    }

    /**
     * The view must be the root of an inflated category_bottom_sheet_grid_category_container; the
     * default component is null unless one has been registered with DataBindingUtil.
     */
    public static CategoryBottomSheetGridCategoryContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryBottomSheetGridCategoryContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CategoryBottomSheetGridCategoryContainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.category_bottom_sheet_grid_category_container);
    }

    /**
     * With no parent, the root view is left detached and its layout_ attributes have no container
     * to resolve against.
     */
    @NonNull
    public static CategoryBottomSheetGridCategoryContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the root is added to viewGroup; when false, viewGroup only
     * supplies layout params.
     */
    @NonNull
    public static CategoryBottomSheetGridCategoryContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryBottomSheetGridCategoryContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CategoryBottomSheetGridCategoryContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_bottom_sheet_grid_category_container, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Same as the four-argument form with a null parent and attachToParent false.
     */
    @Deprecated
    @NonNull
    public static CategoryBottomSheetGridCategoryContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (CategoryBottomSheetGridCategoryContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_bottom_sheet_grid_category_container, null, false, bindingComponent);
    }

    @Nullable
    public CategoryGridItems getCategoryItem() {
        return this.categoryItem;
    }

    /**
     * Abstract, so the concrete binding subclass decides how a new value is stored and pushed into
     * the views.
     */
    public abstract void setCategoryItem(@Nullable CategoryGridItems categoryBottomSheetItemModel);
}
