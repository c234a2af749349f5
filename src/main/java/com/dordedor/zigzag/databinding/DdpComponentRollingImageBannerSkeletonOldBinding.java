/*
 * Binds the ddp_component_rolling_image_banner_skeleton_old layout. It exposes no views, only
 * three variables: a LiveData visibility flag and two boxed Boolean flags. Each variable has an
 * abstract setter that a concrete subclass implements and a getter that reads the protected field
 * the subclass writes. Instances come from the static inflate or bind overloads, which hand this
 * layout's id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;

public abstract class DdpComponentRollingImageBannerSkeletonOldBinding extends ViewDataBinding {

    /**
     * Because this is a LiveData, the binding can re-run when its value changes. That happens only
     * while a LifecycleOwner is set through setLifecycleOwner. Without one, later changes go
     * unobserved.
     */
    @androidx.databinding.Bindable
    protected LiveData<Boolean> visible;

    /**
     * A boxed Boolean, so it can hold null as well as true or false. Unlike visible, a change
     * takes effect only when the value is set again.
     */
    @androidx.databinding.Bindable
    protected Boolean paused;

    @androidx.databinding.Bindable
    protected Boolean autoPlay;

    /**
     * No view fields are exposed, so only the base arguments are passed on.
     */
    protected DdpComponentRollingImageBannerSkeletonOldBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the subclass decides how to store the LiveData and start observing it. A null
     * value is accepted.
     */
    public abstract void setVisible(@androidx.annotation.Nullable LiveData<Boolean> visible);

    @androidx.annotation.Nullable
    public LiveData<Boolean> getVisible() {
        return visible;
    }

    /**
     * A null value is accepted, and getPaused then returns null.
     */
    public abstract void setPaused(@androidx.annotation.Nullable Boolean paused);

    @androidx.annotation.Nullable
    public Boolean getPaused() {
        return paused;
    }

    /**
     * Like paused, this is stored as a boxed value and may be null.
     */
    public abstract void setAutoPlay(@androidx.annotation.Nullable Boolean autoPlay);

    @androidx.annotation.Nullable
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    public static DdpComponentRollingImageBannerSkeletonOldBinding bind(@androidx.annotation.NonNull View view) {
        // Uses whatever DataBindingComponent was registered as the default, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentRollingImageBannerSkeletonOldBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast narrows the base ViewDataBinding to this type.
        return (DdpComponentRollingImageBannerSkeletonOldBinding)bind(component, view, R.layout.ddp_component_rolling_image_banner_skeleton_old);
    }

    @androidx.annotation.NonNull
    public static DdpComponentRollingImageBannerSkeletonOldBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentRollingImageBannerSkeletonOldBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent supplies layout parameters. When attachToParent is true, the root is also added
        // to the parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentRollingImageBannerSkeletonOldBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and builds the binding in one call.
        return (DdpComponentRollingImageBannerSkeletonOldBinding)inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_skeleton_old,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentRollingImageBannerSkeletonOldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (DdpComponentRollingImageBannerSkeletonOldBinding)inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_skeleton_old,
            null, false, component);
    }
}
