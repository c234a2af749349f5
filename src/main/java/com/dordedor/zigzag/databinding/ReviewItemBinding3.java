/*
 * Binds a review item row, an icon plus several text views inside a ConstraintLayout, to a review
 * and a list of option strings. setReview marks bit 0x1, setOptions bit 0x2, and invalidateAll
 * sets the full-refresh bit 0x4. executeBindings snapshots the bits and recomputes only what each
 * group of views needs. The attribute list, body text, visibility flags and badge icon depend on
 * the review alone. The product-option text combines the review's option details, its fulfillment
 * badge and the options list, so it is refreshed when either variable changes. No observable
 * fields are registered.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class ReviewItemBinding3 extends ReviewDetailOptionInfoBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReviewItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven bound views are mapped, with the root layout at index 0 and the other six handed
        // to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh 0x4 falls inside both the 0x5 and 0x7 masks, so the first pass sets
                // every view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 87 is the review and id 73 the options. The List cast is unchecked, so element
            // types are not verified here.
            if (87 == variableId) {
                setReview((com.dordedor.zigzag.domain.model.UxReview) variable);
            }
            else if (73 == variableId) {
                setOptions((java.util.List<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setReview(@androidx.annotation.Nullable com.dordedor.zigzag.domain.model.UxReview Review) {
        this.review = Review;
        synchronized(this) {
            // Bit 0x1 marks a new review; with full refresh it forms the 0x5 mask for review-only
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setOptions(@androidx.annotation.Nullable java.util.List<java.lang.String> Options) {
        // The options list is stored in options, and executeBindings reads it back from there.
        this.options = Options;
        synchronized(this) {
            // Bit 0x2 marks only the options, so executeBindings reruns just the product-option
            // step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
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
        // localize variables for thread safety
        // review
        com.dordedor.zigzag.domain.model.UxReview review = this.review;
        // options
        java.util.List<java.lang.String> options = this.options;
        // review.attributeList
        java.util.List<com.dordedor.zigzag.domain.model.UxReviewAttribute> reviewAttributeList = null;
        // review.hasAttribute
        boolean reviewHasAttribute = false;
        // review.hasBodyText
        boolean reviewHasBodyText = false;
        // review.hasOption
        boolean reviewHasOption = false;
        // review.reviewer
        com.dordedor.zigzag.domain.model.UxReviewReviewer reviewReviewer = null;
        // review.reviewer.bodyText
        java.lang.String reviewReviewerBodyText = null;
        // review != null ? review.productInfo : null
        com.dordedor.zigzag.domain.model.UxReviewProductInfo reviewJavaLangObjectNullReviewProductInfo = null;
        // review.productInfo.optionDetailList
        java.util.List reviewProductInfoOptionDetailList = null;
        // review != null ? review.fulfillmentBadge : null
        com.dordedor.zigzag.component.domain.model.UxDisplayBadge reviewJavaLangObjectNullReviewFulfillmentBadge = null;
        // review.fulfillmentBadge != null
        boolean reviewFulfillmentBadgeJavaLangObjectNull = false;
        // review.fulfillmentBadge.imageUrl
        java.lang.String reviewFulfillmentBadgeImageUrl = null;

        // 0x7 covers every bit. The inner 0x5 test limits review-only reads to a review change or
        // a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null review, all three has-flags stay false and the attribute list stays
                // null.
                if (review != null) {
                    // read review.attributeList
                    reviewAttributeList = review.getAttributeList();
                    // read review.reviewer
                    reviewReviewer = review.getReviewer();
                    // read review.hasBodyText
                    reviewHasBodyText = review.getHasBodyText();
                    // read review.hasOption
                    reviewHasOption = review.getHasOption();
                    // read review.hasAttribute
                    reviewHasAttribute = review.getHasAttribute();
                }

                // The body text is read only when a reviewer exists; otherwise it stays null.
                if (reviewReviewer != null) {
                    // read review.reviewer.bodyText
                    reviewReviewerBodyText = reviewReviewer.getBodyText();
                }
            }

                // Read for any dirty bit, including an options-only change, because the
                // product-option step needs the current option details and badge together with the
                // new options.
                if (review != null) {
                    // read review.productInfo
                    reviewJavaLangObjectNullReviewProductInfo = review.getProductInfo();
                    // read review.fulfillmentBadge
                    reviewJavaLangObjectNullReviewFulfillmentBadge = review.getFulfillmentBadge();
                }

                // read review.productInfo.optionDetailList
                reviewProductInfoOptionDetailList = ((reviewJavaLangObjectNullReviewProductInfo) != null) ? reviewJavaLangObjectNullReviewProductInfo.getOptionDetailList() : null;

            // Example: setOptions alone gives dirtyFlags 0x2, and 0x2 & 0x5 = 0, so the badge
            // check and image URL are skipped, though the badge itself was already read above.
            if ((dirtyFlags & 0x5L) != 0) {
                // read review.fulfillmentBadge != null
                reviewFulfillmentBadgeJavaLangObjectNull = (reviewJavaLangObjectNullReviewFulfillmentBadge) != (null);
                // The URL is read only when a badge exists; otherwise it stays null.
                if (reviewFulfillmentBadgeJavaLangObjectNull) {
                    // read review.fulfillmentBadge.imageUrl
                    reviewFulfillmentBadgeImageUrl = reviewJavaLangObjectNullReviewFulfillmentBadge.getImageUrl();
                }
            }
        }
        // The icon shows only when a badge exists. titleText follows hasAttribute, valueText and
        // subtitleText both follow hasBodyText, and detailText and extraText both follow
        // hasOption.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.icon, reviewFulfillmentBadgeJavaLangObjectNull);

            // With no badge, the icon loader receives a null URL.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.icon, reviewFulfillmentBadgeImageUrl, null, null, null, null, null, null, null);
            // The attribute list is rendered into titleText.
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setAttributeList(this.titleText, reviewAttributeList);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleText, reviewHasAttribute);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.valueText, reviewHasBodyText);
            // The reviewer's body text is rendered into valueText; it is null when the review has
            // no reviewer.
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setBodyInfo(this.valueText, reviewReviewerBodyText, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, reviewHasBodyText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.detailText, reviewHasOption);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.extraText, reviewHasOption);
        }
        // Runs for any change, so the option text always reflects the latest option details,
        // options list and badge together.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setProductOptions(this.detailText, reviewProductInfoOptionDetailList, options, reviewJavaLangObjectNullReviewFulfillmentBadge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
