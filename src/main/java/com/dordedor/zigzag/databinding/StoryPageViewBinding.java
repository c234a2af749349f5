/*
 * Gives typed access to the single ViewPager2 in the story page view activity layout and creates
 * that binding either from an existing view or by inflation. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.story_page_view_activity, using the
 * default component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;

public abstract class StoryPageViewBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass supplies the pager it mapped from the layout; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected StoryPageViewBinding(Object bindingComponent, View view, int localFieldCount, ViewPager2 viewPager2) {
        super(bindingComponent, view, localFieldCount);
        this.viewPager = viewPager2;
    }

    /**
     * Uses DataBindingUtil's default component, then the same lookup as bindWithComponent.
     */
    public static StoryPageViewBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryPageViewBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoryPageViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.story_page_view_activity);
    }

    @NonNull
    public static StoryPageViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false the parent only supplies layout parameters, and the caller must
     * add the root view itself.
     */
    @NonNull
    public static StoryPageViewBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryPageViewBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (StoryPageViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.story_page_view_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied to the root view.
     */
    @Deprecated
    @NonNull
    public static StoryPageViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (StoryPageViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.story_page_view_activity, null, false, bindingComponent);
    }
}
