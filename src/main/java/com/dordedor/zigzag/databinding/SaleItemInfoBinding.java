/*
 * Binds a layout with several root views: a group, a title, a subtitle and four time texts. It
 * accepts a SaleRaffleProductCardUIModel as variable 49, but executeBindings never reads it, so
 * each pass just clears the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SaleItemInfoBinding extends SaleRaffleCarouselTimeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither table is set, so mapBindings finds all seven views by their binding tags.
        includedLayouts = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public SaleItemInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots, one for each view cast in the constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, includedLayouts, sViewsWithIds));
    }
    private SaleItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is handed to the superclass as its root view.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.dayText.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        this.subtitleText.setTag(null);
        this.timerGroup.setTag(null);
        this.titleText.setTag(null);
        // The array form tags every root, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the binding pending; nothing in executeBindings tests it.
                mDirtyFlags = 0x2L;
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
        // Id 49 stores the model; any other id returns false.
        if (49 == variableId) {
            setTimeViewModel((com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeViewModel(@Nullable com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel mTimeViewModel) {
        // Only stores the model. No dirty bit, property notification or rebind request follows.
        this.mTimeViewModel = mTimeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
