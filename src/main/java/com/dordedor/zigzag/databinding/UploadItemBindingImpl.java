/*
 * Binds a layout with several root views whose thumbnail ImageView and title and subtitle
 * TextViews are passed to StoreBannerItemBinding. It declares no variables and no observed fields,
 * so executeBindings only clears the dirty flag and touches no view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UploadItemBindingImpl extends StoreBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
      // With a null id map, mapBindings finds all three views by binding tag and places them in
      // slots 0 to 2.
      VIEW_ID_MAP = null;
    }
    private long dirtyFlags = -1L;

    public UploadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots holds the top-level views of the inflated layout, and roots[0] becomes the root
        // reported by the superclass.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, INCLUDES, VIEW_ID_MAP));
    }

    private UploadItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Registers this binding on every root view, so a binding lookup from any of them returns
        // this instance.
        setRootTag(roots);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
