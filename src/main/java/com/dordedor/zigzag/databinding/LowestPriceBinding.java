/*
 * Binds a lowest-price info row: a ConstraintLayout with a check box, two text views and a
 * sub-contents layout. There are no variables and no observed data. The only work is a pass after
 * each invalidateAll that widens the touch area of the check box and of textView2 by the spacing_8
 * dimension.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

/**
 * @see com.dordedor.zigzag.databinding.ViewPdpComponentEstimatedLowestPriceInfoContentBinding
 */
public class LowestPriceBinding extends ViewPdpComponentEstimatedLowestPriceInfoContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
    }

    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Two views are found by id, into slots 3 and 4. Slots 0–2 are found by binding tag, which
        // gives the 5-slot array mapped below.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tvLowestPriceContentPrice, 3);
        viewIds.put(R.id.llLowestPriceSubContents, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty bits: 0x1 full rebind
    private long mDirtyFlags = -1L;

    /**
     * @see com.dordedor.zigzag.databinding.ViewPdpComponentEstimatedLowestPriceInfoContentBinding
     */
    public LowestPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private LowestPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is the check box, slot 4 the sub-contents
        // layout, slot 3 the price text and slot 2 the second text view.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views have their tags cleared; the views in slots 3 and 4 were found by id
        // and carry no binding tag.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // invalidate target and execute later
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension turns the dimension resource into a float pixel value using each view's
            // own resources.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchAreaExpansion(this.checkBox, this.checkBox.getResources().getDimension(R.dimen.spacing_8));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchAreaExpansion(this.textView2, this.textView2.getResources().getDimension(R.dimen.spacing_8));
        }
    }
}
