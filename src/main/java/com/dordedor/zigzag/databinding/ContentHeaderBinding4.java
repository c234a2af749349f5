/*
 * Binds a review content header view to a UI model. setViewModel records a dirty bit under the
 * instance lock and requests a rebind. executeBindings later copies and clears the bits, reads the
 * model's header (null when the model is null) and passes it, with four null arguments, to
 * bindContentHeader on the header view. Nothing observable is tracked, so only the setter and
 * invalidateAll can cause a new pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.ReviewListItem;

/**
 * The base type holds mViewModel; this class adds the dirty-bit bookkeeping and the single header
 * view.
 */
public class ContentHeaderBinding4 extends ReviewListItemContentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.pelribex.design.z_components.header.content.ZContentHeader mHeader;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    public ContentHeaderBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a one-slot array from the root, with no includes and no id-only views;
        // slot 0 is the header view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentHeaderBinding4(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields or LiveData are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        // initialize
        this.mHeader = (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0];
        this.mHeader.setTag(null);
        setRootTag(root);
        // This runs last so the first pass is scheduled with the full-pass bit even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone marks a full pass, and because
                // executeBindings tests the mask 0x3, it still binds the header, to null, when no
                // model bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, whether the model bit 0x1 or the full-pass bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false so the caller knows this layout has
        // no such variable, and a value of the wrong type fails the cast with ClassCastException.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewContentHeaderUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewListItem.ReviewContentHeaderUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-pass bit intact if invalidateAll ran first.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a bit set by a setter while this pass runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewContentHeaderUIModel mViewModel = this.mViewModel;
        com.dordedor.zigzag.presentation.model.HeaderModel viewModelHeader = null;

        // Mask 0x3 covers the model bit and the full-pass bit; with a null model the header passed
        // on stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.header
                        viewModelHeader = mViewModel.getHeader();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.mHeader, viewModelHeader, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
