/*
 * Binds a layout whose only mapped view is the root and which has no data variables: it applies
 * one fixed corner clip radius. The constructor takes the root from the mapped views, clears its
 * tag and calls invalidateAll, which sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, and while that bit is set it calls
 * setClipRadius with the radius read from a dimension resource. setVariable stores nothing and
 * onFieldChange has no cases, so in this code only invalidateAll sets the bit again.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionButtonBinding extends com.dordedor.zigzag.databinding.DdpChildActionButtonSkeletonBinding  {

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
    private final android.view.View mView;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActionButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mView = (android.view.View) bindings[0];
        this.mView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every variable id, but no field is stored and no dirty bit is set, so
     * calling it never causes a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // The radius is read from resources on each pass that sees bit 0x1, so an
            // invalidateAll after a resource change applies the new dimension.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.mView, this.mView.getResources().getDimension(com.dordedor.zigzag.R.dimen.ddp_child_action_button_corner_radius), null, null, null, null, false);
        }
    }
}
