/*
 * Binds a layout inflated with several top-level views and no bound expressions. mapBindings
 * collects five views across the roots array, and the constructor passes them to the superclass
 * and clears their tags. The dirty-flag methods only track whether a pass is pending;
 * executeBindings clears the bits and applies nothing.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

public class FilterBarBinding extends SearchInputViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIncludes = null;
    private  long dirtyFlags = -1L;
    /**
     * roots holds each top-level view of the layout; mapBindings searches all of them for the five
     * tagged views.
     */
    public FilterBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includes, viewsIncludes));
}
    private FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. bindings[0] is the tag TextView, 1 the search
        // EditText, 2 the barrier, and 3 and 4 the two image buttons.
        super(bindingComponent, roots[0], 0
            , (Barrier) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[0]
        );
        this.barrier.setTag(null);
        this.btnClear.setTag(null);
        this.btnSearch.setTag(null);
        this.etSearchKeyword.setTag(null);
        this.tvTag.setTag(null);
        // Records this binding on each root so the data-binding runtime can find it from any of
        // them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
}
