/*
 * Abstract binding for the email_login_activity layout, whose only exposed view is a
 * FragmentContainerView. Each bind and inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with R.layout.email_login_activity. When no component is given it fills in
 * DataBindingUtil.getDefaultComponent(), and it casts the result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class EmailLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected EmailLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
        // Stores the container reference supplied by the concrete subclass after the base class
        // records the component, root and observed field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public static EmailLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailLoginActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (EmailLoginActivityBinding) ViewDataBinding.bind(obj, view, R.layout.email_login_activity);
    }

    @NonNull
    public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11) {
        // z11 becomes inflateInternal's attach-to-parent flag, and viewGroup is also the source of
        // the root's layout parameters.
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11, @Nullable Object obj) {
        return (EmailLoginActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.email_login_activity, viewGroup, z11, obj);
    }

    @Deprecated
    @NonNull
    public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (EmailLoginActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.email_login_activity, null, false, obj);
    }
}
