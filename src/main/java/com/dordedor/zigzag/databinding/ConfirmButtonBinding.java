/*
 * Wraps an inflated layout whose root is a LinearLayout holding a medium primary button, and hands
 * the button to the parent binding as a typed reference. mapBindings finds the views once, in the
 * constructor. No variables are bound, so each rebind pass only clears the single dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class ConfirmButtonBinding extends SavedProductClearOutProgressBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by its id and stored in slot 1 of the bindings array; slot 0 holds
        // the root.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btConfirm, 1);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ConfirmButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots, root at 0 and button at 1, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConfirmButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones starting value with
        // the single flag before scheduling a pass.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flag is the whole pass, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
