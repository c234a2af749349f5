/*
 * Binds the review_list_sort_layout layout to code by holding references to four of its views: a
 * ZDividerHorizontal1, an ImageView, a RecyclerView and a TextView. It declares no bindable
 * variables and no setters, so its only job is view access. That access is available after
 * inflateView inflates the layout or bindView wraps an existing root. Each factory overload leads
 * into ViewDataBinding with this layout's id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class ReviewListSortLayoutBinding extends ViewDataBinding {

    /**
     * All four view fields are final and assigned once in the constructor, so they never change
     * for a given binding.
     */
    @NonNull
    public final ZDividerHorizontal1 divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    protected ReviewListSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ZDividerHorizontal1 divider, ImageView icon, RecyclerView list, TextView title) {
        // The base class keeps the root view, which getRoot() returns; the four child views are
        // stored alongside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ReviewListSortLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListSortLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewListSortLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view becomes a child of root; when it is false,
        // root is used only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_sort_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewListSortLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_sort_layout, null, false, component);
    }

    public static ReviewListSortLayoutBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListSortLayoutBinding bindView(@NonNull View v, @Nullable Object component) {
        return (ReviewListSortLayoutBinding)ViewDataBinding.bind(component, v, R.layout.review_list_sort_layout);
    }
}
