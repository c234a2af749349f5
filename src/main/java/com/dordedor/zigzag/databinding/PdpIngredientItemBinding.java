/*
 * Abstract binding for the view_pdp_component_beauty_product_summary_ingredient_item layout. It
 * has no bindable variables; it only exposes a FlexboxLayout and a TextView found in the layout.
 * The subclass passes both views in through the protected constructor. The static bind and inflate
 * overloads resolve to library calls with this one layout id and cast the result, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * With no variables, callers fill ingredientLayout and ingredientText directly through these
 * public fields.
 */
public abstract class PdpIngredientItemBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout ingredientLayout;
    @NonNull
    public final TextView ingredientText;

    /**
     * Views arrive in the order FlexboxLayout, then TextView, and are kept in final fields.
     */
    protected PdpIngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout ingredientLayout, TextView ingredientText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientLayout = ingredientLayout;
        this.ingredientText = ingredientText;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static PdpIngredientItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpIngredientItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the ingredient-item layout named here, or the cast to this class
        // does not hold.
        return (PdpIngredientItemBinding) bind(bindingComponent, view,
                R.layout.view_pdp_component_beauty_product_summary_ingredient_item);
    }

    @NonNull
    public static PdpIngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdpIngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpIngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the ingredient-item layout; attachToRoot decides whether it is added to root or
        // root only supplies layout params.
        return (PdpIngredientItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_beauty_product_summary_ingredient_item,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PdpIngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root is detached and has no layout params from
        // a parent.
        return (PdpIngredientItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_beauty_product_summary_ingredient_item,
                null, false, bindingComponent);
    }

}
