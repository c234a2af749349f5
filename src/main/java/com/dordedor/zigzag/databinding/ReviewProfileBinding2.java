/*
 * Fills review-profile count texts from a UxReviewProfile in a layout that has several top-level
 * views instead of a single root. setReviewProfile sets bit 0 and requests a rebind.
 * executeBindings then writes the like count and the review count through setCountText. With only
 * one variable, the full-rebind bit is 0x2 here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.UxReviewProfile;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ReviewProfileBinding2 extends ReviewProfileDescriptionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // true if there is a dirty variable and thus pending binding changes
    private long mDirtyFlags = -1L;

    /**
     * The layout has several top-level views, so mapBindings walks every root; the four slots hold
     * the four TextViews.
     */
    public ReviewProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Defaults of 0 mean that a null profile shows 0 in both count texts.
        int descLikeCount = 0;
        int descReviewCount = 0;
        UxReviewProfile reviewProfile = this.reviewProfile;

        // bit 0: reviewProfile changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            if (reviewProfile != null) {
                descReviewCount = reviewProfile.getReviewCount();
                descLikeCount = reviewProfile.getLikeCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the first and third texts get values here; the second and fourth are only
            // untagged in the constructor.
            BindingAdapterFunctions.setCountText(this.firstText, descLikeCount, null);
            BindingAdapterFunctions.setCountText(this.thirdText, descReviewCount, null);
        }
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
        boolean variableSet = true;
        // Id 49 is the only id accepted; any other id returns false.
        if (49 == variableId) {
            setReviewProfile((UxReviewProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewProfile(@Nullable UxReviewProfile ReviewProfile) {
        this.reviewProfile = ReviewProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here and falls inside the 0x3 mask, so the pass reads the
            // profile again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ReviewProfileBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed to the superclass as its root, while setRootTag below ties the
        // binding to every root.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);

        // Each root is tagged with this binding, not just the first one.
        setRootTag(roots);
        invalidateAll();
    }
}
