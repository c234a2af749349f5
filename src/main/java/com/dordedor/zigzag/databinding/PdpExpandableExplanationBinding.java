/*
 * Abstract binding for the view_pdp_component_expanable_explanation layout. It exposes four views
 * from that layout: a root ConstraintLayout, an arrow ImageView, a RecyclerView of details and a
 * title TextView. It holds one nullable bindable PDPExpandableExplanationViewModel. Views are
 * fixed when the subclass constructs the binding, while the view model is assigned later through
 * the abstract setter. Each bind and inflate overload reaches the library with this one layout id
 * and casts the result. When no component is given, DataBindingUtil's default component is used.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

import elralor.PDPExpandableExplanationViewModel;

public abstract class PdpExpandableExplanationBinding extends ViewDataBinding {

    /**
     * Starts null; getExplanationState returns whatever the subclass's setter last stored.
     */
    @Bindable
    protected PDPExpandableExplanationViewModel explanationState;
    /**
     * Final references to the layout's own views, set once in the constructor; the rootLayout
     * field is separate from the inherited root view argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass supplies the views in the order rootLayout, arrowView, detailList, titleText;
     * they are assigned one-to-one to the matching fields.
     */
    protected PdpExpandableExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView arrowView, RecyclerView detailList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowView = arrowView;
        this.detailList = detailList;
        this.titleText = titleText;
    }

    /**
     * Uses DataBindingUtil's default component for the binding.
     */
    public static PdpExpandableExplanationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpExpandableExplanationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; it should be the root of
        // view_pdp_component_expanable_explanation for the cast to succeed.
        return (PdpExpandableExplanationBinding) bind(bindingComponent, view,
                R.layout.view_pdp_component_expanable_explanation);
    }

    @NonNull
    public static PdpExpandableExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdpExpandableExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpExpandableExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout params and the view is not
        // added to it.
        return (PdpExpandableExplanationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_expanable_explanation,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PdpExpandableExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give back a detached view that the caller has to place itself.
        return (PdpExpandableExplanationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_pdp_component_expanable_explanation, null, false, bindingComponent);
    }

    @Nullable
    public PDPExpandableExplanationViewModel getExplanationState() {
        return explanationState;
    }

    /**
     * Abstract; the subclass decides how the view model reaches the title, arrow and detail list.
     */
    public abstract void setExplanationState(@Nullable PDPExpandableExplanationViewModel explanationState);

}
