/*
 * Binds one reviewable order-item row. The ReviewableOrderItemUiModel set as reviewState drives
 * the badges, rating view, write button, tooltip, benefit, description, rating title and deadline
 * text, and supplies a ProductCardModel for the included horizontal product card. The
 * ItemClickHandler set as item becomes the card's listener and also receives write-button and
 * rating clicks, routed through ClickCallback and ReviewRatingCallback into onClickAt and
 * onRatingChangedAt. Setters only set bits in mDirtyFlags and request a rebind. executeBindings
 * runs the selected blocks, then executes the card's own bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.domain.model.ReviewBenefit;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ReviewRatingCallback;
import com.dordedor.zigzag.paris.element.BadgeElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapters;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;
import com.dordedor.zigzag.presentation.model.ProductCardModel;
import com.dordedor.zigzag.presentation.ui.review.my_review.widget.ZTextBadgeContainer;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewWritingButtonTooltip;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;

import java.util.List;

public class ReviewWritingBinding extends MyReviewAvailableOrderItemBinding implements ClickCallback.Handler, ReviewRatingCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 11 is inflated from review_horizontal_product_card inside the root (slot 0) and
        // becomes infoLayout.
        sIncludes.setIncludes(
            0, new String[] {"review_horizontal_product_card"},
            new int[] {11}, new int[] {com.dordedor.zigzag.R.layout.review_horizontal_product_card});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 12 to 14: the two guidelines and the barrier. Slots 1 to 10 are
        // found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.glStart, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.glEnd, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.bContentBottom, 14);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor. It sends write-button clicks to onClickAt with index 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Sends rating clicks to onRatingChangedAt with index 1.
     */
    @Nullable
    private final ReviewRatingView.RatingClickListener mCallback1;

    // 0x1: included card, 0x2: viewModel, 0x4: item, 0x8: one-time bindings
    private  long mDirtyFlags = -1;
    
    public ReviewWritingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array in one walk of the hierarchy, and the private
        // constructor casts it into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReviewWritingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0, which is used for the included product card binding.
        super(bindingComponent, root, 1
            , (Barrier) bindings[14]
            , (ZTextBadgeContainer) bindings[2]
            , (ZButtonPrimaryMedium) bindings[8]
            , (ReviewHorizontalProductCardBinding) bindings[11]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (ReviewRatingView) bindings[3]
            , (Space) bindings[6]
            , (Space) bindings[9]
            , (ReviewWritingButtonTooltip) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.badgeContainer.setTag(null);
        this.writeButton.setTag(null);
        // Makes this binding the container of the included card, so rebinds the card requests are
        // routed through this one.
        setContainedBinding(this.infoLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.ratingView.setTag(null);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.writeTooltip.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass has both callbacks ready
        // to attach.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ReviewRatingCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included card; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((ReviewHorizontalProductCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ReviewHorizontalProductCardBinding ViewModel, int fieldId) {
        // Field id 0 means the card binding reported a change. This marks 0x1 so
        // hasPendingBindings reports work.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so bits set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block in this pass uses the same
        // instance.
        MyReviewAvailableUiModel.ReviewableOrderItemUiModel viewModel = reviewState;
        ItemClickHandler itemRatingViewModel = item;
        // These defaults are what the views receive when reviewState is null: every visible flag
        // false, rating 0, texts null. Because nothing is pending, the write button gets the
        // hidden flag.
        float viewModelRatingScale = 0.0f;
        int viewModelRating = 0;
        int viewModelRatingTitleTextColor = 0;
        ProductCardModel viewModelProductCard = null;
        boolean viewModelRatingUpdatable = false;
        boolean viewModelTooltipVisible = false;
        boolean viewModelDescriptionVisible = false;
        int viewModelDescriptionHighlightColor = 0;
        boolean viewModelBenefitVisible = false;
        boolean viewModelBadgeVisible = false;
        java.lang.String viewModelDescription = null;
        TextElement viewModelPriceElement = null;
        ReviewBenefit viewModelReviewBenefit = null;
        List<BadgeElement> viewModelBadgeElements = null;
        boolean viewModelWriteButtonHidden = false;
        java.lang.String viewModelRatingTitle = null;
        java.lang.String viewModelWriteButtonText = null;
        boolean viewModelRatingVisible = false;
        boolean viewModelWriteButtonVisible = false;

        // 0xa is the reviewState bit plus the one-time bit. An item change alone (0x4) skips this
        // block and the view updates below.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean viewModelWriteButtonVisible1 = false;

                if (viewModel != null) {
                    viewModelTooltipVisible = viewModel.isPointDiscounted();
                    viewModelReviewBenefit = viewModel.getReviewBenefit();
                    viewModelBadgeElements = viewModel.getBadgeList();
                    viewModelWriteButtonVisible1 = viewModel.isReviewPending();
                    viewModelRatingTitle = viewModel.getRatingTitle();
                    viewModelWriteButtonVisible = viewModel.isReviewPending();
                    viewModelWriteButtonText = viewModel.getWritingButtonTitle();
                    viewModelRatingVisible = viewModel.isReviewCompleted();
                    viewModelProductCard = viewModel.getProductCard();
                    viewModelDescription = viewModel.getCreateDescription();
                    viewModelBadgeVisible = viewModel.getHasBadges();
                    viewModelBenefitVisible = viewModel.getHasBenefit();
                    // getRatingColor yields a colour resource, which is resolved against
                    // subtitleText and used as the highlight colour for the description.
                    viewModelDescriptionHighlightColor = ViewDataBinding.getColorFromResource(this.subtitleText, viewModel.getRatingColor());
                    viewModelDescriptionVisible = viewModel.getHasDescription();
                    viewModelRatingUpdatable = viewModel.isWritable();
                    viewModelPriceElement = viewModel.getDateDeadlineText();
                    // getRatio becomes the rating view's scale, and getRating its displayed value.
                    viewModelRatingScale = viewModel.getRatio();
                    viewModelRating = viewModel.getRating();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModelWriteButtonVisible1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // darker rating title while the write button is shown
                viewModelRatingTitleTextColor = ViewDataBinding.getColorFromResource(this.tagText, viewModelWriteButtonVisible1 ? com.dordedor.zigzag.R.color.gray_600 : com.dordedor.zigzag.R.color.gray_400);
                // Inverted because the write button takes a hidden flag through setInvisibleFlag,
                // while the two spaces take the pending state directly through setVisibleFlag.
                viewModelWriteButtonHidden = !viewModelWriteButtonVisible;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBadgeElementList(this.badgeContainer, viewModelBadgeElements);
                BindingAdapterFunctions.setVisibleFlag(this.badgeContainer, viewModelBadgeVisible);
                TextViewBindingAdapter.setText(this.writeButton, viewModelWriteButtonText);
                BindingAdapterFunctions.setInvisibleFlag(this.writeButton, viewModelWriteButtonHidden);
                // The card model goes to the included binding; that binding's pending work is
                // executed by executeBindingsOn at the end of this method.
                this.infoLayout.setModel(viewModelProductCard);
                // The rating view and the rating title are both shown only when isReviewCompleted
                // is true; isWritable is passed as the rating view's updatable flag.
                BindingAdapterFunctions.setVisibleFlag(this.ratingView, viewModelRatingVisible);
                com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setRating(this.ratingView, viewModelRating);
                this.ratingView.setRatingUpdatable(viewModelRatingUpdatable);
                this.ratingView.setScale(viewModelRatingScale);
                BindingAdapterFunctions.setVisibleFlag(this.topSpace, viewModelWriteButtonVisible);
                BindingAdapterFunctions.setVisibleFlag(this.bottomSpace, viewModelWriteButtonVisible);
                BindingAdapterFunctions.setVisibleFlag(this.writeTooltip, viewModelTooltipVisible);
                BindingAdapterFunctions.setVisibleFlag(this.titleText, viewModelBenefitVisible);
                ReviewBindingAdapters.setReviewBenefit(this.titleText, viewModelReviewBenefit);
                BindingAdapterFunctions.setVisibleFlag(this.subtitleText, viewModelDescriptionVisible);
                // The description is rendered through setHtmlHighlighting, using the colour
                // resolved from getRatingColor.
                BindingAdapterFunctions.setHtmlHighlighting(this.subtitleText, viewModelDescription, false, viewModelDescriptionHighlightColor);
                TextViewBindingAdapter.setText(this.tagText, viewModelRatingTitle);
                this.tagText.setTextColor(viewModelRatingTitleTextColor);
                BindingAdapterFunctions.setVisibleFlag(this.tagText, viewModelRatingVisible);
                // The deadline text element from getDateDeadlineText is applied to priceText.
                com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.priceText, viewModelPriceElement, null);
        }
        // Listeners are attached only on the first pass. They read item and reviewState at click
        // time, so a later variable change needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapterFunctions.setOnClickListener(this.writeButton, mCallback2);
            this.ratingView.setRatingClickListener(mCallback1);
        }
        // 0xc is the item bit plus the one-time bit. Example: setItem sets 0x4, so only the card
        // listener is replaced and the reviewState-driven views stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                this.infoLayout.setListener(itemRatingViewModel);
        }
        // Runs the included card's pending bindings in this same pass, after its model and
        // listener have been set above.
        ViewDataBinding.executeBindingsOn(infoLayout);
    }

    /**
     * Write-button click. Nothing happens unless both item and reviewState are set; otherwise item
     * receives the clicked view and reviewState.toContinueWriting(). handlerIndex goes unread
     * because only one click callback exists.
     */
    @Override
    public final void onClickAt(int handlerIndex, View callbackArg_0) {
        ItemClickHandler itemRatingViewModel = item;
        MyReviewAvailableUiModel.ReviewableOrderItemUiModel viewModel = reviewState;
        if (itemRatingViewModel != null && viewModel != null) {
            itemRatingViewModel.onClick(callbackArg_0, viewModel.toContinueWriting());
        }
    }

    /**
     * Rating click from ratingView; the chosen float rating goes to withRating. The same
     * both-non-null rule applies.
     */
    @Override
    public final void onRatingChangedAt(int handlerIndex, View callbackArg_0, float callbackArg_1) {
        ItemClickHandler itemRatingViewModel = item;
        MyReviewAvailableUiModel.ReviewableOrderItemUiModel viewModel = reviewState;
        if (itemRatingViewModel != null && viewModel != null) {
            itemRatingViewModel.onClick(callbackArg_0, viewModel.withRating(callbackArg_1));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Variable id 1 sets item and id 49 sets reviewState. Other ids return false, so the
        // caller knows this layout lacks them.
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setReviewState((MyReviewAvailableUiModel.ReviewableOrderItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        // Marks 0x4, which selects only the card-listener block on the next pass.
        item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReviewState(@Nullable MyReviewAvailableUiModel.ReviewableOrderItemUiModel ViewModel) {
        this.reviewState = ViewModel;
        synchronized(this) {
            // Marks 0x2, so the next pass re-reads every reviewState getter and updates all the
            // views that depend on them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The included card gets the same owner, so its observation follows this lifecycle.
            this.infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending for this binding.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so this bit alone forces a full pass, including
                // reattaching the listeners. The card is invalidated too, so it also rebinds in
                // full.
                mDirtyFlags = 0x8L;
        }
        infoLayout.invalidateAll();
        requestRebind();
    }
}
