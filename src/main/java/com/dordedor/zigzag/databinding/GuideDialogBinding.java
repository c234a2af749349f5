/*
 * Binds the guide dialog layout to a MyReviewViewModel without using any of its values in the
 * views. The public constructor has mapBindings collect the root and six id'd views into a
 * seven-slot array. The private constructor hands slots 1–6 to the superclass and keeps slot 0 as
 * the root layout. One dirty mask tracks pending work: invalidateAll sets it, and executeBindings
 * only clears it and touches no view. setReview stores the model without marking the mask.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class GuideDialogBinding extends ReviewBlurGuideDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every slot comes from the id table below or from the
        // root.
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; slot 0 is taken by
        // the root, cast at the end of the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGuide, 1);
        sViewsWithIds.put(R.id.tvTitleFirst, 2);
        sViewsWithIds.put(R.id.tvTitleSecond, 3);
        sViewsWithIds.put(R.id.tvMessageFirst, 4);
        sViewsWithIds.put(R.id.tvMessageSecond, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuideDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no LiveData or observable is ever
        // registered and onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the mask dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; any non-zero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable id 90 = review
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (90 == variableId) {
                setReview((com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // the layout binds nothing from review, so no rebind is requested
    @Override
    public void setReview(@Nullable com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel review) {
        this.review = review;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, because no view depends on a bound variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
