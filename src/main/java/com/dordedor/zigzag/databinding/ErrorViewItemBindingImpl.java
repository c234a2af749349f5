/*
 * Binds an error item model onto a ZEmptyViewMedium root, copying the model's icon resource id,
 * title and subtitle into the view's icon, title and message. setErrorItem raises bit 0x2 and
 * requests a rebind. executeBindings takes a snapshot of the bits under the instance lock and
 * clears them. When the item bit or the initial bit 0x4 is set, it reads the three values from the
 * model and writes them to the view. The click handler is stored without raising any bit and is
 * not used during binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorViewItemBindingImpl extends ErrorViewItemBinding {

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
    private final com.pelribex.design.z_components.emptyview.ZEmptyViewMedium emptyView;

    public ErrorViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root view itself; no include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ErrorViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.emptyView = (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[0];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 stays pending, so the first pass writes icon, title and message
                // even before setErrorItem is called.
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
            setClickHandler((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            // Variable id 49 maps to the error item here; ids other than 1 and 49 return false.
            setErrorItem((com.dordedor.zigzag.presentation.model.UxErrorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable actions.ActionMediator ClickHandler) {
        // No dirty bit and no rebind: a new handler is kept, but nothing on the view changes.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setErrorItem(@Nullable com.dordedor.zigzag.presentation.model.UxErrorUiModel ErrorItem) {
        this.errorItem = ErrorItem;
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
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.model.UxErrorUiModel errorItem = this.errorItem;
        // These defaults stay null when the item is null, so a cleared item sets a null icon,
        // title and message on the view instead of leaving the old values.
        java.lang.String errorItemTitle = null;
        java.lang.Integer errorItemIconResIdValue = null;
        java.lang.String errorItemSubtitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item skips the getters, and the null defaults above then flow to the
                // view.
                if (errorItem != null) {
                    errorItemTitle = errorItem.getErrorTitle();
                    errorItemIconResIdValue = errorItem.getIconResId();
                    errorItemSubtitle = errorItem.getErrorSubtitle();
                }
        }
        // This uses the same 0x6 mask as the read step, so values are written only when they were
        // just read. For example, flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, and all three
        // setters run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyView.setIcon(errorItemIconResIdValue);
            this.emptyView.setTitle(errorItemTitle);
            this.emptyView.setMessage(errorItemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): errorItem
        flag 2 (0x4L): null
    flag mapping end*/
}
