/*
 * Binds a single BrandChipProductGroupView root to an item model by passing the model to the
 * view's setModel during a rebind. Setters record which input changed as bits in mDirtyFlags,
 * under the instance lock, and then request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and acts only when the item bit 0x2 or the initial-bind bit 0x4 is set.
 * The click handler is stored, but it raises no bit and executeBindings never reads it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrandChipProductGroupBindingImpl extends BrandChipProductGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView brandChipProductGroupView;

    public BrandChipProductGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array holding only the root view. There are no includes
        // and no id-mapped children, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BrandChipProductGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.brandChipProductGroupView = (com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView) bindings[0];
        // Clears the tag the view carried when mapBindings located it.
        this.brandChipProductGroupView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the initial-bind bit, so
        // the first binding pass calls setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; 0x4 & 0x6 is nonzero, so the next executeBindings
                // calls setModel.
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
        // Variable id 1 goes to setClickHandler and id 49 goes to setItem. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false.
        if (1 == variableId) {
            setClickHandler((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.BrandChipProductGroupUIModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable actions.ActionMediator ClickHandler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, so a change
        // here alone does not reach the view.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.BrandChipProductGroupUIModelImpl Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps any bit already pending, so a full invalidate followed by setItem before
            // one pass leaves 0x6 set.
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
            // Reading and zeroing the flags in one locked block means a setter that runs during
            // the pass sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.model.BrandChipProductGroupUIModelImpl item = this.item;

        // Mask 0x6 covers item bit 0x2 and initial bit 0x4. For example, after only setItem the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so setModel runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.brandChipProductGroupView.setModel(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
