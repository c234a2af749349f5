/*
 * Declares the binding type for the shops ranking filter header layout: a filter ImageButton, a
 * RecyclerView, and two bindable variables whose setters a subclass must implement. The static
 * inflate and bind overloads all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and they cast the result to this type. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;

public abstract class RankingFilterHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton filterButton;
    @NonNull
    public final RecyclerView filterList;

    /**
     * Only stores the view references a subclass hands in, after the superclass records the
     * component, the root and the count of observed local fields.
     */
    protected RankingFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageButton filterButton,
                                         RecyclerView filterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.filterList = filterList;
    }

    /**
     * A subclass stores the value into headerModel. The getter below only reads that field, so it
     * returns null until a setter has run.
     */
    public abstract void setHeaderModel(@Nullable ActionMediator headerModel);

    @Nullable
    public ActionMediator getHeaderModel() {
        return headerModel;
    }

    @Bindable
    protected ActionMediator headerModel;

    public abstract void setFilterModel(@Nullable ShopRankingItemModel.FilterHeaderUIModel filterModel);

    @Nullable
    public ShopRankingItemModel.FilterHeaderUIModel getFilterModel() {
        return filterModel;
    }

    @Bindable
    protected ShopRankingItemModel.FilterHeaderUIModel filterModel;

    @NonNull
    public static RankingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding. With attachToRoot false, a given parent
        // only supplies layout parameters.
        return (RankingFilterHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shops_ranking_filter_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RankingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RankingFilterHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shops_ranking_filter_header, null, false, bindingComponent);
    }

    public static RankingFilterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankingFilterHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding for a view already inflated from this layout instead of inflating a new
        // one.
        return (RankingFilterHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.shops_ranking_filter_header);
    }
}
