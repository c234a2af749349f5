/*
 * Binds one item object to a single header view and hides that header when the item or its header
 * model is absent. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the item, passes it to the header adapter and sets the gone state.
 * mDirtyFlags is read and zeroed in one step under this object's lock, so a setItem that arrives
 * during a pass is kept for the next pass. invalidateAll runs at the end of construction, which
 * guarantees one pass even if no item is ever set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public class ContentHeaderBinding3 extends DdpContentHeaderChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ZContentHeader header;

    public ContentHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array holding only the root header view, because this
        // layout has no includes and no extra views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange is never invoked for this
        // binding.
        super(bindingComponent, root, 0
            );
        this.header = (ZContentHeader) bindings[0];
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPContentHeaderItem item = this.item;
        boolean itemHeaderModelNull = false;
        // Mask 3 combines 0x1 (item set) and 0x2 (invalidateAll), so either one triggers the
        // recompute. For example, right after construction the flags are 0x2 and the header is
        // bound with a null item.
        if ((dirtyFlags & 3L) != 0) {
                // read item.headerModel == null (also true when item is null)
                boolean itemHeaderModelNull1 = ((item != null) ? item.getHeaderModel() : null) == null;

                itemHeaderModelNull = itemHeaderModelNull1;
        }
        if ((dirtyFlags & 3L) != 0) {
            DDPBindingAdaptersKt.setHeaderChildViewModel(this.header, item);
            // A null item makes itemHeaderModelNull true, so the header is passed a gone state
            // rather than shown empty.
            BindingAdapterFunctions.setGoneState(this.header, itemHeaderModelNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setItem(@Nullable DDPContentHeaderItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(49);
        super.requestRebind();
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
            // Only 0x2 is set here, but it lies inside the 0x3 mask, so the next pass rebinds
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, telling the caller that
        // this layout has no such variable.
        if (49 == variableId) {
            setItem((DDPContentHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
