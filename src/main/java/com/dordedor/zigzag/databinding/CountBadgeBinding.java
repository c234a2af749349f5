/*
 * Sets the height of one bound view from an observed LiveData<Integer> reply count. setReplyCount
 * registers the LiveData in local field slot 0, stores it and raises dirty bit 0x1. When the
 * LiveData's value changes, onFieldChange raises the same bit, and invalidateAll sets 0x2.
 * executeBindings then reads the current value and passes it to
 * BindingAdapterFunctions.setHeightDp.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountBadgeBinding extends ReviewDetailReplyFooterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new or changed reply count and 0x2 a full invalidation. Starting at -1 sets
     * every bit, so the first pass always updates the view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View mboundView0;

    public CountBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted. Any other id returns false, telling the caller the variable was
        // not applied.
        if (28 == variableId) {
            setReplyCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> ReplyCount) {
        // Registering first moves the observer off any earlier LiveData; passing null just drops
        // the old observer.
        updateLiveDataRegistration(0, ReplyCount);
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> replyCount = this.mReplyCount;

        int replyCountGetValueInt = 0;
        java.lang.Integer replyCountGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (replyCount != null) {
                    replyCountGetValue = replyCount.getValue();
                }


                // safeUnbox maps a null value to 0. A missing LiveData or a null value gives
                // height 0, while a value of 3 passes 3.
                replyCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(replyCountGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHeightDp(this.mboundView0, replyCountGetValueInt);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since executeBindings tests 0x1 and 0x2 together, either
            // bit alone still refreshes the view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Integer> ReplyCount, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 0x1. Returning true tells the base class the change needs
            // a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
