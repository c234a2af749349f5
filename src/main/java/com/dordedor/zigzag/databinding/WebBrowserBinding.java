/*
 * Concrete ProductDetailActivityBinding for a layout with a coordinator root and seven id-only
 * views: app bar, toolbar, logo button, web container, web view, error view and loader. It places
 * those views into the parent's fields and keeps a ProductDetailViewModel reference. No view takes
 * a binding expression, so executeBindings only clears the dirty bits.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebBrowserBinding extends ProductDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot from 1 to 7; the CoordinatorLayout root is slot 0, so the array
        // has eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btVerticalLogo, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flWebContainer, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.wvMain, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.errorView, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.avLoading, 7);
    }

    public WebBrowserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebBrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example the loader in
        // slot 7 comes second and the root in slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dordedor.zigzag.ui.browser.BrowserWebView) bindings[5]
            );
        // Clears the root's layout tag after it has been placed in its slot.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit; it is cleared by the next executeBindings without any
                // view being written.
                mDirtyFlags = 0x2L;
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
        // Only BR id 90 is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, with zero local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view expressions exist; clearing the bits only makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
