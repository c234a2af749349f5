/*
 * Base type for bindings of view_pdp_component_single_horizontal_card_group. It holds the layout's
 * two headers, the card container and the bottom space, plus the bindable card-group view model.
 * Subclasses must supply setItem. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalCardGroupComponentViewModel;

public abstract class ViewPdpCardGroupBinding extends ViewDataBinding {
    @NonNull
    public final PdpHorizontalProductCardItemBinding toolbarHeader;
    @NonNull
    public final ZContentHeader titleHeader;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final Space bottomSpace;
    /**
     * Returned unchanged by getItem, so it reads null until something assigns it.
     */
    @Bindable
    protected PDPSingleHorizontalCardGroupComponentViewModel mItem;
    protected ViewPdpCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, PdpHorizontalProductCardItemBinding toolbarHeader,
        ZContentHeader titleHeader, ConstraintLayout cardContainer, Space bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarHeader = toolbarHeader;
        this.titleHeader = titleHeader;
        this.cardContainer = cardContainer;
        this.bottomSpace = bottomSpace;
    }
    public abstract void setItem(@Nullable PDPSingleHorizontalCardGroupComponentViewModel item);
    @Nullable
    public PDPSingleHorizontalCardGroupComponentViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static ViewPdpCardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Both short overloads delegate to the deprecated ones, passing
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPdpCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPdpCardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached and gets
        // no layout params from a parent.
        return ViewDataBinding.<ViewPdpCardGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_single_horizontal_card_group, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewPdpCardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPdpCardGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_single_horizontal_card_group, root, attachToRoot, component);
    }
    public static ViewPdpCardGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPdpCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view is the root of
        // view_pdp_component_single_horizontal_card_group.
        return (ViewPdpCardGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_single_horizontal_card_group);
    }
}
