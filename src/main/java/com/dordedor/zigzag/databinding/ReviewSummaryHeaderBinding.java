/*
 * Binds the review list header to a Header2 model and an item click handler. The header is a
 * constraint layout holding optional sections: two seller event banners, a prediction summary, a
 * summary, a product tag summary, a recommendation, a best list, an expected reward, a photo grid
 * and dividers. Each section takes its visibility from the model's has-checks or null checks and
 * its content from the matching getter. Dirty bits are 0x1 for a LiveData inside the prediction
 * summary, 0x2 for the item, 0x4 for the click handler and 0x8 for a full invalidation, and
 * executeBindings groups its work by masks of these bits. Banner and reward clicks reach onClickAt
 * through ClickCallback source ids, and onClickAt reads the current item and handler when the
 * click happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.HeaderModel;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner;
import com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView;

import java.util.List;

public class ReviewSummaryHeaderBinding extends ReviewListItemHeaderBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierTop, 13);
        // The barrier and spacer carry no bindings. They are found by id at indexes 13 and 14
        // rather than by tag, so their tags are not cleared below.
        sViewsWithIds.put(R.id.headerBottomSpacer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReviewSummaryHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: the root at 0, the bound views at 1 to 12, and the two id-only
        // views at 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which executeBindings uses for the LiveData it
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBannerView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBannerView) bindings[11]
            , (com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewSummaryView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewProductTagSummaryView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (com.dordedor.zigzag.presentation.ui.review.list.best.ReviewBestListView) bindings[10]
            , (com.dordedor.zigzag.presentation.ui.review.list.header.expected_reward.ReviewExpectedRewardView) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView) bindings[6]
            , (com.dordedor.zigzag.presentation.ui.review.list.header.recommendation.ReviewRecommendationView) bindings[4]
            );
        this.sellerEventBannerTop.setTag(null);
        this.sellerEventBannerBottom.setTag(null);
        this.predictionSummary.setTag(null);
        this.summary.setTag(null);
        this.productTagSummary.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerDivider.setTag(null);
        this.bestList.setTag(null);
        this.expectedReward.setTag(null);
        this.photoGrid.setTag(null);
        this.recommendation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Field names and source ids do not match: mCallback2 is id 1 for the top banner,
        // mCallback4 is id 3 for the bottom banner and mCallback3 is id 2 for the expected reward
        // button. These ids match the cases in onClickAt.
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 reaches every block in executeBindings, because each mask there
                // includes that bit.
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
        boolean variableSet = true;
        // In this binding, id 49 goes to the item and id 1 to the click handler. Other ids return
        // false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ReviewListItem.Header2) variable);
        }
        else if (1 == variableId) {
            setClickListener((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.Header2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa, 0xe and 0xb masks, so a new item refreshes every section,
            // the photo grid and the expand state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ItemClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc and 0xe masks, so a new handler refreshes the section
            // mediators and the photo grid bind without touching visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the prediction summary's LiveData, is observed. Changes reported
            // for any other slot are ignored.
            case 0 :
                return onChangeDataLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> DataLiveData, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets bit 0x1 and returns true so a rebind follows. Any other fieldId
            // is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
        // The fields are copied to locals once, so the whole pass works with one item and one
        // handler even if a setter runs meanwhile.
        ReviewListItem.Header2 itemValue = mItem;
        ItemClickHandler clickListener = mClickListener;
        ReviewSellerEventSimpleBanner itemValueEventSimpleBanner = null;
        ReviewSellerEventSimpleBanner itemValueEventSimpleBannerBelow = null;
        ReviewListItem.ReviewPredictionSummary itemValuePredictionSummary = null;
        ReviewListItem.ReviewSummary itemValueSummary = null;
        ReviewListItem.ReviewProductTagSummary itemValueProductTagSummary = null;
        ReviewListItem.BestReviewItem itemValueBestList = null;
        ReviewListItem.ReviewExpectedReward itemValueExpectedReward = null;
        ReviewListItem.ReviewHeaderUIModel itemValueRecommendation = null;
        ReviewListItem.Photo itemValuePhoto = null;
        HeaderModel itemValuePhotoHeader = null;
        List<ReviewPhotoListItem> itemValuePhotoData = null;
        LiveData<Boolean> itemValuePredictionSummaryExpanded = null;
        boolean itemValuePredictionSummaryExpandedValue = false;
        boolean itemHasEventSimpleBanner = false;
        boolean itemHasEventSimpleBannerBelow = false;
        boolean itemHasPredictionSummary = false;
        boolean itemHasSummary = false;
        boolean itemHasExpectedReward = false;
        boolean itemHasPhoto = false;
        boolean itemValueBestListNotNull = false;
        boolean itemValueRecommendationNotNull = false;
        boolean itemValueRecommendationNull = false;

        // 0xf means any bit is set. The inner blocks then read only what their own mask needs, so
        // a LiveData change alone (0x1) skips the 0xa and 0xe reads.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa means an item change or a full invalidation, the only cases in which section
            // content and visibility can change.
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null item, every has-flag stays false and every section value stays null.
                // The recommendation null check below then yields true for the product tag
                // summary, while every other section gets false.
                if (itemValue != null) {
                    // read item fields
                    itemValueEventSimpleBanner = itemValue.getReviewEventSimpleBanner();
                    itemHasPhoto = itemValue.hasPhoto();
                    itemHasEventSimpleBanner = itemValue.hasEventSimpleBanner();
                    itemValueProductTagSummary = itemValue.getReviewProductTagSummary();
                    itemHasEventSimpleBannerBelow = itemValue.hasEventSimpleBannerBelow();
                    itemValueRecommendation = itemValue.getReviewRecommendation();
                    itemValueEventSimpleBannerBelow = itemValue.getReviewEventSimpleBannerBelow();
                    itemValueExpectedReward = itemValue.getReviewExpectedReward();
                    itemValueSummary = itemValue.getReviewSummary();
                    itemHasPredictionSummary = itemValue.hasPredictionSummary();
                    itemHasExpectedReward = itemValue.hasExpectedReward();
                    itemHasSummary = itemValue.hasSummary();
                    itemValueBestList = itemValue.getReviewBestList();
                }
                itemValueRecommendationNotNull = itemValueRecommendation != null;
                // the product tag summary is shown only without a recommendation
                itemValueRecommendationNull = itemValueRecommendation == null;
                itemValueBestListNotNull = itemValueBestList != null;
            }
            // 0xe includes the click handler bit because the photo grid bind takes the mediator
            // together with the photo data.
            if ((dirtyFlags & 0xeL) != 0) {
                if (itemValue != null) {
                    // read item.photo
                    itemValuePhoto = itemValue.getReviewPhoto();
                }
                if (itemValuePhoto != null) {
                    itemValuePhotoData = itemValuePhoto.getData();
                    itemValuePhotoHeader = itemValuePhoto.getHeader();
                }
            }
            // 0xb includes the LiveData bit, so when the LiveData emits, only this block and the
            // expand call run again.
            if ((dirtyFlags & 0xbL) != 0) {
                if (itemValue != null) {
                    // read item.predictionSummary
                    itemValuePredictionSummary = itemValue.getReviewPredictionSummary();
                }
                if (itemValuePredictionSummary != null) {
                    itemValuePredictionSummaryExpanded = itemValuePredictionSummary.getAnimationEnabled();
                }
                // Moves slot 0's observer to the current LiveData, or removes it when there is
                // none, so a LiveData from an earlier item no longer marks this binding dirty.
                updateLiveDataRegistration(0, itemValuePredictionSummaryExpanded);
                // safeUnbox turns a missing LiveData or a null value into false. For example, an
                // empty LiveData binds setIsExpanded(false) until it posts true, which sets 0x1
                // and rebinds it with true.
                itemValuePredictionSummaryExpandedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemValuePredictionSummaryExpanded != null ? itemValuePredictionSummaryExpanded.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterFunctions.setVisible(this.sellerEventBannerTop, itemHasEventSimpleBanner);
            // Visibility and content are set together for each section. A hidden section still
            // receives its value, which may be null.
            this.sellerEventBannerTop.setItem(itemValueEventSimpleBanner);
            BindingAdapterFunctions.setVisible(this.sellerEventBannerBottom, itemHasEventSimpleBannerBelow);
            this.sellerEventBannerBottom.setItem(itemValueEventSimpleBannerBelow);
            BindingAdapterFunctions.setVisible(this.predictionSummary, itemHasPredictionSummary);
            this.predictionSummary.setItem(itemValuePredictionSummary);
            BindingAdapterFunctions.setVisible(this.summary, itemHasSummary);
            this.summary.setItem(itemValueSummary);
            BindingAdapterFunctions.setVisible(this.productTagSummary, itemValueRecommendationNull);
            this.productTagSummary.setItem(itemValueProductTagSummary);
            // The top divider follows the bottom banner, and the middle and footer dividers follow
            // the expected reward.
            BindingAdapterFunctions.setVisible(this.topDivider, itemHasEventSimpleBannerBelow);
            BindingAdapterFunctions.setVisible(this.middleDivider, itemHasExpectedReward);
            BindingAdapterFunctions.setVisible(this.footerDivider, itemHasExpectedReward);
            BindingAdapterFunctions.setVisible(this.bestList, itemValueBestListNotNull);
            this.bestList.setItem(itemValueBestList);
            BindingAdapterFunctions.setVisible(this.expectedReward, itemHasExpectedReward);
            this.expectedReward.setItem(itemValueExpectedReward);
            // The photo grid gets only its visibility here. Its header and data are bound in the
            // 0xe block below.
            BindingAdapterFunctions.setVisible(this.photoGrid, itemHasPhoto);
            this.recommendation.setItem(itemValueRecommendation);
            BindingAdapterFunctions.setVisible(this.recommendation, itemValueRecommendationNotNull);
        }
        // Listeners are attached only on a full invalidation. Because onClickAt reads the item and
        // handler at click time, later setter calls need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sellerEventBannerTop.setOnBannerClick(mCallback2);
            this.sellerEventBannerBottom.setOnBannerClick(mCallback4);
            this.expectedReward.setOnButtonClick(mCallback3);
        }
        // Each pass builds the mediators from the current handler, and a null handler is passed to
        // mediatorOf as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.predictionSummary.setActionMediator(actions.ItemClickMediators.mediatorOf(clickListener));
            this.summary.setActionMediator(actions.ItemClickMediators.mediatorOf(clickListener));
            this.bestList.setActionMediator(actions.ItemClickMediators.mediatorOf(clickListener));
            this.recommendation.setActionMediator(actions.ItemClickMediators.mediatorOf(clickListener));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.predictionSummary.setIsExpanded(itemValuePredictionSummaryExpandedValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ReviewPhotoGridView.bind(this.photoGrid, actions.ItemClickMediators.mediatorOf(clickListener), itemValuePhotoHeader, itemValuePhotoData);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {

        // Every case needs both a handler and an item; if either is missing, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                ItemClickHandler clickListener = mClickListener;
                // item
                com.dordedor.zigzag.presentation.model.ReviewListItem.Header2 item = mItem;


                boolean result = false;
                // clickListener != null
                result = (clickListener) != (null);
                if (result) {
                    // item != null
                    result = (item) != (null);
                    // The banner is read from the current item at click time and may be null if
                    // the item has none.
                    if (result) {
                        // clickListener.onClick(callbackArg_0, item.getReviewEventSimpleBanner())
                        clickListener.onClick(callbackArg_0, item.getReviewEventSimpleBanner());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                ItemClickHandler clickListener = mClickListener;
                // item
                com.dordedor.zigzag.presentation.model.ReviewListItem.Header2 item = mItem;


                boolean result = false;
                // clickListener != null
                result = (clickListener) != (null);
                if (result) {
                    // item != null
                    result = (item) != (null);
                    if (result) {
                        // clickListener.onClick(callbackArg_0, item.getReviewEventSimpleBannerBelow())
                        clickListener.onClick(callbackArg_0, item.getReviewEventSimpleBannerBelow());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                ItemClickHandler clickListener = mClickListener;
                // item
                com.dordedor.zigzag.presentation.model.ReviewListItem.Header2 item = mItem;


                boolean result = false;
                // clickListener != null
                result = (clickListener) != (null);
                if (result) {
                    // item != null
                    result = (item) != (null);
                    if (result) {
                        ReviewListItem.ReviewExpectedReward itemExpectedReward = item.getReviewExpectedReward();
                        // Only this case checks its section for null. The handler receives the tap
                        // object built by createWritingTap, not the reward itself.
                        if (itemExpectedReward != null) {
                            clickListener.onClick(callbackArg_0, itemExpectedReward.createWritingTap());
                        }
                    }
                }
                break;
            }
        }
    }
}
