/*
 * Binds a layout whose only view is a RecyclerView root to a ReviewWritingRenewalViewModel
 * presenter, and has no expressions to evaluate. The presenter is stored in the inherited field,
 * and executeBindings only clears the dirty bits, so setting it never changes a view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel;

public class ReviewWritingRecyclerBinding extends ReviewWritingCompleteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ReviewWritingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewWritingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observer slots: nothing here is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the RecyclerView.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It only makes hasPendingBindings report true
                // until the next pass clears it.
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
        // Variable id 88 maps to setPresenter; other ids return false.
        if (88 == variableId) {
            setPresenter((ReviewWritingRenewalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ReviewWritingRenewalViewModel Handler) {
        // No dirty bit or rebind follows, since no expression in this binding reads presenter.
        this.presenter = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
