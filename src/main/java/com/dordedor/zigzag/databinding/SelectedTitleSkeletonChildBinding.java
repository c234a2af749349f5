/*
 * Abstract data-binding class for the ddp_selected_title_skeleton_child layout. It exposes no
 * views and no variables, so a binding is only a handle on the inflated root. Inflate and bind
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding with the layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class SelectedTitleSkeletonChildBinding extends ViewDataBinding {

    /**
     * No view fields are taken, so the root reaches ViewDataBinding only through _root.
     */
    protected SelectedTitleSkeletonChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SelectedTitleSkeletonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedTitleSkeletonChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedTitleSkeletonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root.
        return ViewDataBinding.<SelectedTitleSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_title_skeleton_child, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SelectedTitleSkeletonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectedTitleSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_title_skeleton_child, root, attachToRoot, component);
    }

    public static SelectedTitleSkeletonChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedTitleSkeletonChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this skeleton layout.
        return (SelectedTitleSkeletonChildBinding)bind(component, view, R.layout.ddp_selected_title_skeleton_child);
    }

}
