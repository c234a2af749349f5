/*
 * Binds a layout whose only mapped child is the btSee button, giving that button to the parent
 * binding class and keeping the root ConstraintLayout here. It has no variables and no observable
 * fields, so a rebind pass only clears the dirty flag. The flag is read and written inside
 * synchronized blocks on the instance, because invalidateAll, hasPendingBindings and
 * executeBindings all touch it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ActionButtonLayoutBinding extends OfferwallAgreeTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
     * before any rebind can run.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // btSee is bound at index 1; index 0 is the root layout
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.btSee, 1);
    }

    public ActionButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged views into an array sized 2, so the private constructor can cast
        // each slot to its known type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));

    }

    private ActionButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange is never handed an id it has
        // to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the 0x1 left by invalidateAll, until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset here; no view is written, because nothing in this layout is
            // bound to an expression.
            dirtyFlags = 0x0;
        }
    }
}
