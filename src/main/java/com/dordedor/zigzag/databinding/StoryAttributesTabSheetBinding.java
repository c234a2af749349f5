/*
 * Declares the public views of the story_attributes_tab_bottom_sheert_dialog layout, a
 * ComposeView, an ImageView and a CoordinatorLayout inside a root ConstraintLayout. It also
 * provides static helpers that bind or inflate that layout as this type. Every helper ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoryAttributesTabSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The arguments run rootLayout, composeView, imageView, coordinatorLayout, and a subclass must
     * pass the views in exactly that order.
     */
    protected StoryAttributesTabSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            ComposeView composeView,
            ImageView imageView,
            CoordinatorLayout coordinatorLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
    }

    public static StoryAttributesTabSheetBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoryAttributesTabSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoryAttributesTabSheetBinding)ViewDataBinding.bind(component, view, R.layout.story_attributes_tab_bottom_sheert_dialog);
    }
    @NonNull
    public static StoryAttributesTabSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoryAttributesTabSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoryAttributesTabSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoryAttributesTabSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_attributes_tab_bottom_sheert_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoryAttributesTabSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return (StoryAttributesTabSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_attributes_tab_bottom_sheert_dialog, null, false, component);
    }

}
