/*
 * Base binding for the view_pdp_component_horizontal_card_group layout. It holds six view
 * references (a content header, the card group view, a pagination view, the card RecyclerView, a
 * spacer and a divider) plus one bindable PDPHorizontalCardGroupComponentViewModel. The views are
 * fixed in the constructor. The model is read with getHorizontalCardGroup and set through
 * setHorizontalCardGroup, which a subclass implements. Each static inflate or bind overload
 * reaches ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.PDPHorizontalCardGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.PDPHorizontalCardGroupView;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;
import com.pelribex.design.z_components.header.content.ZContentHeader;

/**
 * PDP 가로 카드 그룹
 */
public abstract class ViewPdpComponentHorizontalCardGroupBinding extends ViewDataBinding {
    @NonNull
    public final ZContentHeader headerView;

    @NonNull
    public final PDPHorizontalCardGroupView cardGroupView;

    @NonNull
    public final CirclePaginationView paginationView;

    /**
     * cardList and paginationView are separate references, and nothing in this class links the
     * list's scroll position to the pagination view.
     */
    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ZDividerHorizontal8 divider;

    /**
     * This is null until assigned, and the getter returns the same reference without copying.
     */
    @Bindable
    protected PDPHorizontalCardGroupComponentViewModel horizontalCardGroup;

    protected ViewPdpComponentHorizontalCardGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ZContentHeader headerView, PDPHorizontalCardGroupView cardGroupView,
        CirclePaginationView paginationView, RecyclerView cardList, Space spacer,
        ZDividerHorizontal8 divider) {
        // Each argument lands in the final field of the same name, so the references cannot be
        // replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.cardGroupView = cardGroupView;
        this.paginationView = paginationView;
        this.cardList = cardList;
        this.spacer = spacer;
        this.divider = divider;
    }

    public abstract void setHorizontalCardGroup(
        @Nullable PDPHorizontalCardGroupComponentViewModel horizontalCardGroup);

    @Nullable
    public PDPHorizontalCardGroupComponentViewModel getHorizontalCardGroup() {
        return horizontalCardGroup;
    }

    @NonNull
    public static ViewPdpComponentHorizontalCardGroupBinding inflate(
        @NonNull LayoutInflater inflater) {
        // The call goes through the component overload and ends with a null parent and
        // attachToRoot false.
        return ViewPdpComponentHorizontalCardGroupBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPdpComponentHorizontalCardGroupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the view is added to root only when attachToRoot is
        // true.
        return ViewPdpComponentHorizontalCardGroupBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentHorizontalCardGroupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The type argument is inferred from the declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_horizontal_card_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentHorizontalCardGroupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPdpComponentHorizontalCardGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_horizontal_card_group, null, false, component);
    }

    public static ViewPdpComponentHorizontalCardGroupBinding bind(@NonNull View view) {
        return ViewPdpComponentHorizontalCardGroupBinding.bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPdpComponentHorizontalCardGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by this layout id, so view must come from that
        // layout for the cast to hold.
        return (ViewPdpComponentHorizontalCardGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_horizontal_card_group);
    }
}
