/*
 * Binds the add-product fragment layout, which declares no variables. The constructor maps the
 * root and three id-tagged views into a four-slot array and hands those three views to the parent
 * as the tab bar, pager and selected-product bottom view, while keeping the root itself. One dirty
 * bit exists, and executeBindings only clears it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class EpickUploadAddProductFragmentBinding2 extends EpickUploadAddProductFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.vpContainer, 2);
        sViewsWithIds.put(R.id.cvSelectedProduct, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpickUploadAddProductFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpickUploadAddProductFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        // The parent takes the views in the order bottom view, tab, pager, so slots 3, 1 and 2 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view.EpickUploadSelectedProductBottomView) bindings[3]
            , (com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Nothing is stored, and any variableId is reported as set.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
