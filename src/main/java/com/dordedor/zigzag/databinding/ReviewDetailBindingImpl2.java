/*
 * Binds a review detail screen's views to a review detail view model and a click handler through
 * Android data binding. Setters and LiveData change callbacks only set bits in one shared
 * dirty-flag word under a lock and ask for a rebind. executeBindings later takes and clears that
 * word, reads only the LiveData whose bits are set, re-registers observation of them, and pushes
 * the values into its own views and into three included layout bindings. Four click listeners,
 * built once, send taps back through onClickAt to whatever view model is current at tap time.
 * LiveData observation runs against the lifecycle owner passed to setLifecycleOwner, which is also
 * handed to the included bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxReview;
import com.dordedor.zigzag.domain.model.UxReviewProfile;
import com.dordedor.zigzag.domain.model.UxReviewReviewer;
import com.dordedor.zigzag.domain.model.UxReviewSellerEventInfo;
import com.dordedor.zigzag.paris.element.BadgeElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBannerView;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

/**
 * Holds the binding state for one inflated review detail layout. The superclass supplies the view
 * fields and the mViewModel and mHandler variables. This class adds the root layout, the title
 * text, the click listeners and the dirty flags. It also implements the click handler interface,
 * so every listener it owns reports back to onClickAt with its own id.
 */
public class ReviewDetailBindingImpl2 extends ReviewDetailContentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    /**
     * Describes the three layouts included directly under the root. mapBindings uses it to place
     * each one's binding object in the array slot listed below, not a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings gets only the include table and no separate table of views found
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the array size passed to mapBindings in the public constructor. Slots
        // 0 to 16 hold views and 17 to 19 hold the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 0 is the root. The three include names are paired by position with slots 17, 18
        // and 19 and with their layout resources, so the three arrays must stay the same length
        // and in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"review_horizontal_product_card", "review_detail_option_info_layout", "review_list_like_item"},
            new int[] {17, 18, 19},
            new int[] {R.layout.review_horizontal_product_card, R.layout.review_detail_option_info_layout, R.layout.review_list_like_item});
        // Null is passed straight to mapBindings, so no view in this layout is resolved through an
        // id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Taken from slot 12. The superclass does not expose it, so executeBindings sets its text and
     * visibility through this field.
     */
    @NonNull
    private final TextView titleText;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback3;
    @Nullable
    private final View.OnClickListener mClickCallback1;
    @Nullable
    private final View.OnClickListener mClickCallback2;
    @Nullable
    private final View.OnClickListener mClickCallback4;

    /**
     * Inflation entry point. It maps the whole view tree into a 20-slot array and then hands off
     * to the private constructor, which casts each slot to its typed field.
     */
    public ReviewDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by tag index. Included layouts
        // in slots 17 to 19 come back as binding objects, following sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must be the one mapBindings produced. Each cast below assumes that index
     * holds that exact view or binding type, so changing the layout's tag order would break these
     * casts.
     */
    private ReviewDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable local fields this binding tracks. It matches localFieldId
        // 0 through 26 in onFieldChange and the low 27 bits of mDirtyFlags.
        super(bindingComponent, root, 27
            , (ReviewAttachmentView) bindings[13]
            , (ReviewSellerEventBannerView) bindings[2]
            , (com.dordedor.zigzag.databinding.ReviewDetailOptionInfoBinding) bindings[18]
            , (com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) bindings[17]
            , (ZDividerVertical1) bindings[10]
            , (KSCircleImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ReviewRatingView) bindings[7]
            , (ZTextBadgeMedium) bindings[6]
            , (TextView) bindings[15]
            , (ZTextBadgeMedium) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (com.dordedor.zigzag.databinding.ReviewListLikeItemBinding) bindings[19]
            );
        // Each mapped view's tag is cleared once it has been captured, so the layout's binding
        // tags are not left on the views.
        this.attachmentView.setTag(null);
        this.sellerEventBannerView.setTag(null);
        // Registers the included binding as a child of this one, so parent and child are tied
        // together for rebinding and lifecycle handling.
        setContainedBinding(this.optionInfoBinding);
        setContainedBinding(this.horizontalProductCardBinding);
        this.dividerView.setTag(null);
        this.profileImageView.setTag(null);
        this.imageView.setTag(null);
        // Slot 0 is the layout root. Its visibility is later tied to whether a current review
        // exists.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.ratingView.setTag(null);
        this.badgeView.setTag(null);
        this.additionalDescriptionText.setTag(null);
        this.sellerBadgeView.setTag(null);
        this.contentsText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.ratingTextView.setTag(null);
        this.reportText.setTag(null);
        this.nameText.setTag(null);
        setContainedBinding(this.likeItemBinding);
        // Tags the root view with this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mClickCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        mClickCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mClickCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mClickCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        // Schedules the first full bind. Until it runs, no view shows view model data and no click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Forces every part of the binding to refresh on the next pass, including the three included
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 29 alone is enough because every update block in
                // executeBindings tests for 0x20000000. Any bits set before this call are replaced
                // by the full-refresh bit.
                mDirtyFlags = 0x20000000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        // Otherwise they would skip their refresh when executeBindingsOn runs them.
        horizontalProductCardBinding.invalidateAll();
        optionInfoBinding.invalidateAll();
        likeItemBinding.invalidateAll();
        // Posts the rebind. The actual view updates happen later in executeBindings, not inside
        // this call.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included bindings still has work queued.
     * Each check short-circuits, so later children are not asked once one answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that setters and change callbacks use to write
            // mDirtyFlags, so a half-written value is never read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalProductCardBinding.hasPendingBindings()) {
            return true;
        }
        if (optionInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (likeItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 90 and 1 are the ids this binding uses for its mViewModel and actionMediator
        // variables. Any other id returns false so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets bit 27 (0x8000000). Every LiveData block in executeBindings includes
     * that bit, so all 26 view model LiveData values are fetched again and their registrations
     * moved to the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding that variable 90 changed, then asks for a rebind to
        // apply it.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * A new handler sets bit 28 (0x10000000). That bit is tested only by the block that hands the
     * handler to the attachment view and the two included bindings, so no view model data is
     * reread.
     */
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ActionMediator) {
        this.mHandler = ActionMediator;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * LiveData registered by this binding and by the included bindings is observed against this
     * owner. The owner is forwarded so all four use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        horizontalProductCardBinding.setLifecycleOwner(lifecycleOwner);
        optionInfoBinding.setLifecycleOwner(lifecycleOwner);
        likeItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notifications from observed fields. localFieldId is the registration slot
     * used in updateLiveDataRegistration, or the slot of an included binding. Returning true marks
     * the change as needing a rebind. Returning false ignores it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered in that slot and calls a handler. Each
        // handler sets dirty bit 1 << localFieldId; for example, slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLikeItem((com.dordedor.zigzag.databinding.ReviewListLikeItemBinding) object, fieldId);
            case 2 :
                return onChangeOptionInfo((com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding) object, fieldId);
            case 3 :
                return onChangeProfileFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeRatingFlag((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeNameText((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeLikeFlag((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeReview((LiveData<UxReview>) object, fieldId);
            case 8 :
                return onChangeDividerFlag((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeContentFlag((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeItemViewModel((com.dordedor.zigzag.databinding.ReviewDetailOptionInfoBinding) object, fieldId);
            case 11 :
                return onChangeSellerEventFlag((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 13 :
                return onChangeReviewFlag((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeLikeState((LiveData<com.dordedor.zigzag.presentation.model.ProductCardModel>) object, fieldId);
            case 15 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeLikeStateItem((LiveData<com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel>) object, fieldId);
            case 17 :
                return onChangeImage((LiveData<ImageFoundation>) object, fieldId);
            case 18 :
                return onChangeBannerItem((LiveData<com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner>) object, fieldId);
            case 19 :
                return onChangeAttachmentFlag((LiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeSellerBadgeFlag((LiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeBannerFlag((LiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
            case 23 :
                return onChangeBadge((LiveData<BadgeElement>) object, fieldId);
            case 24 :
                return onChangeAttachmentItem((LiveData<com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList>) object, fieldId);
            case 25 :
                return onChangeSellerEventState((LiveData<com.dordedor.zigzag.presentation.model.ReviewStatusDescription>) object, fieldId);
            case 26 :
                return onChangeSubtitleFlag((LiveData<Boolean>) object, fieldId);
        }
        // An unknown slot id is ignored and causes no rebind.
        return false;
    }
    /**
     * Slot 0 holds getHasAttachment. Bit 0x1 makes executeBindings reread it and update the
     * attachment view's visibility. Only fieldId 0 (a whole-value change) counts; any other
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeLoadingFlag(LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeItem(com.dordedor.zigzag.databinding.ReviewListLikeItemBinding LikeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionInfo(com.dordedor.zigzag.databinding.ReviewHorizontalProductCardBinding OptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getCanReport. Bit 0x8 refreshes the visibility of both the divider and the
     * report text.
     */
    private boolean onChangeProfileFlag(LiveData<Boolean> ProfileFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getShowLikeButton. Bit 0x10 refreshes the visibility of the included like
     * item's root view.
     */
    private boolean onChangeRatingFlag(LiveData<Boolean> RatingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getStatusMessage. Bit 0x20 refreshes titleText's text. Its visibility is driven
     * separately by slot 15.
     */
    private boolean onChangeNameText(LiveData<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getShowReportMenu. Bit 0x40 refreshes dateText's visibility.
     */
    private boolean onChangeLikeFlag(LiveData<Boolean> LikeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getCurrentReview. Bit 0x80 is the widest single update: it feeds the option
     * info binding, profile image, root visibility, rating, additional description, seller badge,
     * contents, date and name.
     */
    private boolean onChangeReview(LiveData<UxReview> Review, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getQuickReviewVisible. Bit 0x100 refreshes ratingTextView's visibility.
     */
    private boolean onChangeDividerFlag(LiveData<Boolean> DividerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getNotAbuseReportedCopy. Bit 0x200 refreshes ratingView's visibility.
     */
    private boolean onChangeContentFlag(LiveData<Boolean> ContentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.dordedor.zigzag.databinding.ReviewDetailOptionInfoBinding ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getNotRequested. Bit 0x800 refreshes the enabled state of the product card's
     * root view.
     */
    private boolean onChangeSellerEventFlag(LiveData<Boolean> SellerEventFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getRatingText. Bit 0x1000 refreshes ratingTextView's text.
     */
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getShowAdditionalDescription. Bit 0x2000 refreshes the additional
     * description's visibility. Its text comes from the current review in slot 7.
     */
    private boolean onChangeReviewFlag(LiveData<Boolean> ReviewFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getProductCard. Bit 0x4000 passes the new model to the included product card
     * binding.
     */
    private boolean onChangeLikeState(LiveData<com.dordedor.zigzag.presentation.model.ProductCardModel> LikeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getContentHidden. Bit 0x8000 refreshes titleText's visibility.
     */
    private boolean onChangeEnabledFlag(LiveData<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getLikeState. Bit 0x10000 passes the new like state to the included like item
     * binding.
     */
    private boolean onChangeLikeStateItem(LiveData<com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel> LikeStateItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getBadgeIcon. Bit 0x20000 refreshes imageView's image and its visibility,
     * which is derived from whether the icon is non-null.
     */
    private boolean onChangeImage(LiveData<ImageFoundation> Image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getBannerEvent. Bit 0x40000 sets the banner view's item. Its visibility comes
     * from slot 26.
     */
    private boolean onChangeBannerItem(LiveData<com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner> BannerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getVisibleContent. Bit 0x80000 refreshes the visibility of the included option
     * info root.
     */
    private boolean onChangeAttachmentFlag(LiveData<Boolean> AttachmentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getHasTextContent. Bit 0x100000 refreshes contentsText's visibility.
     */
    private boolean onChangeSellerBadgeFlag(LiveData<Boolean> SellerBadgeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getHasRewardBadge. Bit 0x200000 refreshes the seller badge view's visibility.
     */
    private boolean onChangeBannerFlag(LiveData<Boolean> BannerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds getNotAbuseReported. Bit 0x400000 refreshes the visibility of both the profile
     * image and the name text.
     */
    private boolean onChangeVisibleFlag(LiveData<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds getBadgeElement. Bit 0x800000 restyles badgeView.
     */
    private boolean onChangeBadge(LiveData<BadgeElement> Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getAttachmentData. Bit 0x1000000 rebinds the attachment view's data.
     */
    private boolean onChangeAttachmentItem(LiveData<com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList> AttachmentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds getReviewActions. Bit 0x2000000 refreshes statusText's background, text, text
     * color and visibility together.
     */
    private boolean onChangeSellerEventState(LiveData<com.dordedor.zigzag.presentation.model.ReviewStatusDescription> SellerEventState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 holds getShowRewardBanner. Bit 0x4000000 refreshes the seller event banner's
     * visibility.
     */
    private boolean onChangeSubtitleFlag(LiveData<Boolean> SubtitleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI pass that requestRebind schedules. It works in three stages: take and clear
     * the dirty bits, read only the view model values whose bits are set, then write only the
     * views tied to those bits. It finishes by running the included bindings so they apply what
     * was just set on them.
     */
    @Override
    protected void executeBindings() {
        // The dirty bits are copied and zeroed in one locked step. A change that arrives during
        // the rest of this method sets fresh bits and triggers another pass, instead of being
        // wiped out by a late reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during this pass cannot
        // change them partway through.
        com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel mViewModel = this.mViewModel;
        com.dordedor.zigzag.databinding.ItemClickHandler actionMediator = this.mHandler;
        // Each value starts as null, 0 or false. That default is what the views receive when there
        // is no view model, no LiveData, or no value yet. For example, a null Boolean goes to
        // setVisibleFlag as is.
        Boolean viewModelHasAttachmentGetValue = null;
        Boolean viewModelCanReportGetValue = null;
        Boolean viewModelShowLikeButtonGetValue = null;
        String viewModelStatusMessageGetValue = null;
        Boolean viewModelShowReportMenuGetValue = null;
        UxReview viewModelCurrentReviewGetValue = null;
        int viewModelCurrentReviewRating = 0;
        String viewModelCurrentReviewContents = null;
        String viewModelCurrentReviewCreateDateFormatted = null;
        String viewModelAdditionalDescription = null;
        boolean viewModelHasReview = false;
        String viewModelCurrentReviewReviewerName = null;
        BadgeElement viewModelCurrentReviewSellerEventRewardInfoBadgeElement = null;
        String viewModelCurrentReviewReviewerProfileImageUrl = null;
        Boolean viewModelQuickReviewVisibleGetValue = null;
        Boolean viewModelNotAbuseReportedCopyGetValue = null;
        boolean viewModelNotRequested = false;
        String viewModelRatingTextGetValue = null;
        Boolean viewModelShowAdditionalDescriptionGetValue = null;
        com.dordedor.zigzag.presentation.model.ProductCardModel viewModelReviewInfoGetValue = null;
        Boolean viewModelContentHiddenGetValue = null;
        com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel viewModelLikeStateGetValue = null;
        ImageFoundation viewModelBadgeIconGetValue = null;
        boolean viewModelHasBadgeIcon = false;
        com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner viewModelBannerEventGetValue = null;
        Boolean viewModelContentVisibleGetValue = null;
        Boolean viewModelHasTextContentGetValue = null;
        Boolean viewModelHasRewardBadgeGetValue = null;
        Boolean viewModelNotAbuseReportedGetValue = null;
        BadgeElement viewModelBadgeElementGetValue = null;
        com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList viewModelAttachmentEventGetValue = null;
        int viewModelStatusTextColor = 0;
        String viewModelStatusText = null;
        int viewModelStatusBackgroundColor = 0;
        boolean viewModelHasReviewActions = false;
        Boolean viewModelShowRewardBannerGetValue = null;

        // Outer gate over every view-model-reading block. Bit 28 is not in this mask, so a
        // handler-only change skips all the reads below.
        if ((dirtyFlags & 0x2ffffbf9L) != 0) {
            // Each block's mask has the same shape: bit 29 (full refresh), bit 27 (new view model)
            // and the slot's own bit. 0x28000001 = 0x20000000 | 0x8000000 | 0x1, so slot 0 is
            // reread in any of those three cases.
            if ((dirtyFlags & 0x28000001L) != 0) {
                LiveData<Boolean> viewModelHasAttachment = null;
                if (mViewModel != null) {
                    viewModelHasAttachment = mViewModel.getHasAttachment();
                }
                // Moves observation of slot 0 to the LiveData just fetched. Passing null, when
                // there is no view model, drops the old registration, so an abandoned view model's
                // LiveData no longer triggers rebinds here.
                updateLiveDataRegistration(0, viewModelHasAttachment);
                if (viewModelHasAttachment != null) {
                    viewModelHasAttachmentGetValue = viewModelHasAttachment.getValue();
                }
            }
            if ((dirtyFlags & 0x28000008L) != 0) {
                LiveData<Boolean> viewModelCanReport = null;
                if (mViewModel != null) {
                    viewModelCanReport = mViewModel.getCanReport();
                }
                updateLiveDataRegistration(3, viewModelCanReport);
                if (viewModelCanReport != null) {
                    viewModelCanReportGetValue = viewModelCanReport.getValue();
                }
            }
            if ((dirtyFlags & 0x28000010L) != 0) {
                LiveData<Boolean> viewModelShowLikeButton = null;
                if (mViewModel != null) {
                    viewModelShowLikeButton = mViewModel.getShowLikeButton();
                }
                updateLiveDataRegistration(4, viewModelShowLikeButton);
                if (viewModelShowLikeButton != null) {
                    viewModelShowLikeButtonGetValue = viewModelShowLikeButton.getValue();
                }
            }
            if ((dirtyFlags & 0x28000020L) != 0) {
                LiveData<String> viewModelStatusMessage = null;
                if (mViewModel != null) {
                    viewModelStatusMessage = mViewModel.getStatusMessage();
                }
                updateLiveDataRegistration(5, viewModelStatusMessage);
                if (viewModelStatusMessage != null) {
                    viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x28000040L) != 0) {
                LiveData<Boolean> viewModelShowReportMenu = null;
                if (mViewModel != null) {
                    viewModelShowReportMenu = mViewModel.getShowReportMenu();
                }
                updateLiveDataRegistration(6, viewModelShowReportMenu);
                if (viewModelShowReportMenu != null) {
                    viewModelShowReportMenuGetValue = viewModelShowReportMenu.getValue();
                }
            }
            // The current review is unpacked along a chain of null checks. A null review leaves
            // rating 0 and every string and badge null. A review with no reviewer leaves the name
            // and image URL null. A reviewer with no profile leaves only the image URL null.
            if ((dirtyFlags & 0x28000080L) != 0) {
                LiveData<UxReview> viewModelCurrentReview = null;
                if (mViewModel != null) {
                    viewModelCurrentReview = mViewModel.getCurrentReview();
                }
                updateLiveDataRegistration(7, viewModelCurrentReview);
                if (viewModelCurrentReview != null) {
                    viewModelCurrentReviewGetValue = viewModelCurrentReview.getValue();
                }
                UxReviewReviewer viewModelCurrentReviewReviewer = null;
                UxReviewSellerEventInfo viewModelCurrentReviewSellerEventRewardInfo = null;
                if (viewModelCurrentReviewGetValue != null) {
                    viewModelCurrentReviewRating = viewModelCurrentReviewGetValue.getRating();
                    viewModelCurrentReviewContents = viewModelCurrentReviewGetValue.getContents();
                    viewModelCurrentReviewReviewer = viewModelCurrentReviewGetValue.getReviewer();
                    viewModelCurrentReviewSellerEventRewardInfo = viewModelCurrentReviewGetValue.getSellerEventRewardInfo();
                    viewModelCurrentReviewCreateDateFormatted = viewModelCurrentReviewGetValue.getCreateDateFormatted();
                    viewModelAdditionalDescription = viewModelCurrentReviewGetValue.getAdditionalDescription();
                }
                // hasReview later drives the whole root layout's visibility, so a null review
                // hides the entire content.
                viewModelHasReview = viewModelCurrentReviewGetValue != null;
                UxReviewProfile viewModelCurrentReviewReviewerProfile = null;
                if (viewModelCurrentReviewReviewer != null) {
                    viewModelCurrentReviewReviewerName = viewModelCurrentReviewReviewer.getName();
                    viewModelCurrentReviewReviewerProfile = viewModelCurrentReviewReviewer.getProfile();
                }
                if (viewModelCurrentReviewSellerEventRewardInfo != null) {
                    viewModelCurrentReviewSellerEventRewardInfoBadgeElement = viewModelCurrentReviewSellerEventRewardInfo.getBadgeElement();
                }
                if (viewModelCurrentReviewReviewerProfile != null) {
                    viewModelCurrentReviewReviewerProfileImageUrl = viewModelCurrentReviewReviewerProfile.getProfileImageUrl();
                }
            }
            if ((dirtyFlags & 0x28000100L) != 0) {
                LiveData<Boolean> viewModelQuickReviewVisible = null;
                if (mViewModel != null) {
                    viewModelQuickReviewVisible = mViewModel.getQuickReviewVisible();
                }
                updateLiveDataRegistration(8, viewModelQuickReviewVisible);
                if (viewModelQuickReviewVisible != null) {
                    viewModelQuickReviewVisibleGetValue = viewModelQuickReviewVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x28000200L) != 0) {
                LiveData<Boolean> viewModelNotAbuseReportedCopy = null;
                if (mViewModel != null) {
                    viewModelNotAbuseReportedCopy = mViewModel.getNotAbuseReportedCopy();
                }
                updateLiveDataRegistration(9, viewModelNotAbuseReportedCopy);
                if (viewModelNotAbuseReportedCopy != null) {
                    viewModelNotAbuseReportedCopyGetValue = viewModelNotAbuseReportedCopy.getValue();
                }
            }
            if ((dirtyFlags & 0x28000800L) != 0) {
                LiveData<Boolean> viewModelNotRequested1 = null;
                if (mViewModel != null) {
                    viewModelNotRequested1 = mViewModel.getNotRequested();
                }
                updateLiveDataRegistration(11, viewModelNotRequested1);
                // safeUnbox turns a missing LiveData or a null value into false. The product card
                // root is then disabled, rather than failing to unbox a null Boolean.
                viewModelNotRequested = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotRequested1 != null ? viewModelNotRequested1.getValue() : null);
            }
            if ((dirtyFlags & 0x28001000L) != 0) {
                LiveData<String> viewModelRatingText = null;
                if (mViewModel != null) {
                    viewModelRatingText = mViewModel.getRatingText();
                }
                updateLiveDataRegistration(12, viewModelRatingText);
                if (viewModelRatingText != null) {
                    viewModelRatingTextGetValue = viewModelRatingText.getValue();
                }
            }
            if ((dirtyFlags & 0x28002000L) != 0) {
                LiveData<Boolean> viewModelShowAdditionalDescription = null;
                if (mViewModel != null) {
                    viewModelShowAdditionalDescription = mViewModel.getShowAdditionalDescription();
                }
                updateLiveDataRegistration(13, viewModelShowAdditionalDescription);
                if (viewModelShowAdditionalDescription != null) {
                    viewModelShowAdditionalDescriptionGetValue = viewModelShowAdditionalDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x28004000L) != 0) {
                // The LiveData is registered in slot 14 and its value is passed to the product
                // card binding's setModel.
                LiveData<com.dordedor.zigzag.presentation.model.SimpleReviewHorizontalProductCard> viewModelReviewInfo = null;
                if (mViewModel != null) {
                    viewModelReviewInfo = mViewModel.getProductCard();
                }
                updateLiveDataRegistration(14, viewModelReviewInfo);
                if (viewModelReviewInfo != null) {
                    viewModelReviewInfoGetValue = viewModelReviewInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x28008000L) != 0) {
                LiveData<Boolean> viewModelContentHidden = null;
                if (mViewModel != null) {
                    viewModelContentHidden = mViewModel.getContentHidden();
                }
                updateLiveDataRegistration(15, viewModelContentHidden);
                if (viewModelContentHidden != null) {
                    viewModelContentHiddenGetValue = viewModelContentHidden.getValue();
                }
            }
            if ((dirtyFlags & 0x28010000L) != 0) {
                LiveData<com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel> viewModelLikeState = null;
                if (mViewModel != null) {
                    viewModelLikeState = mViewModel.getLikeState();
                }
                updateLiveDataRegistration(16, viewModelLikeState);
                if (viewModelLikeState != null) {
                    viewModelLikeStateGetValue = viewModelLikeState.getValue();
                }
            }
            if ((dirtyFlags & 0x28020000L) != 0) {
                LiveData<ImageFoundation> viewModelBadgeIcon = null;
                if (mViewModel != null) {
                    viewModelBadgeIcon = mViewModel.getBadgeIcon();
                }
                updateLiveDataRegistration(17, viewModelBadgeIcon);
                if (viewModelBadgeIcon != null) {
                    viewModelBadgeIconGetValue = viewModelBadgeIcon.getValue();
                }
                // Derived, not read from the view model: the badge image view is shown exactly
                // when an icon object is present.
                viewModelHasBadgeIcon = viewModelBadgeIconGetValue != null;
            }
            if ((dirtyFlags & 0x28040000L) != 0) {
                LiveData<com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner> viewModelBannerEvent = null;
                if (mViewModel != null) {
                    viewModelBannerEvent = mViewModel.getBannerEvent();
                }
                updateLiveDataRegistration(18, viewModelBannerEvent);
                if (viewModelBannerEvent != null) {
                    viewModelBannerEventGetValue = viewModelBannerEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x28080000L) != 0) {
                LiveData<Boolean> viewModelContentVisible = null;
                if (mViewModel != null) {
                    viewModelContentVisible = mViewModel.getVisibleContent();
                }
                updateLiveDataRegistration(19, viewModelContentVisible);
                if (viewModelContentVisible != null) {
                    viewModelContentVisibleGetValue = viewModelContentVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x28100000L) != 0) {
                LiveData<Boolean> viewModelHasTextContent = null;
                if (mViewModel != null) {
                    viewModelHasTextContent = mViewModel.getHasTextContent();
                }
                updateLiveDataRegistration(20, viewModelHasTextContent);
                if (viewModelHasTextContent != null) {
                    viewModelHasTextContentGetValue = viewModelHasTextContent.getValue();
                }
            }
            if ((dirtyFlags & 0x28200000L) != 0) {
                LiveData<Boolean> viewModelHasRewardBadge = null;
                if (mViewModel != null) {
                    viewModelHasRewardBadge = mViewModel.getHasRewardBadge();
                }
                updateLiveDataRegistration(21, viewModelHasRewardBadge);
                if (viewModelHasRewardBadge != null) {
                    viewModelHasRewardBadgeGetValue = viewModelHasRewardBadge.getValue();
                }
            }
            if ((dirtyFlags & 0x28400000L) != 0) {
                LiveData<Boolean> viewModelNotAbuseReported = null;
                if (mViewModel != null) {
                    viewModelNotAbuseReported = mViewModel.getNotAbuseReported();
                }
                updateLiveDataRegistration(22, viewModelNotAbuseReported);
                if (viewModelNotAbuseReported != null) {
                    viewModelNotAbuseReportedGetValue = viewModelNotAbuseReported.getValue();
                }
            }
            if ((dirtyFlags & 0x28800000L) != 0) {
                LiveData<BadgeElement> viewModelBadgeElement = null;
                if (mViewModel != null) {
                    viewModelBadgeElement = mViewModel.getBadgeElement();
                }
                updateLiveDataRegistration(23, viewModelBadgeElement);
                if (viewModelBadgeElement != null) {
                    viewModelBadgeElementGetValue = viewModelBadgeElement.getValue();
                }
            }
            if ((dirtyFlags & 0x29000000L) != 0) {
                LiveData<com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList> viewModelAttachmentEvent = null;
                if (mViewModel != null) {
                    viewModelAttachmentEvent = mViewModel.getAttachmentData();
                }
                updateLiveDataRegistration(24, viewModelAttachmentEvent);
                if (viewModelAttachmentEvent != null) {
                    viewModelAttachmentEventGetValue = viewModelAttachmentEvent.getValue();
                }
            }
            // 0x2a000000 = bit 29 | bit 27 | bit 25, the review actions slot.
            if ((dirtyFlags & 0x2a000000L) != 0) {
                LiveData<com.dordedor.zigzag.presentation.model.ReviewStatusDescription> viewModelReviewActions = null;
                if (mViewModel != null) {
                    viewModelReviewActions = mViewModel.getReviewActions();
                }
                updateLiveDataRegistration(25, viewModelReviewActions);
                com.dordedor.zigzag.presentation.model.ReviewStatusDescription viewModelReviewActionsGetValue = null;
                if (viewModelReviewActions != null) {
                    viewModelReviewActionsGetValue = viewModelReviewActions.getValue();
                }
                // With no review actions, both colors stay 0 and the text stays null.
                // hasReviewActions is then false, and that is what hides statusText.
                if (viewModelReviewActionsGetValue != null) {
                    viewModelStatusTextColor = viewModelReviewActionsGetValue.getTextColor();
                    viewModelStatusText = viewModelReviewActionsGetValue.getText();
                    viewModelStatusBackgroundColor = viewModelReviewActionsGetValue.getBackgroundColor();
                }
                viewModelHasReviewActions = viewModelReviewActionsGetValue != null;
            }
            // 0x2c000000 = bit 29 | bit 27 | bit 26, the reward banner slot. The banner's item is
            // set separately from slot 18.
            if ((dirtyFlags & 0x2c000000L) != 0) {
                LiveData<Boolean> viewModelShowRewardBanner = null;
                if (mViewModel != null) {
                    viewModelShowRewardBanner = mViewModel.getShowRewardBanner();
                }
                updateLiveDataRegistration(26, viewModelShowRewardBanner);
                if (viewModelShowRewardBanner != null) {
                    viewModelShowRewardBannerGetValue = viewModelShowRewardBanner.getValue();
                }
            }
        }
        // Attachment data uses the same mask as its read block, so the view is rebound only when
        // that value was actually reread.
        if ((dirtyFlags & 0x29000000L) != 0) {
            com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentBindingAdaptersKt.bindAttachmentData(this.attachmentView, viewModelAttachmentEventGetValue);
        }
        // 0x30000000 = bit 29 | bit 28. The handler is passed down on a full refresh or after
        // setHandler; a new view model alone does not repeat it.
        if ((dirtyFlags & 0x30000000L) != 0) {
            // The attachment view and the like item take an ActionMediator; another handler is
            // not passed on to them.
            this.attachmentView.setActionMediator((actionMediator instanceof actions.ActionMediator) ? (actions.ActionMediator) actionMediator : null);
            // The product card binding receives the handler as is, with no type check.
            this.horizontalProductCardBinding.setListener(actionMediator);
            this.likeItemBinding.setHandler((actionMediator instanceof actions.ActionMediator) ? (actions.ActionMediator) actionMediator : null);
        }
        // Every write below is guarded by the same mask as the read that produced its value. A
        // view is written only when its source value was refreshed in this pass, and otherwise
        // keeps its previous state.
        if ((dirtyFlags & 0x28000001L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.attachmentView, viewModelHasAttachmentGetValue);
        }
        if ((dirtyFlags & 0x2c000000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.sellerEventBannerView, viewModelShowRewardBannerGetValue);
        }
        if ((dirtyFlags & 0x28040000L) != 0) {
            this.sellerEventBannerView.setItem(viewModelBannerEventGetValue);
        }
        if ((dirtyFlags & 0x28080000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.optionInfoBinding.getRoot(), viewModelContentVisibleGetValue);
        }
        if ((dirtyFlags & 0x28000080L) != 0) {
            this.optionInfoBinding.setReview(viewModelCurrentReviewGetValue);
            // Only the review's profile image URL is supplied; every other option argument is
            // null.
            BindingAdapterFunctions.loadImageForDarkMode(this.profileImageView, viewModelCurrentReviewReviewerProfileImageUrl, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.rootLayout, viewModelHasReview);
            com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setRating(this.ratingView, viewModelCurrentReviewRating);
            this.additionalDescriptionText.setText(viewModelAdditionalDescription);
            // The badge comes from the review's seller event reward info and is null when that
            // info is missing. The visibility of this view comes from slot 21, not from here.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBadgeElement(this.sellerBadgeView, viewModelCurrentReviewSellerEventRewardInfoBadgeElement, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentsText, viewModelCurrentReviewContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCurrentReviewCreateDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCurrentReviewReviewerName);
        }
        if ((dirtyFlags & 0x28004000L) != 0) {
            this.horizontalProductCardBinding.setModel(viewModelReviewInfoGetValue);
        }
        // Divider and report text share one flag, so they are always shown or hidden together.
        if ((dirtyFlags & 0x28000008L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.dividerView, viewModelCanReportGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.reportText, viewModelCanReportGetValue);
        }
        // Bit 29 only. The listeners are final, so they are attached once per full refresh and
        // never replaced on data changes.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.profileImageView.setOnClickListener(mClickCallback1);
            this.badgeView.setOnClickListener(mClickCallback3);
            // The report text is wired through setSingleClickListener, while the other three views
            // use plain setOnClickListener.
            BindingAdapterFunctions.setSingleClickListener(this.reportText, mClickCallback4);
            this.nameText.setOnClickListener(mClickCallback2);
        }
        if ((dirtyFlags & 0x28400000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.profileImageView, viewModelNotAbuseReportedGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.nameText, viewModelNotAbuseReportedGetValue);
        }
        if ((dirtyFlags & 0x28020000L) != 0) {
            // Visibility and image come from the same slot 17 read. A null icon hides the view and
            // passes null as the image.
            BindingAdapterFunctions.setVisibleFlag(this.imageView, viewModelHasBadgeIcon);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, viewModelBadgeIconGetValue, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x28000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatusMessageGetValue);
        }
        if ((dirtyFlags & 0x28008000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.titleText, viewModelContentHiddenGetValue);
        }
        if ((dirtyFlags & 0x28000200L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.ratingView, viewModelNotAbuseReportedCopyGetValue);
        }
        if ((dirtyFlags & 0x28800000L) != 0) {
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBadgeElement(this.badgeView, viewModelBadgeElementGetValue, 0.08f);
        }
        if ((dirtyFlags & 0x28002000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.additionalDescriptionText, viewModelShowAdditionalDescriptionGetValue);
        }
        if ((dirtyFlags & 0x28200000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.sellerBadgeView, viewModelHasRewardBadgeGetValue);
        }
        if ((dirtyFlags & 0x28100000L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.contentsText, viewModelHasTextContentGetValue);
        }
        if ((dirtyFlags & 0x28000040L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.dateText, viewModelShowReportMenuGetValue);
        }
        if ((dirtyFlags & 0x2a000000L) != 0) {
            // The background is a drawable built from the color int. With no actions, color 0 is
            // used, but the final visibility call hides statusText in that case.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            this.statusText.setTextColor(viewModelStatusTextColor);
            BindingAdapterFunctions.setVisibleFlag(this.statusText, viewModelHasReviewActions);
        }
        if ((dirtyFlags & 0x28001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, viewModelRatingTextGetValue);
        }
        if ((dirtyFlags & 0x28000100L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.ratingTextView, viewModelQuickReviewVisibleGetValue);
        }
        // Uses the unboxed notRequested value. A missing value is false, which disables the
        // product card root.
        if ((dirtyFlags & 0x28000800L) != 0) {
            this.horizontalProductCardBinding.getRoot().setEnabled(viewModelNotRequested);
        }
        if ((dirtyFlags & 0x28000010L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.likeItemBinding.getRoot(), viewModelShowLikeButtonGetValue);
        }
        if ((dirtyFlags & 0x28010000L) != 0) {
            this.likeItemBinding.setLikeItem(viewModelLikeStateGetValue);
        }
        // The included bindings run after this method has set their models, handler and item.
        // Their views therefore show this pass's values now, not on a later frame.
        executeBindingsOn(horizontalProductCardBinding);
        executeBindingsOn(optionInfoBinding);
        executeBindingsOn(likeItemBinding);
    }

    /**
     * Called by the four listeners with the source id they were built with. Ids 1, 2 and 3
     * (profile image, name text, badge view) call refreshReviewSnapshot. Id 4 (report text) calls
     * refreshReview. Any other id does nothing.
     */
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // Each handler reads this.mViewModel at click time, so a view model set later takes effect
        // without new listeners. With no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel.refreshReviewSnapshot()
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // One read of the field serves both the null check and the call, so the view model
                // that was checked is the one that gets called.
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    mViewModel.refreshReviewSnapshot();
                }
                break;
            }
            case 2: {
                // mViewModel.refreshReviewSnapshot()
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    mViewModel.refreshReviewSnapshot();
                }
                break;
            }
            case 3: {
                // mViewModel.refreshReviewSnapshot()
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    mViewModel.refreshReviewSnapshot();
                }
                break;
            }
            case 4: {
                // mViewModel.refreshReview()
                com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only the report text's listener (id 4) reaches this call. The other three
                    // share refreshReviewSnapshot.
                    mViewModel.refreshReview();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
