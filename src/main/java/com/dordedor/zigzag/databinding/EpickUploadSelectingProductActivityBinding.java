/*
 * Gives typed access to the six views of the product-selection activity layout: a
 * ConstraintLayout, a FragmentContainerView, a Toolbar and three TextViews. It declares no
 * bindable variables, so it only caches view references for code that inflates
 * R.layout.epick_upload_selecting_product_activity or binds an existing view of it. Every factory
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * passes in the default binding component when the caller supplies none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class EpickUploadSelectingProductActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;
    /**
     * Only holds the reference to the fragment host view; no fragment is added to it here.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    /**
     * Called by a concrete subclass with views it has already located; each is stored once in a
     * final field and cannot be replaced later.
     */
    protected EpickUploadSelectingProductActivityBinding(Object bindingComponent, View root
        , int localFieldCount
        , ConstraintLayout layout
        , FragmentContainerView fragmentContainer
        , Toolbar toolbar
        , TextView titleView
        , TextView subtitleView
        , TextView actionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
    @NonNull
    public static EpickUploadSelectingProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload with the default component, so the layout is
        // inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpickUploadSelectingProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpickUploadSelectingProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_selecting_product_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static EpickUploadSelectingProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_selecting_product_activity, null, false, bindingComponent);
    }
    public static EpickUploadSelectingProductActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpickUploadSelectingProductActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from epick_upload_selecting_product_activity.
        return (EpickUploadSelectingProductActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.epick_upload_selecting_product_activity);
    }
}
