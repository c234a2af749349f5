/*
 * Binds the category_bottom_sheet_top_category_container layout to code, exposing its RecyclerView
 * and a single bindable CategoryItem. An instance comes from an inflateView overload, which
 * inflates the layout, or from bindView, which wraps a view already inflated from it. Each path
 * ends in a ViewDataBinding helper that receives this layout's id. The category is written through
 * the abstract setCategory, whose body a concrete subclass supplies, and is read back through
 * getCategory.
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
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryItem;

public abstract class CategoryBottomSheetTopCategoryContainerBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it refers to the same RecyclerView for the
     * whole life of the binding.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Protected so the subclass setter can write it; it stays null until a value is stored.
     */
    @Bindable
    protected CategoryItem category;

    protected CategoryBottomSheetTopCategoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        // The root passed here is what getRoot() later returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setCategory(@Nullable CategoryItem category);

    @Nullable
    public CategoryItem getCategory() {
        return category;
    }

    @NonNull
    public static CategoryBottomSheetTopCategoryContainerBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryBottomSheetTopCategoryContainerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryBottomSheetTopCategoryContainerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_bottom_sheet_top_category_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CategoryBottomSheetTopCategoryContainerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_bottom_sheet_top_category_container, null, false, component);
    }

    public static CategoryBottomSheetTopCategoryContainerBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryBottomSheetTopCategoryContainerBinding bindView(@NonNull View v, @Nullable Object component) {
        return (CategoryBottomSheetTopCategoryContainerBinding)ViewDataBinding.bind(component, v, R.layout.category_bottom_sheet_top_category_container);
    }
}
