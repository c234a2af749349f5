/*
 * Hands the views of a LinearLayout root (a handle image, a web container with a NestedWebView, an
 * empty view, and a loading frame with a loader) to the matching superclass fields. mapBindings
 * fills seven slots from the id table. The private constructor passes slots 1 to 6 to the
 * superclass in its parameter order. No variables or expressions are bound, so executeBindings
 * only clears the flags, and setVariable returns true for any id.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebDialogBinding extends WebviewBottomSheetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids. Slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivDialogHandle, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clWebContainer, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.wvMain, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.errorView, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgLoading, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.loading, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    public WebDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is container 2, empty view 4, handle 1, loader 6, loading frame 5, web view 3.
        // It follows the superclass's parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dordedor.zigzag.ui.widgets.nested.NestedWebView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared here.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only records that a pass is owed; executeBindings does not test it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value is neither stored nor cast.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
