/*
 * Binds the sale time-deal deadline layout. No child views are exposed as fields; only two
 * bindable inputs are held, an ActionMediator as deadline and a SaleListItem.SaleTimeDealModel as
 * viewModel. Instances come from the bind or inflate factories, which pass
 * R.layout.sale_component_time_deal_deadline to ViewDataBinding and cast the result. Callers
 * supply both values through the abstract setters and read them through the matching getters.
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
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.model.SaleListItem;

public abstract class TimeDealDeadlineBinding extends ViewDataBinding {
    /**
     * Bindable and nullable. It holds the ActionMediator last passed to setDeadline and stays null
     * until then.
     */
    @Bindable
    protected ActionMediator deadline;

    /**
     * The time-deal model for this row. It is null before setViewModel runs, independently of
     * whether deadline has been set.
     */
    @Bindable
    protected SaleListItem.SaleTimeDealModel viewModel;

    /**
     * No views are stored, so getRoot from ViewDataBinding is the only handle on the layout.
     * localFieldCount still sizes the table of observed fields.
     */
    protected TimeDealDeadlineBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static TimeDealDeadlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeDealDeadlineBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on view having been inflated from the time-deal deadline layout.
        return (TimeDealDeadlineBinding) ViewDataBinding.bind(obj, view, R.layout.sale_component_time_deal_deadline);
    }

    @NonNull
    public static TimeDealDeadlineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimeDealDeadlineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout parameters and the caller must
        // attach the returned root.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeDealDeadlineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (TimeDealDeadlineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sale_component_time_deal_deadline, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static TimeDealDeadlineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (TimeDealDeadlineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sale_component_time_deal_deadline, null, false, obj);
    }

    @Nullable
    public ActionMediator getDeadline() {
        return this.deadline;
    }

    @Nullable
    public SaleListItem.SaleTimeDealModel getViewModel() {
        return this.viewModel;
    }

    /**
     * A subclass supplies this setter and setViewModel below. Each accepts null and can be called
     * without the other.
     */
    public abstract void setDeadline(@Nullable ActionMediator actionMediator);

    public abstract void setViewModel(@Nullable SaleListItem.SaleTimeDealModel saleTimeDealModel);
}
