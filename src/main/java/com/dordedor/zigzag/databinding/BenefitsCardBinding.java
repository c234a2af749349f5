/*
 * Declares the binding for the view_ux_item_benefits_card layout, which holds three bindable
 * variables: a click handler, a card UI model and a ResultCallback named atf. The static inflate
 * and bind methods create or attach a binding for that layout, and a concrete subclass supplies
 * the setters that store these values.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class BenefitsCardBinding extends ViewDataBinding {

    /**
     * The getters return these fields as stored, so each reads null until something assigns it.
     */
    @Bindable
    protected ItemClickHandler handler;

    @Bindable
    protected UxBenefitsCardUIModel model;

    @Bindable
    protected ResultCallback atf;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a concrete
     * binding can register.
     */
    protected BenefitsCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this setter and decides which bits to mark for the next rebind; the
     * getter below only reads the field.
     */
    public abstract void setHandler(@Nullable ItemClickHandler handler);

    @Nullable
    public ItemClickHandler getHandler() {
        return handler;
    }

    public abstract void setModel(@Nullable UxBenefitsCardUIModel model);

    @Nullable
    public UxBenefitsCardUIModel getModel() {
        return model;
    }

    @Nullable
    public ResultCallback getAtf() { return atf; }

    public abstract void setAtf(@Nullable ResultCallback atf);

    @NonNull
    public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and delegates to the deprecated overload, which
        // inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for it,
        // and the cast expects that binding to extend this class.
        return ((BenefitsCardBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_ux_item_benefits_card, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static BenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ((BenefitsCardBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_ux_item_benefits_card, null, false, component));
    }

    /**
     * Attaches to a view that was already inflated from view_ux_item_benefits_card.
     */
    public static BenefitsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BenefitsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind takes the layout id, so the view is bound as this
        // layout.
        return ((BenefitsCardBinding)bind(component, view, R.layout.view_ux_item_benefits_card));
    }
}
