/*
 * Binds a photo review page that nests two included layouts: the option info layout (slot 2) held
 * as header and the like item (slot 3) held as footer. Most of its work is keeping the included
 * bindings in step. Invalidation, pending checks and the lifecycle owner are passed down to them,
 * and each bind runs both right after this one. A full rebind also marks the header highlighted.
 * Change reports from either child arrive through onFieldChange and set bit 0 or 1.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewListItemBinding extends HolderPhotoReviewBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all. The two layouts included under slot 1 (the inner ConstraintLayout)
        // fill slots 2 and 3, and the id table maps slots 4 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"review_list_option_info_layout", "review_list_like_item"},
            new int[] {2, 3},
            new int[] {com.dordedor.zigzag.R.layout.review_list_option_info_layout,
                com.dordedor.zigzag.R.layout.review_list_like_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivPhotoReview, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vvVideoView, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvReviewer, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ratingsLayout, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvBestReview, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvReportAbuse, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.dvDate, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDate, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSiteDescription, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvAdditionalDescription, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvContent, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vContentBottomSpacing, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clReplyLayout, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivReply, 17);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvReply, 18);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvReplyCount, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    // dirty flag: bit 0 footer, bit 1 header, bit 2 full rebind
    private long mDirtyFlags = -1;
    public ReviewListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReviewListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: local id 0 for the footer and 1 for the header,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.dordedor.zigzag.databinding.ReviewListOptionInfoLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.pelribex.design.z_components.divider.ZDividerVertical1) bindings[10]
            , (com.dordedor.zigzag.presentation.ui.review.custom_photo_view.CustomPhotoView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.pelribex.design.z_components.badge.text.ZTextBadgeMedium) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (com.dordedor.zigzag.databinding.ReviewListLikeItemBinding) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewVideoView) bindings[5]
            );
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so both are bound in one pass.
        setContainedBinding(this.header);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // Slot 0, the scroll view, is the root of this layout.
        this.scrollView.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind here also re-applies every expression in
        // the header and footer.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bits
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both included bindings use the same lifecycle owner as this page.
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the footer (like item) and 1 is the header (option info), as slotted by
        // the constructor.
        switch (localFieldId) {
            case 0 :
                return onReviewLikeChanged((com.dordedor.zigzag.databinding.ReviewListLikeItemBinding) object, fieldId);
            case 1 :
                return onReviewOptionChanged((com.dordedor.zigzag.databinding.ReviewListOptionInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReviewOptionChanged(com.dordedor.zigzag.databinding.ReviewListOptionInfoLayoutBinding ReviewOption, int fieldId) {
        // Only fieldId 0 counts; it sets the header bit 0x2 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onReviewLikeChanged(com.dordedor.zigzag.databinding.ReviewListLikeItemBinding ReviewLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x4) sets the highlight; header or footer change bits alone skip it.
        if ((dirtyFlags & 0x4L) != 0) {
                this.header.setHighlighted(Boolean.TRUE);
        }
        // Runs the children's pending bindings in this pass, after the highlight is set above, so
        // that value is applied now rather than on a later rebind.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
}
