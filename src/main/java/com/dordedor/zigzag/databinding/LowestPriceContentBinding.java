/*
 * Binds the lowest-price content row by taking the check box, sub-contents layout, price text and
 * benefit text from the inflated root. On a full rebind it widens the touch area of the check box
 * and the benefit text by the spacing_8 dimension. The constructor maps the views, clears their
 * tags and then calls invalidateAll, which sets bit 0x1 and requests a rebind; executeBindings
 * later consumes that bit. No variables or observable fields feed this binding, so nothing reruns
 * after the first pass unless invalidateAll is called again.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class LowestPriceContentBinding extends ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only have an id are looked up by that id and placed at fixed slots 3 and 4 of
        // the bindings array. Slots 0 to 2 hold the root, the check box and the benefit text that
        // the constructor reads.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvLowestPriceContentPrice, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llLowestPriceSubContents, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public LowestPriceContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots cover indices 0 to 4, which are all the indices the private constructor reads
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LowestPriceContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange never has anything to track.
        super(bindingComponent, root0, 0
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that the mapping relied on are cleared on the bound views. The root then
        // receives its binding tag from setRootTag instead.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.benefitText.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the touch-area expansion runs once per full
        // invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchAreaExpansion(this.checkBox, this.checkBox.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_8));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchAreaExpansion(this.benefitText, this.benefitText.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_8));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
