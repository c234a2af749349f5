/*
 * Binds a range-bar filter row whose root is a RangeBarFilterView. executeBindings passes the
 * rangeFilter model and the action mediator to bindRangeBarFilter in one call. Each setter sets
 * its own bit and requests a rebind. Any of the three bits makes the next executeBindings call the
 * binder again with both current values, with the mediator wrapped by
 * ItemClickMediators.mediatorOf.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RangeBarFilterBinding extends FilterItemRangeBarListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.search_filter.widget.RangeBarFilterView mboundView0;

    public RangeBarFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is collected (1 slot), so index 0 is the only entry the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RangeBarFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.search_filter.widget.RangeBarFilterView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit, which the 0x7 mask in executeBindings
                // includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here id 1 routes to the mediator and id 49 to the range model. Any other id returns
        // false.
        if (1 == variableId) {
            setActionMediator((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setRangeFilter((com.dordedor.zigzag.presentation.model.FilterItemUIModel.RangeBarUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionMediator(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ActionMediator) {
        this.actionMediator = ActionMediator;
        synchronized(this) {
            // The mediator owns bit 0x1. It is read by the same 0x7 check as the model, so
            // changing only the mediator still rebinds the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRangeFilter(@Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.RangeBarUIModel RangeFilter) {
        this.rangeFilter = RangeFilter;
        synchronized(this) {
            // The model owns bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // actionMediator
        com.dordedor.zigzag.databinding.ItemClickHandler actionMediator = this.actionMediator;
        // rangeFilter
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.RangeBarUIModel rangeFilter = this.rangeFilter;


        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x7 covers both variables and full invalidation, so the binder always
                // receives both current values. Example: dirtyFlags 0x1 (mediator only) still
                // passes the unchanged rangeFilter. Either value may be null here; null handling
                // is left to bindRangeBarFilter and mediatorOf.
                com.dordedor.zigzag.presentation.ui.search_filter.widget.RangeBarFilterBindingKt.bindRangeBarFilter(this.mboundView0, rangeFilter, actions.ItemClickMediators.mediatorOf(actionMediator));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionMediator
        flag 1 (0x2L): rangeFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
