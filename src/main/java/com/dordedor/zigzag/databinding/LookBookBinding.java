/*
 * setItem and setClickListener each store their value, set their own dirty bit and request a
 * rebind. executeBindings then reads and clears the bits and calls only the
 * LookBookViewBindingAdapter methods whose bits are set. invalidateAll, which the constructor also
 * runs, sets 0x4 so that the first pass calls both adapters.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.LookBookViewBindingAdapter;

/**
 * Binds a UxLookBookView root to an mItem and a click listener. Nothing is observed, so
 * onFieldChange always returns false.
 */
public class LookBookBinding extends ViewUxItemLookBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.lookbook.UxLookBookView mboundView0;

    public LookBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no tables, mapBindings collects only the UxLookBookView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LookBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed slots, neither variable is watched for internal changes; each is only
        // replaced through its setter.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.lookbook.UxLookBookView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 is mClickListener, 0x2 is mItem, 0x4 is invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen under one lock, so a setter running during the pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler mClickListener = this.mClickListener;
        com.dordedor.zigzag.presentation.model.LookBookUIModel mItem = this.mItem;
        // 0x6 = mItem | all. The mItem is rebound only when it or everything changed, independently
        // of the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            LookBookViewBindingAdapter.bindItem(this.mboundView0, mItem);
        }
        // 0x5 is listener or all. Example: if only setItem ran since the last pass, the flags are
        // 0x2, so bindItem runs and bindClickListener is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            LookBookViewBindingAdapter.bindClickListener(this.mboundView0, mClickListener);
        }
    }
    @Override
    public void setClickListener(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 matches the listener branch of setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.LookBookUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 49 matches the item branch of setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by id to the typed setter, and any other id returns false. A non-null value of
        // the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClickListener((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.LookBookUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, since 0x4 passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
