/*
 * Drives a CirclePaginationView from a PaginationChild. The view's total count follows
 * getTotalPage() and its current position follows getCurrentPage(). setPagination flags a rebind,
 * and executeBindings then re-reads both LiveData objects, re-registers them in observer slots 0
 * and 1, and pushes their unboxed values to the view. When one LiveData emits later, onFieldChange
 * marks only that value dirty, so the next pass calls only the matching view setter. A null
 * pagination or an empty LiveData yields 0.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.ui.ddp.child.PaginationChild;

public class CirclePaginationBinding extends DdpChildCirclePaginationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the only view is the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.ui.widgets.CirclePaginationView paginationView;

    public CirclePaginationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CirclePaginationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 holds the total page and slot 1 holds the
        // current page, matching localFieldId in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.paginationView = (com.dordedor.zigzag.ui.widgets.CirclePaginationView) bindings[0];
        this.paginationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks 0xd and 0xe, so a full rebind sets both the
                // position and the count.
                mDirtyFlags = 0x8L;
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
        if (49 == variableId) {
            setPagination((PaginationChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagination(@Nullable PaginationChild Pagination) {
        this.pagination = Pagination;
        synchronized(this) {
            // Bit 0x4 also belongs to both masks 0xd and 0xe, so a new pagination refreshes both
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangePaginationTotalPage((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePaginationCurrentPage((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaginationCurrentPage(LiveData<Integer> PaginationCurrentPage, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports. Returning true asks the base
        // class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangePaginationTotalPage(LiveData<Integer> PaginationTotalPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pagination
        PaginationChild pagination = this.pagination;
        // safeUnbox(pagination.getCurrentPage().getValue())
        int paginationCurrentPageValue = 0;
        // safeUnbox(pagination.getTotalPage().getValue())
        int paginationTotalPageValue = 0;

        // Mask 0xf covers every flag.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is 0x8|0x4|0x1. For example, a change to the current page alone (0x2)
                // skips this block, and setTotalCount below is skipped as well.
                if ((dirtyFlags & 0xdL) != 0) {
                    // pagination.getTotalPage()
                    LiveData<Integer> paginationTotalPage = null;
                    if (pagination != null) {
                        paginationTotalPage = pagination.getTotalPage();
                    }
                    // Registration happens even when the value is null, which replaces the
                    // observer on any earlier LiveData so a discarded pagination no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, paginationTotalPage);

                    // safeUnbox turns null into 0, so a LiveData with no value yet gives a total
                    // count of 0.
                    paginationTotalPageValue = ViewDataBinding.safeUnbox(paginationTotalPage != null ? paginationTotalPage.getValue() : null);
                }

                // Mask 0xe is 0x8|0x4|0x2, which covers invalidate-all, a new pagination or a
                // current-page change.
                if ((dirtyFlags & 0xeL) != 0) {
                    // pagination.getCurrentPage()
                    LiveData<Integer> paginationCurrentPage = null;
                    if (pagination != null) {
                        paginationCurrentPage = pagination.getCurrentPage();
                    }
                    updateLiveDataRegistration(1, paginationCurrentPage);

                    paginationCurrentPageValue = ViewDataBinding.safeUnbox(paginationCurrentPage != null ? paginationCurrentPage.getValue() : null);
                }
        }

        // These are the same masks as above, so each view setter runs only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.paginationView.setCurrentPosition(paginationCurrentPageValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.paginationView.setTotalCount(paginationTotalPageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagination.getTotalPage()
        flag 1 (0x2L): pagination.getCurrentPage()
        flag 2 (0x4L): pagination
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
