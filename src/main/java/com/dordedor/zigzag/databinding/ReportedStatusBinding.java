/*
 * Sizes a reported-review status cell, a ConstraintLayout holding an icon and a text, from a
 * BestReviewAbuseUIModel. setItem stores the model and marks flag 0x1, and invalidateAll marks
 * 0x2. When either flag is set, executeBindings reads the model's column count and passes it, with
 * two spacing dimensions, to setColumnLayoutSize on the root. The icon and text are found by id
 * only and hold no bound values.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;

public class ReportedStatusBinding extends BestReviewCarouselAbuseItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon and text take slots 1 and 2; the root holds slot 0.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivReportedIcon, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvReportedText, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    private long mDirtyFlags = -1L;

    public ReportedStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportedStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field loads
        com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewAbuseUIModel item = abuseItem;
        // This default of 0 is what gets passed on when no model is set.
        float itemColumnCount = 0.0f;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2). Example: after setItem,
        // 0x1 & 0x3 = 0x1, so the column count is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getColumnCount()
                    itemColumnCount = item.getColumnCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both spacing dimensions are read from the root's resources on each pass, as pixel
            // values. With a null model, the column count passed is 0.0f.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.constraintLayout, itemColumnCount, 0.0f, this.constraintLayout.getResources().getDimension(R.dimen.spacing_10), this.constraintLayout.getResources().getDimension(R.dimen.spacing_16), false, 0f);
        }
    }
    @Override
    public void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewAbuseUIModel AbuseItem) {
        this.abuseItem = AbuseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for this model.
        notifyPropertyChanged(49);
        super.requestRebind();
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
            // Replaces the flags with 0x2, which the 0x3 test accepts, so the root is sized even
            // before any model is set, using a column count of 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewAbuseUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
