/*
 * Binds the review filter custom info fragment layout: a small check box, a vertical divider, a
 * RecyclerView and an info TextView, plus one bindable ReviewFilterViewModel. A subclass
 * constructor hands in the four views. Its implementation of setFilter is the only writer of
 * mFilter, which getFilter returns. The static factories supply DataBindingUtil's default
 * component and the review_filter_custom_info_fragment layout id to ViewDataBinding's inflate and
 * bind helpers.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class ReviewFilterCustomInfoFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZCheckBoxSmall checkBox;

    @androidx.annotation.NonNull
    public final ZDividerVertical1 divider;

    /**
     * The RecyclerView is only exposed as a field. No adapter or layout manager is set in this
     * class.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView infoText;

    /**
     * This is the single bindable variable, and it stays null until setFilter runs in a subclass.
     */
    @androidx.databinding.Bindable
    protected ReviewFilterViewModel mFilter;

    /**
     * Assigns the four views after the ViewDataBinding constructor has taken the component, root
     * and field count.
     */
    protected ReviewFilterCustomInfoFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ZCheckBoxSmall checkBox, ZDividerVertical1 divider, RecyclerView recyclerView, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.infoText = infoText;
    }
        /**
         * Subclasses implement this, and the annotation allows a null filter.
         */
        public abstract void setFilter(@androidx.annotation.Nullable ReviewFilterViewModel Filter);
    @androidx.annotation.Nullable
    public ReviewFilterViewModel getFilter() {
        return mFilter;
    }
    @androidx.annotation.NonNull
    public static ReviewFilterCustomInfoFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller adds the root view
        // where needed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReviewFilterCustomInfoFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a container as root when the layout's own layout parameters should be kept, even
        // with attachToRoot false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewFilterCustomInfoFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_custom_info_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewFilterCustomInfoFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_custom_info_fragment, null, false, bindingComponent);
    }
    public static ReviewFilterCustomInfoFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewFilterCustomInfoFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ReviewFilterCustomInfoFragmentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.review_filter_custom_info_fragment);
    }
}
