/*
 * Binds one best-review carousel card to a BestReviewUIModel and an ItemClickHandler, and drives
 * an included option-info header binding. Setters OR a bit into dirtyFlags (0x2 for the review
 * item, 0x4 for the handler) and request a rebind; 0x1 is set when the header reports a change and
 * 0x8 on full invalidation. executeBindings walks null-checked chains from the item to its review,
 * reviewer profile and options. It then pushes texts, rating, visibility, width, attachments and
 * header data to the views, and runs the header's bindings last. Clicks on the root go through a
 * ClickCallback into onClickAt, which forwards the current item to the handler.
 */
package com.dordedor.zigzag.databinding;

public class ReviewItemBindingImpl extends BestReviewCarouselItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Eight slots: the root at 0, six child views at 1–6, and the included option-info layout
        // at 7. There is no id table, so every slot is found without one.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, 
            new String[] {"best_review_list_option_info_layout"},
            new int[] {7}, 
            new int[] {com.dordedor.zigzag.R.layout.best_review_list_option_info_layout});
        viewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ReviewItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which onFieldChange maps to the
        // header binding.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.databinding.BestReviewListOptionInfoLayoutBinding) bindings[7]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(this.includedHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingView.setTag(null);
        this.carouselList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set only here. That makes the click listener and fixed-size settings
                // apply on full invalidation, never on item or handler changes alone.
                dirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its bindings rerun when executeBindingsOn is called at
        // the end of executeBindings.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header keeps this binding pending too.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other returns false and changes nothing.
        if (49 == variableId) {
            setReviewItem((com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel) variable);
        }
        else if (1 == variableId) {
            setItemHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemHandler(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            // Example: setting only the handler leaves the flags at 0x4. Since 0x4 & 0xa is zero,
            // texts and rating are skipped; since 0x4 & 0xe is nonzero, the attachment list is
            // rebound with the new handler.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReviewItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel ReviewItem) {
        this.reviewItem = ReviewItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included header, and only fieldId 0 marks it changed.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionInfo((com.dordedor.zigzag.databinding.BestReviewListOptionInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionInfo(com.dordedor.zigzag.databinding.BestReviewListOptionInfoLayoutBinding OptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean reviewItemHasOptionInfo = false;
        boolean reviewHasAttachment = false;
        java.lang.String reviewCreateDateFormatted = null;
        java.lang.String reviewId = null;
        java.lang.String reviewReviewerProfileNickname = null;
        com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel reviewItem = this.reviewItem;
        float reviewItemColumnCount = 0f;
        com.dordedor.zigzag.databinding.ItemClickHandler itemHandler = this.itemHandler;
        int reviewContentsLine = 0;
        java.lang.String reviewContentsSummary = null;
        java.lang.String reviewContents = null;
        boolean reviewContentsSummaryNotNull = false;
        int reviewRating = 0;
        java.util.List<java.lang.String> reviewItemOptions = null;
        com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel.ReviewOptionInfoUIModel reviewItemToOptionInfo = null;
        java.util.List reviewItemAttachments = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.dordedor.zigzag.domain.model.UxReview review = null;
                com.dordedor.zigzag.domain.model.UxReviewReviewer reviewReviewer = null;
                com.dordedor.zigzag.domain.model.UxReviewProfile reviewReviewerProfile = null;

                if (reviewItem != null) {
                    // read reviewItem.toOptionInfo()
                    reviewItemToOptionInfo = reviewItem.toOptionInfo();
                    // read reviewItem.hasOptionInfo()
                    reviewItemHasOptionInfo = reviewItem.hasOptionInfo();
                    // read reviewItem.review
                    review = reviewItem.getReview();
                    // read reviewItem.options
                    reviewItemOptions = reviewItem.getOptionValueList();
                    // read reviewItem.getColumnCount()
                    reviewItemColumnCount = reviewItem.getColumnCount();
                }


                if (review != null) {
                    reviewHasAttachment = review.getHasAttachment();
                    reviewCreateDateFormatted = review.getCreateDateFormatted();
                    reviewId = review.getId();
                    reviewReviewer = review.getReviewer();
                    reviewContentsLine = review.getContentsLine();
                    reviewRating = review.getRating();
                    reviewContentsSummary = review.getContentsSummary();
                    reviewContents = review.getContents();
                }


                // The nickname stays null unless item, review, reviewer and profile are all
                // non-null.
                if (reviewReviewer != null) {
                    // read reviewItem.review.reviewer.profile
                    reviewReviewerProfile = reviewReviewer.getProfile();
                }


                // read reviewItem.review.contentsSummary != null
                reviewContentsSummaryNotNull = reviewContentsSummary != null;


                if (reviewReviewerProfile != null) {
                    // read reviewItem.review.reviewer.profile.nickname
                    reviewReviewerProfileNickname = reviewReviewerProfile.getNickname();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (reviewItem != null) {
                    // read reviewItem.attachments
                    reviewItemAttachments = reviewItem.getAttachmentList();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The header's visibility, option info and options are set here, but its own bindings
            // only run at the final executeBindingsOn.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.includedHeader.getRoot(), reviewItemHasOptionInfo);
            this.includedHeader.setOptionInfo(reviewItemToOptionInfo);
            this.includedHeader.setOptions(reviewItemOptions);
            // The root's tag carries the review id, replacing the null set in the constructor.
            this.rootLayout.setTag(reviewId);
            // Width comes from the item's column count plus two dimension resources, which are
            // read from the root's resources each time this block runs.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setItemWidth(this.rootLayout, reviewItemColumnCount, 0f, this.rootLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_10), this.rootLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_16), false, 0f);
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setRating(this.ratingView, reviewRating);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.carouselList, reviewHasAttachment);
            this.titleText.setMaxLines(reviewContentsLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, reviewContentsSummary);
            // setVisible gets true whenever the summary is non-null, so an empty summary still
            // counts as present.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.subtitleText, reviewContentsSummaryNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, reviewCreateDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, reviewReviewerProfileNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads the handler and the item at click time, so it needs no rebinding
            // when either changes.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnClick(this.rootLayout, this.clickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSize(this.carouselList, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebinds under mask 0xe, that is when the item, the handler or everything changes,
            // since both values are passed here.
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setAttachments(this.carouselList, itemHandler, reviewItemAttachments);
        }
        // Runs the header's pending updates after this pass has handed it the option info and
        // options.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.dordedor.zigzag.databinding.ItemClickHandler itemHandler = this.itemHandler;
        com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel reviewItem = this.reviewItem;

        // A click before any handler is set does nothing; the item passed on may be null.
        if (itemHandler != null) {
            itemHandler.onItemClick(view, reviewItem);
        }
    }
}
