/*
 * Binds a layout whose root arrives as an array of views to four child views: a button, two text
 * views and a plain view. It binds no expressions, so a rebind only clears the dirty state.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ButtonsTextBinding extends CodeCopyBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ButtonsTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a four-slot array indexed by each view's
        // binding tag; with no includes and no id-only views, every slot comes from a tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ButtonsTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the count of observable slots, which is why onFieldChange never reacts; note
        // slot 2 goes to codeText and slot 1 to hintText, in that argument order.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Each tag served only to locate its view in mapBindings, so it is reset to null once the
        // field holds the view.
        this.copyButton.setTag(null);
        this.codeText.setTag(null);
        this.hintText.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
