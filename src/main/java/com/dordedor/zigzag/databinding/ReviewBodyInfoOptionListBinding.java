/*
 * Binds a review body-info option item and a click handler onto one option list view, each through
 * its own path. Bit 0x2 (the model) sets the item, bit 0x1 (the handler) sets the action mediator
 * built by ItemClickMediators.mediatorOf, and a full rebind (0x4) does both. No fields are
 * observed, so rebinds come only from the setters and invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReviewBodyInfoOptionListBinding extends ReviewBodyInfoOptionListItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1L marks every bit pending until invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReviewBodyInfoOptionListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewBodyInfoOptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 0 of the bindings array is the option list view.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyInfoOptionListView) bindings[0]
            );
        this.optionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks in executeBindings, so the first pass sets both the
                // item and the mediator.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler and 49 is the option model. Any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setOptionModel((com.dordedor.zigzag.presentation.model.ReviewListItem.BodyInfoOptionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOptionModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.BodyInfoOptionListItem OptionModel) {
        this.mOptionModel = OptionModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler mClickHandler = this.mClickHandler;
        com.dordedor.zigzag.presentation.model.ReviewListItem.BodyInfoOptionListItem mOptionModel = this.mOptionModel;

        // Example: after setOptionModel the bits are 0x2, so 0x2 & 0x6 is nonzero and the item is
        // set, while 0x2 & 0x5 is 0 and the mediator is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                this.optionList.setItem(mOptionModel);
        }
        // After setClickHandler alone (0x1), only this branch runs. A null handler is still
        // wrapped and passed on.
        if ((dirtyFlags & 0x5L) != 0) {
                this.optionList.setActionMediator(actions.ItemClickMediators.mediatorOf(mClickHandler));
        }
    }
}
