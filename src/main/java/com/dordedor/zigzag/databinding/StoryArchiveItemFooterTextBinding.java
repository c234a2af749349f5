/*
 * Declares the typed binding for the story archive footer text layout, which exposes no views and
 * no variables. Its inflate and bind overloads either fill in DataBindingUtil's default component
 * or pass on the given one. Each then calls ViewDataBinding.inflateInternal or bind with the
 * footer layout id and casts the result to this type.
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

public abstract class StoryArchiveItemFooterTextBinding extends ViewDataBinding {

    /**
     * The local field count passes straight through to the base class, which sizes its observer
     * slots from it.
     */
    protected StoryArchiveItemFooterTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static StoryArchiveItemFooterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryArchiveItemFooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root comes back without layout params from a
        // container.
        return (StoryArchiveItemFooterTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_archive_item_footer_text, null, false, component);
    }

    @NonNull
    public static StoryArchiveItemFooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryArchiveItemFooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (StoryArchiveItemFooterTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_archive_item_footer_text, parent, attachToParent, component);
    }

    /**
     * Wraps a view that is already inflated, and the cast assumes that view came from the footer
     * layout.
     */
    public static StoryArchiveItemFooterTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryArchiveItemFooterTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoryArchiveItemFooterTextBinding)ViewDataBinding.bind(component, view, R.layout.story_archive_item_footer_text);
    }
}
