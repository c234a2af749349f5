/*
 * Binds a layout that may have several root views, exposing a text input layout and its
 * auto-complete field with no variables. mapBindings walks all the roots into a two-slot array,
 * and the first root is handed to the superclass as the binding root. The dirty flag only records
 * the one pass that invalidateAll requests, and executeBindings clears it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class AutoCompleteFieldBinding extends ViewExposedDropdownFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoComplete, 1);
    }

    public AutoCompleteFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 2 covers slot 0 for the TextInputLayout and slot 1 for the view with the
        // autoComplete id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private AutoCompleteFieldBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (MaterialAutoCompleteTextView) bindings[1]
            , (TextInputLayout) bindings[0]
            );
        this.dropdownLayout.setTag(null);
        // Tags every root in the array with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 replaces the all-ones start value, so exactly one pass is pending after
            // construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means the pass requested by invalidateAll has run; any set bit counts as
            // pending, including the initial all-ones value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
