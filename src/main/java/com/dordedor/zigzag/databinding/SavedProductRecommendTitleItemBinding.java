/*
 * Connects the saved-product recommendation title layout to a binding that exposes no view fields,
 * only one bindable title model. A caller binds an inflated view or inflates the layout, and the
 * short overloads add DataBindingUtil's default component before forwarding. The model is read
 * through the getter and replaced through the abstract setter that a concrete subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel;

public abstract class SavedProductRecommendTitleItemBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that layout expressions reading the title are evaluated again on change;
     * it is null until set.
     */
    @androidx.databinding.Bindable
    protected SavedProductRecommendItemModel.TitleUIModel titleModel;

    /**
     * No views are exposed as fields, so only the binding component, the root view and
     * localFieldCount go to the base constructor.
     */
    protected SavedProductRecommendTitleItemBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static SavedProductRecommendTitleItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedProductRecommendTitleItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Looks up the binding for this layout id on an inflated view; the cast assumes that the
        // id belongs to this class.
        return (SavedProductRecommendTitleItemBinding) ViewDataBinding.bind(obj, view, R.layout.saved_product_recommend_title_item);
    }

    @androidx.annotation.NonNull
    public static SavedProductRecommendTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductRecommendTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public SavedProductRecommendItemModel.TitleUIModel getTitleModel() {
        return this.titleModel;
    }

    /**
     * Abstract; a concrete subclass stores the model and triggers the rebinding of the layout.
     */
    public abstract void setTitleModel(@androidx.annotation.Nullable SavedProductRecommendItemModel.TitleUIModel titleUIModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductRecommendTitleItemBinding inflate(
        @androidx.annotation.NonNull LayoutInflater layoutInflater,
        @androidx.annotation.Nullable ViewGroup viewGroup,
        boolean attachToParent,
        @androidx.annotation.Nullable Object obj
    ) {
        // Inflates the layout and builds the binding; the root is attached to viewGroup only when
        // attachToParent is true.
        return (SavedProductRecommendTitleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.saved_product_recommend_title_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductRecommendTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes a null parent and no attaching, so the root is returned detached and its XML
        // layout params are ignored.
        return (SavedProductRecommendTitleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.saved_product_recommend_title_item, null, false, obj);
    }
}
