/*
 * Binding for a layout with one mapped view and no variables or expressions. executeBindings has
 * no view to update and only clears the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleViewDataBindingImpl extends ReviewWritingCompleteGradientSpacingItemBinding {

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    private static final
    @Nullable
    IncludedLayouts sIncludes = null;

    private static final
    @Nullable
    SparseIntArray sViewsWithIds = null;

    private final
    @NonNull
    View rootView;

    /**
     * Starts with all bits set; invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public SingleViewDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: index 0 is the plain root View.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleViewDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is pending; no code tests it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
