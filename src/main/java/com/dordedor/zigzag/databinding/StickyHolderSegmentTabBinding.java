/*
 * Binds the view_ux_item_sticky_holder_segment_tab layout to one ViewUxSegmentTab and to two
 * bindable inputs. The viewModel slot holds an ActionMediator, and the item slot holds a
 * UxStickyHolderSegmentTabComponentViewModel. Instances come from the inflate overloads or from
 * bind on a view already inflated from that layout. Component-less overloads fetch
 * DataBindingUtil's default component and forward. setViewModel and setItem are abstract and
 * implemented by a subclass, and the getters return the stored fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab;

import actions.ActionMediator;

public abstract class StickyHolderSegmentTabBinding extends ViewDataBinding {

    @NonNull
    public final ViewUxSegmentTab tab;

    /**
     * Despite the name, this slot holds an ActionMediator, while the view-model type sits in
     * mItem. Both are null until assigned.
     */
    @Bindable
    protected ActionMediator mViewModel;

    @Bindable
    protected UxStickyHolderSegmentTabComponentViewModel mItem;

    /**
     * _localFieldCount goes to ViewDataBinding for its observed-field tracking, and tab is stored
     * once in a final field.
     */
    protected StickyHolderSegmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewUxSegmentTab tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
    }

    public abstract void setViewModel(@Nullable ActionMediator viewModel);

    @Nullable
    public ActionMediator getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable UxStickyHolderSegmentTabComponentViewModel item);

    @Nullable
    public UxStickyHolderSegmentTabComponentViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static StickyHolderSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StickyHolderSegmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Adds the default component. The tab view is added to root only when attachToRoot is
        // true; otherwise root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickyHolderSegmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Both inflate methods that take a component use view_ux_item_sticky_holder_segment_tab;
        // the one without a parent passes null and false.
        return ViewDataBinding.<StickyHolderSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_item_sticky_holder_segment_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StickyHolderSegmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StickyHolderSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_item_sticky_holder_segment_tab, null, false, component);
    }

    public static StickyHolderSegmentTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickyHolderSegmentTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy instead of inflating one, so view must be the root of this
        // layout for the cast to succeed.
        return (StickyHolderSegmentTabBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_sticky_holder_segment_tab);
    }
}
