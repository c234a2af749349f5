/*
 * Passes a ranking model and a click handler to a ReviewWritingCompleteRankingView, which does its
 * own drawing. Bit 1 marks a new handler, bit 2 a new model and bit 4 a full refresh.
 * executeBindings gives the view a mediator built from the handler on bit 1 or 4, and the model on
 * bit 2 or 4.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteRankingView;

public class ReviewWritingCompleteRankingBinding2 extends ReviewWritingCompleteRankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ReviewWritingCompleteRankingView rankingView;

    private long dirtyFlags;

    public ReviewWritingCompleteRankingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ReviewWritingCompleteRankingBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 passed up means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rankingView = (ReviewWritingCompleteRankingView) objects[0];
        this.rankingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemClickHandler rankingInfo = this.rankingInfo;
        CompleteRankingUiModel reviewRanking = this.reviewRanking;
        long reviewRankingDirtyFlags = dirtyFlags & 6L;
        // Example: setRankingInfo alone sets the flags to 1, so 5 & 1 = 1 rebuilds the mediator
        // while 6 & 1 = 0 leaves the item as it is. A null handler is still passed to mediatorOf.
        if ((dirtyFlags & 5L) != 0) {
            this.rankingView.setActionMediator(actions.ItemClickMediators.mediatorOf(rankingInfo));
        }
        if (reviewRankingDirtyFlags != 0L) {
            // A null model is handed to the view as it is.
            this.rankingView.setItem(reviewRanking);
        }
    }

    @Override
    public void setRankingInfo(@Nullable ItemClickHandler rankingInfo) {
        this.rankingInfo = rankingInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 1 is the id setVariable maps to setRankingInfo, and 49 the one it maps to
        // setReviewRanking.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setReviewRanking(@Nullable CompleteRankingUiModel reviewRanking) {
        this.reviewRanking = reviewRanking;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass, because both masks, 5 and 6, include it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setRankingInfo((ItemClickHandler) variable);
            return true;
        } else if (49 == variableId) {
            setReviewRanking((CompleteRankingUiModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
