/*
 * Passes an ActionMediator and a ranking benefit group item from MyReviewAvailableUiModel straight
 * to a single RankingBenefitGroupView, which does its own rendering. The two setters mark separate
 * dirty bits and request a rebind. executeBindings forwards only the value whose bit, or the
 * full-invalidation bit, is set. Nothing is observed, so updates arrive only through the setters
 * or setVariable.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;

public class RankingBenefitGroupBinding extends RankingBenefitGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.my_review.available.RankingBenefitGroupView rankingView;
    /**
     * Bits: 0x1 mediator, 0x2 item, 0x4 full invalidation. The -1 start value is replaced by 0x4
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RankingBenefitGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RankingBenefitGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rankingView = (com.dordedor.zigzag.presentation.ui.review.my_review.available.RankingBenefitGroupView) bindings[0];
        this.rankingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long mDirtyFlags_local;
        synchronized (this) {
            mDirtyFlags_local = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionMediator benefitState = this.benefitState;
        com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel benefitItem = this.benefitItem;
        // 0x5 is the mediator bit plus full invalidation, and 0x6 is the item bit plus full
        // invalidation. For example, after setBenefitItem alone, 0x2 & 0x5 is zero, so only
        // setItem runs.
        long benefitItemDirtyFlags = mDirtyFlags_local & 0x6L;
        if ((mDirtyFlags_local & 0x5L) != 0L) {
            // Values are forwarded as they are, so the view receives null when the mediator or
            // item has been cleared.
            this.rankingView.setActionMediator(benefitState);
        }
        if (benefitItemDirtyFlags != 0) {
            this.rankingView.setItem(benefitItem);
        }
    }

    /**
     * @param BenefitState The value to be set
     */
    @Override
    public void setBenefitState(@Nullable ActionMediator BenefitState) {
        this.benefitState = BenefitState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ids 1 and 49 match the ids that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * @param BenefitItem The value to be set
     */
    @Override
    public void setBenefitItem(@Nullable MyReviewAvailableUiModel.RankingBenefitGroupUiModel BenefitItem) {
        this.benefitItem = BenefitItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
                // 0x4 is in both masks, so assigning it replaces pending bits without losing any
                // work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBenefitState((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBenefitItem((MyReviewAvailableUiModel.RankingBenefitGroupUiModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller this binding does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

}
