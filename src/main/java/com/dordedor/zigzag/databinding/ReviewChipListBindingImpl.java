/*
 * Binds a ChipButtonGridGroupUIModel to a chip group layout whose root ConstraintLayout contains a
 * title TextView and a RecyclerView. setItem records dirty bit 0x1 and requests a rebind, while
 * invalidateAll records 0x2. executeBindings takes and clears both bits under the object's lock
 * and then pushes the item's title into groupTitle through BindingAdapterFunctions.setUxText. The
 * RecyclerView is only mapped and handed to the superclass, and no binding step in this class
 * touches it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

/**
 * Concrete binding over ChipButtonGridGroupBinding; it has no observable local fields, so only the
 * setters and invalidateAll can schedule work.
 */
public class ReviewChipListBindingImpl extends ChipButtonGridGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvChip has an id and is mapped to slot 2, which is why the constructor casts bindings[2]
        // to RecyclerView.
        sViewsWithIds.put(R.id.rvChip, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewChipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the title text view and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewChipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and title are cleared after mapping so they no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.groupTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the title is bound even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with 0x2 so only
                // the defined full-refresh bit is pending.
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
        // Only variable id 49 is accepted and routed to setItem; any other id returns false, so
        // the caller can tell the variable was not taken.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ChipButtonGridGroupUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ChipButtonGridGroupUIModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so a new item refreshes the title on the next
            // pass.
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dordedor.zigzag.presentation.model.ChipButtonGridGroupUIModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.title
        app.ui.TextUIModel itemTitle = null;

        // Mask 0x3 covers both a new item (0x1) and a full refresh (0x2); with a null item
        // itemTitle stays null and setUxText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemTitle = item.getTitle();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxText(this.groupTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
