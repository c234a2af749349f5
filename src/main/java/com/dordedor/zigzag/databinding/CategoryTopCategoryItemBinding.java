/*
 * Links the top-category item layout of the category bottom sheet to one category entry. It holds
 * a bindable categoryItem plus the circular image view and name text view it feeds. The overloads
 * that take no component use DataBindingUtil's default and delegate to the deprecated ones, which
 * reach ViewDataBinding with the same layout id. Writes to categoryItem go through the abstract
 * setter, which the concrete binding implements, while the getter only returns the stored field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem;
import com.pelribex.design.ks_components.image.KSCircleImageView;

public abstract class CategoryTopCategoryItemBinding extends ViewDataBinding {

    /**
     * Null until setCategoryItem is called. The Bindable annotation gives it a data binding field
     * id so layout expressions can refer to it.
     */
    @androidx.databinding.Bindable
    protected CategoryBottomSheetItem.CategoryItem.Item categoryItem;
    @androidx.annotation.NonNull
    public final KSCircleImageView categoryImage;
    @androidx.annotation.NonNull
    public final TextView nameText;

    protected CategoryTopCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KSCircleImageView categoryImage
        , TextView nameText
        ) {
        // Only the two views are kept here; the item value arrives later through the setter.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static CategoryTopCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static CategoryTopCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The item view comes back with no parent. A list adapter can then attach it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_bottom_sheet_top_category_item, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static CategoryTopCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static CategoryTopCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.category_bottom_sheet_top_category_item, root, attachToRoot, bindingComponent);
    }

    public static CategoryTopCategoryItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryTopCategoryItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (CategoryTopCategoryItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.category_bottom_sheet_top_category_item);
    }
    /**
     * Implemented by the concrete binding for this layout. The parameter is nullable, so null is a
     * valid value to pass.
     */
    public abstract void setCategoryItem(@androidx.annotation.Nullable CategoryBottomSheetItem.CategoryItem.Item a);

    @androidx.annotation.Nullable
    public CategoryBottomSheetItem.CategoryItem.Item getCategoryItem() {
        return categoryItem;
    }
}
