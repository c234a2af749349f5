/*
 * Binds a multi-root title-and-promotion layout that has no variables or observed fields, so it
 * only locates its views and hands them to the superclass. mapBindings searches all the roots, and
 * the first root serves as the binding's root view. The dirty-flag cycle still runs, but
 * executeBindings has no expressions to apply and only clears the flags.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ReviewItemTitlePromotionBinding extends com.dordedor.zigzag.databinding.PromotionGaugeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Three views with ids but no expressions go to slots 5 to
        // 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitlePrefix, 5);
        sViewsWithIds.put(R.id.ivPromotion, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public ReviewItemTitlePromotionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots are filled by searching every root in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ReviewItemTitlePromotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        // Zero observed local fields. Slot 0 is the tooltip anchor view, and the remaining slots
        // follow the argument order.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[0]
            );
        this.btnExpand.setTag(null);
        this.clTitleContainer.setTag(null);
        this.progressBar.setTag(null);
        this.tvPromotion.setTag(null);
        this.vTooltipAnchor.setTag(null);
        // Tags every root, not just the first, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit exists here.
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
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
