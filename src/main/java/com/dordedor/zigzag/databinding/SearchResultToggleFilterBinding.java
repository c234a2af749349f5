/*
 * Binds the view_ux_item_search_result_toggle_filter layout to a ZSwitch and a TextView label, and
 * to two bindable inputs: an ItemClickHandler and a SearchResultToggleFilterUiModel. Callers
 * either inflate the layout through an inflate overload or wrap a view that already exists with
 * bind. In both cases the component-less overloads look up DataBindingUtil's default component and
 * forward. Data enters through the abstract setViewModel and setItem, which a subclass implements,
 * and the getters read the stored fields back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel;
import com.pelribex.design.z_components.control.compound.ZSwitch;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchResultToggleFilterBinding extends ViewDataBinding {

    @NonNull
    public final ZSwitch toggle;

    @NonNull
    public final TextView label;

    @Bindable
    protected ItemClickHandler mViewModel;

    @Bindable
    protected SearchResultToggleFilterUiModel mItem;

    /**
     * The switch comes first and the label second, each going into its final field.
     * _localFieldCount goes to the base class for field tracking.
     */
    protected SearchResultToggleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZSwitch toggle, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.label = label;
    }

    public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

    @Nullable
    public ItemClickHandler getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable SearchResultToggleFilterUiModel item);

    @Nullable
    public SearchResultToggleFilterUiModel getItem() {
        return mItem;
    }

    @NonNull
    public static SearchResultToggleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultToggleFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. If attachToRoot is false, root only provides layout
        // parameters and the returned root must be added by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultToggleFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // Every inflate path ends in inflateInternal with
        // view_ux_item_search_result_toggle_filter, so a renamed layout needs this method, the
        // next one and bind updated together.
        return ViewDataBinding.<SearchResultToggleFilterBinding>inflateInternal(inflater, R.layout.view_ux_item_search_result_toggle_filter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchResultToggleFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<SearchResultToggleFilterBinding>inflateInternal(inflater, R.layout.view_ux_item_search_result_toggle_filter, null, false, component);
    }

    public static SearchResultToggleFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultToggleFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Performs no inflation. view must be the root of
        // view_ux_item_search_result_toggle_filter, or the cast to this type does not hold.
        return (SearchResultToggleFilterBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_search_result_toggle_filter);
    }
}
