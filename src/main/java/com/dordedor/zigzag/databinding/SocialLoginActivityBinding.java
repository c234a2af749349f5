/*
 * Declares the binding type for the social login activity layout, whose only bound view is a
 * FragmentContainerView. The static factories inflate that layout or bind an existing view, then
 * cast the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class SocialLoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A concrete subclass calls this with the container taken from its mapped views.
     */
    protected SocialLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static SocialLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, so the layout is inflated with no
        // parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach flag pass unchanged to the inflation of social_login_activity.
        return (SocialLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_login_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SocialLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SocialLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_login_activity, null, false, bindingComponent);
    }

    public static SocialLoginActivityBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view already inflated from social_login_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialLoginActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SocialLoginActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.social_login_activity);
    }
}
