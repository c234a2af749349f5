/*
 * Concrete binding for the simple browser layout, with no bindable variables. mapBindings fills a
 * nine-slot array with the root CoordinatorLayout at index 0 and eight views found through the id
 * table, and the private constructor passes them to the parent, which exposes them as fields.
 * invalidateAll and executeBindings only set and clear one dirty flag, since there is nothing to
 * push into the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("RedundantSuppression")
public class WebBrowserBinding2 extends SimpleBrowserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot its view lands in; the constructor's casts read the same slots, so
        // changing an index here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.progressBar, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgWebContainer, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.wvMain, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgWebCustomView, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.errorView, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.dotLoaderView, 8);
    }

    public WebBrowserBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebBrowserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // the root at slot 0 is the second argument and the web view at slot 5 is the last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[8]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dordedor.zigzag.ui.browser.BrowserWebView) bindings[5]
            );
        // Clears the mapping tag on the root before setRootTag links the root to this binding.
        this.coordinatorLayout.setTag(null);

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
        // Resetting to zero makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
