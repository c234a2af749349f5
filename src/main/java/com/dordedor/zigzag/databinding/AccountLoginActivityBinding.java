/*
 * Gives typed access to the container frame and the toolbar of the zigzag_account_login_activity
 * layout. Instances come from the bind or inflate factories, each of which hands the layout id to
 * ViewDataBinding and casts the result. The constructor stores both views once in final fields. No
 * bindable variables are declared, so the binding holds nothing beyond these view references and
 * the inherited root.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class AccountLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The frame layout becomes container
     * and the toolbar keeps its name.
     */
    protected AccountLoginActivityBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.container = frameLayout;
        this.toolbar = toolbar;
    }

    public static AccountLoginActivityBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which stays null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLoginActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AccountLoginActivityBinding) ViewDataBinding.bind(obj, view, R.layout.zigzag_account_login_activity);
    }

    @NonNull
    public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout parameters and the returned
        // root still has to be added by the caller.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (AccountLoginActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zigzag_account_login_activity, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the root lacks parent LayoutParams until
        // it is placed in a container.
        return (AccountLoginActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zigzag_account_login_activity, null, false, obj);
    }
}
