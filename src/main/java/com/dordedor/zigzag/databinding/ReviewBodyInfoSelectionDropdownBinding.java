/*
 * Binds a body-info selection UI model and an ItemClickHandler to the root dropdown view. The
 * model goes to setItem, and the handler is wrapped by ItemClickMediators.mediatorOf into an
 * action mediator. Each setter sets its own dirty bit, so executeBindings calls only the view
 * method whose input changed, while invalidateAll's 0x4 bit makes it call both.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewBodyInfoSelectionDropdownBinding extends ReviewListItemBodyInfoSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReviewBodyInfoSelectionDropdownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewBodyInfoSelectionDropdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyInfoSelectionDropdownView) bindings[0]
            );
        this.bodyInfoDropdownView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setSelectionState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setBodyInfoSelectionModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyInfoSelectionUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler SelectionState) {
        this.selectionState = SelectionState;
        synchronized(this) {
            // Bit 0x1 affects only the mediator call in executeBindings, never setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBodyInfoSelectionModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyInfoSelectionUIModel BodyInfoSelectionModel) {
        this.bodyInfoSelectionModel = BodyInfoSelectionModel;
        synchronized(this) {
            // Bit 0x2 affects only setItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.dordedor.zigzag.databinding.ItemClickHandler selectionState = this.selectionState;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyInfoSelectionUIModel bodyInfoSelectionModel = this.bodyInfoSelectionModel;

        // 0x6 combines the model bit 0x2 and the full bit 0x4. For example, after only
        // setSelectionState, dirtyFlags is 0x1: 0x1 & 0x6 is 0, so setItem is skipped, and 0x1 &
        // 0x5 is nonzero, so the mediator is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bodyInfoDropdownView.setItem(bodyInfoSelectionModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A new mediator is built on each qualifying pass, and a null selectionState is handed
            // to mediatorOf as it is.
            this.bodyInfoDropdownView.setActionMediator(actions.ItemClickMediators.mediatorOf(selectionState));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionState
        flag 1 (0x2L): bodyInfoSelectionModel
        flag 2 (0x4L): null
    flag mapping end*/
}
