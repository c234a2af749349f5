/*
 * Binds an ExternalReviewItem and an ActionMediator presenter onto a review row that has a rating,
 * a date, option details, read-more content text, attachments and a helpful-count control. Setters
 * and the review's observed expanded LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits and rebinds only the matching views, so toggling
 * expanded touches only the content's expanded state. Two ClickCallback listeners send taps
 * through onClickAt to the presenter.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields and the mReview and mPresenter fields used here belong to
 * ReviewListExternalItemBinding. Implementing Handler routes both listeners into onClickAt.
 */
public class ReviewItemBinding extends com.dordedor.zigzag.databinding.ReviewListExternalItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views with no bindings are located by id and placed at indexes 8 to 10 of the
        // mapBindings array, after the eight tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.dvDate, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvOptionTitle, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vContentBottomSpacing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener contentMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener helpfulCountClickListener;

    /**
     * The array has 11 entries: 0 is the root layout, 1 to 7 are bound views and 8 to 10 are the
     * id-only views added above.
     */
    public ReviewItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, the expanded LiveData. The casts follow the parent
        // constructor's parameter order, not index order, so changing one means matching both
        // sides.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pelribex.design.z_components.divider.ZDividerVertical1) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView) bindings[1]
            , (com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.attachments.setTag(null);
        // this.root is the parent's field set from bindings[5], a ConstraintLayout shown only when
        // the review has option details. The bare root passed to setRootTag below is the inflated
        // layout.
        this.root.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingView.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.helpfulCountText.setTag(null);
        setRootTag(root);
        // listeners
        contentMoreClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // Id 1 serves the helpful-count text and id 2 the content's more link. These numbers are
        // the cases of onClickAt.
        helpfulCountClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs after both listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is included in every mask used by executeBindings (0xb, 0xa, 0xc,
                // 0x8), so it forces a full rebind.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 49 or 1. A value of the wrong type fails on the
        // cast.
        boolean variableSet = true;
        // 49: review
        if (49 == variableId) {
            setReview((com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalReviewItem) variable);
        }
        // 1: presenter
        else if (1 == variableId) {
            setPresenter((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalReviewItem Review) {
        // Bit 0x2 is included in masks 0xa and 0xb, so a new review rebinds all content and
        // re-registers its expanded LiveData, but leaves the attachments' mediator alone.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable actions.ActionMediator Presenter) {
        // Bit 0x4 is included only in mask 0xc, so only the attachments view gets the new
        // mediator. Both click cases read mPresenter at tap time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the expanded LiveData registered in executeBindings. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> Review_expanded, int fieldId) {
        // Only fieldId 0 counts as a change. Setting 0x1 causes the next pass to run the 0xb
        // blocks only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule another one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalReviewItem review = mReview;
        int reviewRatingValue0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewExpanded = null;
        java.lang.Integer reviewRating = null;
        java.util.List<com.dordedor.zigzag.domain.model.ProductOptionDetail> reviewOptionDetailList = null;
        boolean reviewHasAttachment = false;
        boolean reviewValue = false;
        actions.ActionMediator presenter = mPresenter;
        java.lang.Boolean javaLangBooleanReviewExpandedGetValue = null;
        boolean reviewExpanded0 = false;
        boolean reviewHasContents = false;
        java.lang.String reviewReviewCreateDateFormatted = null;
        com.dordedor.zigzag.domain.model.UxExternalReview reviewReview = null;
        boolean reviewRatingJavaLangObjectNull = false;

        // 0xb covers expanded (0x1), review (0x2) and full refresh (0x8). The presenter bit alone
        // skips all reads.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa is review plus full refresh. An expanded-only change (0x1) skips these reads and
            // the view updates that use them.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (review != null) {
                        // read review.hasContents()
                        reviewHasContents = review.hasContents();
                        // read review?.optionDetailList
                        reviewOptionDetailList = review.getOptionDetailList();
                        // read review?.data
                        reviewReview = review.getData();
                        // read review.hasOptionDetails()
                        reviewValue = review.hasOptionDetails();
                    }

                    // A missing data object leaves rating null. The rating is then hidden, and
                    // safeUnbox turns null into 0 for setRating; a rating of 4 is shown as 4.
                    if (reviewReview != null) {
                        // read review?.review.rating
                        reviewRating = reviewReview.getRating();
                        // read review?.review.createDateFormatted
                        reviewReviewCreateDateFormatted = reviewReview.getCreateDateFormatted();
                        // read review?.review.hasAttachment
                        reviewHasAttachment = reviewReview.getHasAttachment();
                    }


                    // read review?.review.rating != null
                    reviewRatingJavaLangObjectNull = (reviewRating) != (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(review?.review.rating)
                    reviewRatingValue0 = androidx.databinding.ViewDataBinding.safeUnbox(reviewRating);
            }
            // expanded is read outside the 0xa block, so a change to it alone (flags 0x1) still
            // re-reads it.
            if (review != null) {
                // read review.expanded
                reviewExpanded = review.getExpanded();
            }
            // Registers the LiveData in slot 0, replacing the previous review's LiveData. A null
            // review removes the registration.
            updateLiveDataRegistration(0, reviewExpanded);


            // A null LiveData or null value unboxes to false, so the content shows collapsed.
            if (reviewExpanded != null) {
                // read review.expanded.getValue()
                javaLangBooleanReviewExpandedGetValue = reviewExpanded.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(review.expanded.getValue())
            reviewExpanded0 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanReviewExpandedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentBindingAdaptersKt.bindAttachmentData(this.attachments, review);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.attachments, reviewHasAttachment);
            // Shows the option-details container only when hasOptionDetails is true.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.root, reviewValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.ratingView, reviewRatingJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setRating(this.ratingView, reviewRatingValue0);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentText, reviewHasContents);
            this.contentText.setItem(review);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reviewReviewCreateDateFormatted);
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setProductOptionsWithBadge(this.authorText, reviewOptionDetailList, null, null, null);
        }
        // 0xc is presenter plus full refresh. A new presenter reaches the attachments view without
        // rebinding any other content.
        if ((dirtyFlags & 0xcL) != 0) {

            this.attachments.setActionMediator(presenter);
        }
        // Only a full refresh sets 0x8 with no other bit, so the listeners are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentText.setOnMoreClickListener(contentMoreClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.helpfulCountText, helpfulCountClickListener);
        }
        // When review and expanded are both due, this runs after setItem in the same pass.
        if ((dirtyFlags & 0xbL) != 0) {

            this.contentText.setExpandedState(reviewExpanded0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Each case copies fields into locals before the null checks, so a setter running on
        // another thread cannot change them between the check and the call.
        switch (sourceId) {
            // Id 1, from the helpful-count text, sends createReportAbuseAction. It needs both a
            // presenter and a review.
            case 1: {
                // localize variables for thread safety
                // presenter
                actions.ActionMediator presenter = mPresenter;
                // review
                com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalReviewItem review = mReview;

                if (presenter != null && review != null) {
                    presenter.onItemClick(callbackArg_0, review.createReportAbuseAction());
                }
                break;
            }
            // Id 2, from the more link, sends the clicked view's tag without reading the review.
            // Ids other than 1 and 2 match no case and do nothing.
            case 2: {
                // localize variables for thread safety
                // presenter
                actions.ActionMediator presenter = mPresenter;

                if (presenter != null && callbackArg_0 != null) {
                    presenter.onItemClick(callbackArg_0, callbackArg_0.getTag());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review.expanded
        flag 1 (0x2L): review
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
