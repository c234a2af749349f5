/*
 * Binds an error-state model to the personalized recommendation error layout. It exposes no view
 * fields, only the bindable recommendModel. The overloads that take no component use
 * DataBindingUtil's default and delegate to the deprecated ones, which all name the same layout
 * resource. The concrete binding implements the setter; the getter here only reads the stored
 * field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.PersonalizedRecommendErrorUIModel;

public abstract class PersonalizedRecommendErrorViewBinding extends ViewDataBinding {

    /**
     * Null until setRecommendModel is called. Code reading it through the getter must handle null.
     */
    @androidx.databinding.Bindable
    protected PersonalizedRecommendErrorUIModel recommendModel;

    /**
     * Takes no view arguments, so any views in the layout are reached only through the root view
     * or the concrete binding.
     */
    protected PersonalizedRecommendErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static PersonalizedRecommendErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalizedRecommendErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root has no parent yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_personalized_recommend_error_view, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static PersonalizedRecommendErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalizedRecommendErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root immediately. Pass false where a
        // container such as a RecyclerView adds it later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_personalized_recommend_error_view, root, attachToRoot, bindingComponent);
    }

    public static PersonalizedRecommendErrorViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizedRecommendErrorViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of a view inflated from this layout, because the lookup is keyed
        // by that layout id.
        return (PersonalizedRecommendErrorViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_personalized_recommend_error_view);
    }
    public abstract void setRecommendModel(@androidx.annotation.Nullable PersonalizedRecommendErrorUIModel a);

    @androidx.annotation.Nullable
    public PersonalizedRecommendErrorUIModel getRecommendModel() {
        return recommendModel;
    }
}
