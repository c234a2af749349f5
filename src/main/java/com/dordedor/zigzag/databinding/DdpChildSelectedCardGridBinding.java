/*
 * Binds the ddp_child_selected_card_grid layout to one DDPSelectedCardGridView reference and one
 * DDPSelectedCardGridUIModel variable. A caller either inflates the layout with an inflate
 * overload or wraps an already inflated root with bind. The short overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take a component, which
 * call ViewDataBinding and cast its result. The model is then passed in through the abstract
 * setter and read back with the getter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridView;

public abstract class DdpChildSelectedCardGridBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final DDPSelectedCardGridView selectedCardGridView;
    /**
     * Starts out null, so the getter returns null until a model has been stored here.
     */
    @androidx.databinding.Bindable
    protected DDPSelectedCardGridUIModel selectedCardGridViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the grid view is kept in a
     * final field, so it cannot be swapped for another view later.
     */
    protected DdpChildSelectedCardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DDPSelectedCardGridView selectedCardGridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedCardGridView = selectedCardGridView;
    }

    public static DdpChildSelectedCardGridBinding bind(@androidx.annotation.NonNull View view) {
        // getDefaultComponent returns null when no default was registered, and the component
        // parameter accepts null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpChildSelectedCardGridBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The lookup is keyed by the layout id, so view has to be the root of
        // ddp_child_selected_card_grid for this cast to succeed.
        return (DdpChildSelectedCardGridBinding) ViewDataBinding.bind(component, view, R.layout.ddp_child_selected_card_grid);
    }

    @androidx.annotation.NonNull
    public static DdpChildSelectedCardGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpChildSelectedCardGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpChildSelectedCardGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DdpChildSelectedCardGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_card_grid, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpChildSelectedCardGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, LayoutInflater ignores the root element's layout attributes, so the
        // caller has to give the view layout parameters when adding it.
        return (DdpChildSelectedCardGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_card_grid, null, false, component);
    }

    @androidx.annotation.Nullable
    public DDPSelectedCardGridUIModel getSelectedCardGridViewModel() {
        return selectedCardGridViewModel;
    }

    public abstract void setSelectedCardGridViewModel(@androidx.annotation.Nullable DDPSelectedCardGridUIModel selectedCardGridViewModel);
}
