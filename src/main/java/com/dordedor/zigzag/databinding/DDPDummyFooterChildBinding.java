/*
 * Binds a dummy footer child view by pushing the footer item's exclude height into it.
 * setDummyFooter stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings clears the bits and calls setExcludeHeight whenever either one is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DDPDummyFooterChildBinding extends DdpDummyFooterChildViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DDPDummyFooterChildBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DDPDummyFooterChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer.DDPDummyFooterChildView) bindings[0]
            );
        // dummyFooterView is filled by the superclass constructor from bindings[0]; clearing its
        // tag removes the marker mapBindings used to find it.
        this.dummyFooterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor ends with this call, so the first bind applies an exclude height
                // even when no footer has been set, in which case it is 0.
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
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setDummyFooter((com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer.DDPDummyFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDummyFooter(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer.DDPDummyFooterItem DummyFooter) {
        this.dummyFooter = DummyFooter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer.DDPDummyFooterItem dummyFooter = this.dummyFooter;
        int excludeHeight = 0;
        int dummyFooterExcludeHeight = 0;

        // Mask 0x3 covers the footer bit (0x1) and full invalidation (0x2), so either one
        // recomputes the height.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dummyFooter != null) {
                    // read dummyFooter.excludeHeight
                    dummyFooterExcludeHeight = dummyFooter.getExcludeHeight();
                }


                // read (dummyFooter != null) ? (dummyFooter.excludeHeight) : (0)
                excludeHeight = ((dummyFooter != null) ? (dummyFooterExcludeHeight) : (0));
        }
        // Uses the same mask as the block above, so the view is updated exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dummyFooterView.setExcludeHeight(excludeHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dummyFooter
        flag 1 (0x2L): null
    flag mapping end*/
}
