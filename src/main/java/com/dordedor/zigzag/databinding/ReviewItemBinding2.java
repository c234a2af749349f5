/*
 * Binds a ReviewListItem.ReviewItem and an ItemClickHandler onto a review row of 26 mapped views,
 * two nested bindings and a view stub. The setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the groups of
 * values whose bits are set, first into this row's views and then into the nested and inflated
 * stub bindings. Eight ClickCallback listeners are created once in the constructor and attached on
 * a full invalidation. They route clicks to onClickAt, which reads the current handler and model
 * at click time and passes an action the model supplies. The model's liked LiveData is observed
 * through field slot 1, and a change to it refreshes only the expanded state of contentsView.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxReview;
import com.dordedor.zigzag.domain.model.UxReviewProfile;
import com.dordedor.zigzag.domain.model.UxReviewReviewer;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.BadgeElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

import java.util.List;

public class ReviewItemBinding2 extends ReviewListItemBinding2 implements ClickCallback.Handler {

    /**
     * Holds 26 slots. Root index 0 includes two layouts at indexes 20 and 21, which the
     * constructor casts to ReviewListOptionInfoLayoutBinding and ReviewListLikeItemBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"review_list_option_info_layout", "review_list_like_item"},
            new int[] {20, 21},
            new int[] {R.layout.review_list_option_info_layout, R.layout.review_list_like_item});
        // Maps views that have ids but no bound values to fixed indexes 19 and 22 to 25, so the
        // constructor can still take them from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubTooltip, 19);
        sViewsWithIds.put(R.id.vContentBottomSpacing, 22);
        sViewsWithIds.put(R.id.ivReply, 23);
        sViewsWithIds.put(R.id.tvReply, 24);
        sViewsWithIds.put(R.id.spaceBottom, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout10;
    /**
     * Index 11. It gets the callback-5 listener, which sends the review action.
     */
    @NonNull
    private final View spacerView;
    /**
     * Index 17. It shows the model's rating text and is cleared to null when there is no model.
     */
    @NonNull
    private final TextView titleView;
    /**
     * Index 18. Its state follows isAttachmentVisibleValue through setGoneState rather than
     * setVisibleFlag.
     */
    @NonNull
    private final ZDividerHorizontal8 dividerBottom;
    // click listeners, each dispatching its callback id to onClickAt
    @Nullable
    private final View.OnClickListener onMoreClickListener;
    /**
     * Callback 3 is attached to badge1, callback 4 to textView5, callback 5 to spacerView and
     * callback 6 to contentsView.
     */
    @Nullable
    private final View.OnClickListener onElementClickListener;
    @Nullable
    private final View.OnClickListener onHelpfulClickListener;
    @Nullable
    private final View.OnClickListener onBadgeClickListener;
    @Nullable
    private final View.OnClickListener onDividerClickListener;
    @Nullable
    private final View.OnClickListener onReplyClickListener;
    /**
     * Callback 2 is attached to textView6, callback 7 to contentsView's more button, and callback
     * 8 to rootLayout.
     */
    @Nullable
    private final View.OnClickListener onReviewClickListener;
    @Nullable
    private final View.OnClickListener onProfileClickListener;

    /**
     * Scans the root once into a 26-entry array, so every view index used below must be below 26.
     */
    public ReviewItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable field slots, and onFieldChange handles exactly
     * slots 0 to 2. The ViewStub at index 19 is wrapped in a ViewStubProxy so that its binding can
     * be reached after inflation.
     */
    private ReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ReviewAttachmentView) bindings[10]
            , (ReviewListOptionInfoLayoutBinding) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ZDividerVertical1) bindings[8]
            , (KSCircleImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[23]
            , (ReviewRatingView) bindings[5]
            , (Space) bindings[25]
            , new ViewStubProxy((ViewStub) bindings[19])
            , (ZTextBadgeMedium) bindings[4]
            , (TextView) bindings[14]
            , (ZTextBadgeMedium) bindings[6]
            , (ReadMoreTextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (View) bindings[22]
            , (ReviewListLikeItemBinding) bindings[21]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.attachmentView.setTag(null);
        setContainedBinding(this.shopInfoLayout);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.profileImage.setTag(null);
        this.imageView1.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.spacerView = (View) bindings[11];
        this.spacerView.setTag(null);
        this.titleView = (TextView) bindings[17];
        this.titleView.setTag(null);
        this.dividerBottom = (ZDividerHorizontal8) bindings[18];
        this.dividerBottom.setTag(null);
        this.ratingView.setTag(null);
        // Links the stub's binding, once inflated, to this binding.
        this.viewStub.setContainingBinding(this);
        this.badge1.setTag(null);
        this.textView1.setTag(null);
        this.textView4.setTag(null);
        this.contentsView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setContainedBinding(this.reviewStatusLayout);
        setRootTag(root);
        // listeners
        onMoreClickListener = new ClickCallback(this, 7);
        onElementClickListener = new ClickCallback(this, 3);
        onHelpfulClickListener = new ClickCallback(this, 8);
        onBadgeClickListener = new ClickCallback(this, 4);
        onDividerClickListener = new ClickCallback(this, 5);
        onReplyClickListener = new ClickCallback(this, 1);
        onReviewClickListener = new ClickCallback(this, 6);
        onProfileClickListener = new ClickCallback(this, 2);
        // Sets flag 0x20 and schedules the first bind, so every view gets values even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        shopInfoLayout.invalidateAll();
        reviewStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (reviewStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (49 == variableId) {
            setModel((ReviewListItem.ReviewItem) variable);
            return true;
        }
        if (1 == variableId) {
            setListener((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ReviewListItem.ReviewItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ActionHandler) {
        this.mListener = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shopInfoLayout.setLifecycleOwner(lifecycleOwner);
        reviewStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ReviewListLikeItemBinding) object, fieldId);
            case 1 :
                return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAttachmentModel((ReviewListOptionInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with fieldId 0 raises bit 0x1, and any other fieldId is reported as unhandled.
     */
    private boolean onChangeItemModel(ReviewListLikeItemBinding ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is how a change of the liked value reaches contentsView.setExpandedState without a
     * new model.
     */
    private boolean onChangeLoadingData(LiveData<Boolean> LoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentModel(ReviewListOptionInfoLayoutBinding AttachmentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        ReviewListItem.ReviewItem mModel = this.mModel;
        com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
        // Every derived value defaults to false, null or 0. With a null mModel, all flag-driven
        // views are hidden and texts are cleared.
        boolean modelIsLikeVisible = false;
        ReviewLikeViewModel modelLikeItemState = null;
        boolean modelHasContentsViewVisibleFalseViewGone = false;
        BadgeElement modelReviewerRankingBadge = null;
        ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent modelTooltip = null;
        boolean modelReviewNotMine = false;
        List<String> modelOptionValueItems = null;
        boolean modelIsAttachmentVisibleValue = false;
        String modelRatingText = null;
        boolean modelHighlightedValue = false;
        String modelQuickReviewText = null;
        boolean modelHasSiteIdDescriptionViewVisibleFalseViewGone = false;
        boolean modelHasRankerBadgeValueViewVisibleFalseViewGone = false;
        boolean modelHasAnyInfo = false;
        ImageFoundation modelReviewerRankingIcon = null;
        BadgeElement modelBestReviewBadgeElement = null;
        boolean modelReviewerRankingIconNotNull = false;
        String modelReviewAdditionalDescription = null;
        String modelReviewCreateDateFormatted = null;
        boolean modelReviewIsQuickReview = false;
        boolean modelReviewShowAdditionalDescription = false;
        int modelReviewRating = 0;
        String modelReviewSiteIdDescription = null;
        boolean modelReviewHasAttachment = false;
        String modelReviewReviewerName = null;
        String modelReviewReviewerProfileProfileImageUrl = null;
        boolean modelLikedLiveDataValue = false;

        // 0x2a = invalidate (0x20) | model (0x8) | likedLiveData (0x2). A LiveData change alone
        // re-reads only the LiveData, not the mModel fields.
        if ((dirtyFlags & 0x2aL) != 0) {
            // 0x28 = invalidate | mModel. Model fields are read only when the mModel itself was
            // replaced.
            if ((dirtyFlags & 0x28L) != 0) {
                // Reads run down the chain review → reviewer → profile, and a null at any link
                // leaves everything below it at its default. For example, a review with no
                // reviewer gives a null name and a null profile image URL.
                UxReview modelReview = null;
                if (mModel != null) {
                    modelIsLikeVisible = mModel.isLikeVisible();
                    modelLikeItemState = mModel.getLikeItemState();
                    modelHasContentsViewVisibleFalseViewGone = mModel.hasContents();
                    modelReviewerRankingBadge = mModel.getReviewerRankingBadge();
                    modelReview = mModel.getReview();
                    modelTooltip = mModel.getTooltip();
                    modelReviewNotMine = mModel.isNotMine();
                    modelOptionValueItems = mModel.getOptionValueItems();
                    modelIsAttachmentVisibleValue = mModel.isAttachmentVisibleValue();
                    modelRatingText = mModel.getRatingText();
                    modelHighlightedValue = mModel.isHighlightedValue();
                    modelQuickReviewText = mModel.getQuickReviewText();
                    modelHasSiteIdDescriptionViewVisibleFalseViewGone = mModel.hasSiteIdDescription();
                    modelHasRankerBadgeValueViewVisibleFalseViewGone = mModel.hasRankerBadgeValue();
                    modelHasAnyInfo = mModel.hasAnyInfo();
                    modelReviewerRankingIcon = mModel.getReviewerRankingIcon();
                    modelBestReviewBadgeElement = mModel.getBestReviewBadgeElement();
                }
                // Derived here, after the null check, so a missing mModel yields false rather than
                // a null dereference.
                modelReviewerRankingIconNotNull = modelReviewerRankingIcon != null;
                UxReviewReviewer modelReviewReviewer = null;
                if (modelReview != null) {
                    modelReviewAdditionalDescription = modelReview.getAdditionalDescription();
                    modelReviewCreateDateFormatted = modelReview.getCreateDateFormatted();
                    modelReviewIsQuickReview = modelReview.isQuickReview();
                    modelReviewShowAdditionalDescription = modelReview.isShowAdditionalDescription();
                    modelReviewRating = modelReview.getRating();
                    modelReviewReviewer = modelReview.getReviewer();
                    modelReviewSiteIdDescription = modelReview.getSiteIdDescription();
                    modelReviewHasAttachment = modelReview.getHasAttachment();
                }
                UxReviewProfile modelReviewReviewerProfile = null;
                if (modelReviewReviewer != null) {
                    modelReviewReviewerName = modelReviewReviewer.getName();
                    modelReviewReviewerProfile = modelReviewReviewer.getProfile();
                }
                if (modelReviewReviewerProfile != null) {
                    modelReviewReviewerProfileProfileImageUrl = modelReviewReviewerProfile.getProfileImageUrl();
                }
            }
            // Read outside the 0x28 check so that a liked-value-only change (bit 0x2) still
            // re-reads the current LiveData.
            LiveData<Boolean> modelLikedLiveData = null;
            if (mModel != null) {
                modelLikedLiveData = mModel.getLikedLiveData();
            }
            // Re-registers on every mModel change. The previous mModel's LiveData is dropped, so
            // only the current one can mark flag 0x2.
            updateLiveDataRegistration(1, modelLikedLiveData);
            // Turns a missing LiveData, or one holding null, into false, so setExpandedState
            // always receives a primitive value.
            modelLikedLiveDataValue = safeUnbox(modelLikedLiveData != null ? modelLikedLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Attachment data, options, the content view item and the shop info option all receive
            // the model itself, so each of them sees the same object.
            ReviewAttachmentBindingAdaptersKt.bindAttachmentData(this.attachmentView, mModel);
            BindingAdapterFunctions.setVisibleFlag(this.attachmentView, modelReviewHasAttachment);
            BindingAdapterFunctions.setVisibleFlag(this.shopInfoLayout.getRoot(), modelHasAnyInfo);
            this.shopInfoLayout.setReviewOption(mModel);
            this.shopInfoLayout.setOptions(modelOptionValueItems);
            BindingAdapterFunctions.setVisibleFlag(this.rootLayout, modelHighlightedValue);
            BindingAdapterFunctions.setVisibleFlag(this.divider, modelReviewNotMine);
            BindingAdapterFunctions.setVisibleFlag(this.profileImage, modelHasRankerBadgeValueViewVisibleFalseViewGone);
            // A missing profile image URL reaches the loader as null, along with seven null
            // options.
            BindingAdapterFunctions.loadImageForDarkMode(this.profileImage, modelReviewReviewerProfileProfileImageUrl, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.imageView1, modelReviewerRankingIconNotNull);
            ParisBindingAdaptersKt.setImageFoundation(this.imageView1, modelReviewerRankingIcon, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, modelRatingText);
            BindingAdapterFunctions.setGoneState(this.dividerBottom, modelIsAttachmentVisibleValue);
            ReviewBindingAdapter.setRating(this.ratingView, modelReviewRating);
            // A stub that is not yet inflated receives no tooltip in this pass.
            if ((this.viewStub).isInflated()) {
                (this.viewStub).getBinding().setVariable(10, modelTooltip);
            }
            ParisBindingAdaptersKt.setBadgeElement(this.badge1, modelReviewerRankingBadge, 0.08f);
            BindingAdapterFunctions.setVisibleFlag(this.textView1, modelReviewShowAdditionalDescription);
            this.textView1.setText(modelReviewAdditionalDescription);
            ParisBindingAdaptersKt.setBadgeElement(this.textView4, modelBestReviewBadgeElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.contentsView, modelHasContentsViewVisibleFalseViewGone);
            this.contentsView.setItem(mModel);
            TextViewBindingAdapter.setText(this.textView2, modelReviewCreateDateFormatted);
            TextViewBindingAdapter.setText(this.textView3, modelQuickReviewText);
            BindingAdapterFunctions.setVisibleFlag(this.textView3, modelReviewIsQuickReview);
            BindingAdapterFunctions.setVisibleFlag(this.textView5, modelReviewNotMine);
            TextViewBindingAdapter.setText(this.textView6, modelReviewReviewerName);
            BindingAdapterFunctions.setVisibleFlag(this.textView6, modelHasRankerBadgeValueViewVisibleFalseViewGone);
            TextViewBindingAdapter.setText(this.textView7, modelReviewSiteIdDescription);
            BindingAdapterFunctions.setVisibleFlag(this.textView7, modelHasSiteIdDescriptionViewVisibleFalseViewGone);
            // The like row is enabled only for reviews that are not the user's own, and it is
            // shown only when isLikeVisible holds.
            this.reviewStatusLayout.getRoot().setEnabled(modelReviewNotMine);
            BindingAdapterFunctions.setVisibleFlag(this.reviewStatusLayout.getRoot(), modelIsLikeVisible);
            this.reviewStatusLayout.setLikeItem(modelLikeItemState);
        }
        // 0x30 = invalidate | actionHandler. A new handler reaches the attachment view, the
        // tooltip and the like row without re-reading the mModel.
        if ((dirtyFlags & 0x30L) != 0) {
            // A handler that is not an ActionMediator, or a null one, sends null to both targets.
            this.attachmentView.setActionMediator((mListener instanceof actions.ActionMediator) ? (actions.ActionMediator) mListener : null);
            if ((this.viewStub).isInflated()) {
                (this.viewStub).getBinding().setVariable(1, mListener);
            }
            this.reviewStatusLayout.setHandler((mListener instanceof actions.ActionMediator) ? (actions.ActionMediator) mListener : null);
        }
        // Only a full invalidation wires the listeners. They read mListener and mModel at click
        // time, so later swaps need no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            // The shop info layout is set to not highlighted only on a full invalidation, as a
            // constant.
            this.shopInfoLayout.setHighlighted(Boolean.FALSE);
            this.rootLayout.setOnClickListener(onHelpfulClickListener);
            this.profileImage.setOnClickListener(this.onReplyClickListener);
            this.spacerView.setOnClickListener(onDividerClickListener);
            this.badge1.setOnClickListener(onElementClickListener);
            this.contentsView.setOnClickListener(this.onReviewClickListener);
            this.contentsView.setOnMoreClickListener(this.onMoreClickListener);
            BindingAdapterFunctions.setSingleClickListener(this.textView5, onBadgeClickListener);
            this.textView6.setOnClickListener(this.onProfileClickListener);
        }
        // Runs for a new model, a liked change or an invalidation. A listener-only pass (0x10)
        // skips it, because 0x10 & 0x2a is 0.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.contentsView.setExpandedState(modelLikedLiveDataValue);
        }
        // Runs the nested bindings after this row has handed them their values, so they show those
        // values in the same frame. The stub binding runs only once it exists.
        executeBindingsOn(shopInfoLayout);
        executeBindingsOn(reviewStatusLayout);
        if ((this.viewStub).getBinding() != null) {
            executeBindingsOn((this.viewStub).getBinding());
        }
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getEditAction());
                }
                return;
            }
            // Fired from textView6, the reviewer name.
            case 2: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getEditAction());
                }
                return;
            }
            // Fired from badge1.
            case 3: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getEditAction());
                }
                return;
            }
            // Fired from textView5, through setSingleClickListener.
            case 4: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getShareAction());
                }
                return;
            }
            // Fired from spacerView.
            case 5: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getReviewAction());
                }
                return;
            }
            // Fired from contentsView as a whole, unlike case 7, which is its more button.
            case 6: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getReviewAction());
                }
                return;
            }
            // Unlike the other cases this one needs no mModel. It forwards the clicked view's own
            // tag, so it needs a non-null view.
            case 7: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                if (mListener != null && callbackArg_0 != null) {
                    mListener.onClick(callbackArg_0, callbackArg_0.getTag());
                }
                break;
            }
            // Fired from rootLayout.
            case 8: {
                com.dordedor.zigzag.databinding.ItemClickHandler mListener = this.mListener;
                ReviewListItem.ReviewItem mModel = this.mModel;
                if (mListener != null && mModel != null) {
                    mListener.onClick(callbackArg_0, mModel.getPhotoAction());
                }
                return;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewStatusLayout
        flag 1 (0x2L): mModel.likedLiveData
        flag 2 (0x4L): shopInfoLayout
        flag 3 (0x8L): mModel
        flag 4 (0x10L): actionHandler
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
