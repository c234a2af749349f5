/*
 * Binds a review-reply row by copying fields from a MyReviewReplyUIModel, and from the reply,
 * review and product info reached through it, into text, image and visibility bindings. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings later reads and clears
 * the bits and refreshes only the views those bits cover. A click on the row's root goes through a
 * ClickCallback to onClickAt, which hands the view and the current review item to the
 * ActionMediator if one is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.MyReviewUserReply;
import com.dordedor.zigzag.domain.model.UxReview;
import com.dordedor.zigzag.domain.model.UxReviewProductInfo;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public class ReviewReplyCountItemBinding extends MyReviewReplyListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clReplyCountLayout, 9);
        sViewsWithIds.put(R.id.tvComment, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView replyCountText;
    @NonNull
    private final TextView totalReplyCountText;
    // listeners
    @Nullable
    private final View.OnClickListener replyClickListener;
    // bit 0: reviewItem, bit 1: viewData, bit 2: one-time bindings
    private long mDirtyFlags = -1L;

    public ReviewReplyCountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewReplyCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ZDividerVertical1) bindings[4]
            );
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyCountText = (TextView) bindings[5];
        this.replyCountText.setTag(null);
        this.totalReplyCountText = (TextView) bindings[6];
        this.totalReplyCountText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.ratingText.setTag(null);
        this.likeCountText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        replyClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set. executeBindings tests mask 0x5 for the review-item views, and
                // 4 & 5 = 4, so a full refresh still rebinds them without setting any other bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the id setReviewItem notifies and id 1 the one setViewData notifies. A value of
        // the wrong type throws ClassCastException at the cast. Any other id returns false and
        // changes nothing.
        if (49 == variableId) {
            setReviewItem((MyReviewListItemUIModel.MyReviewReplyUIModel) variable);
        }
        else if (1 == variableId) {
            setViewData((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable MyReviewListItemUIModel.MyReviewReplyUIModel ReviewItem) {
        this.reviewItem = ReviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Bit 0 falls in mask 0x5, so the next bind refreshes every text, image and visibility
        // binding but not the click listener or the clip radius.
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable ActionMediator ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 1 matches neither mask in executeBindings, so a new mediator rebinds no views. It
        // still takes effect because onClickAt reads this.viewData at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered and there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use. A setter running
        // during the bind sets a fresh bit that the next rebind handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReviewListItemUIModel.MyReviewReplyUIModel reviewItem = this.reviewItem;
        boolean hasDeleteMessage = false;
        boolean requestedUserAllowed = false;
        String replyContentText = null;
        String totalReplyCountLabel = null;
        String userNameText = null;
        String replyContents = null;
        String deleteMessage = null;
        String productName = null;
        String productImageUrl = null;

        // Each level of the chain is read only when the level above it is non-null. A null review
        // item, reply, review or product info leaves the later strings null and both flags false,
        // and those values are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {
            MyReviewUserReply reply = null;
            UxReview review = null;
            UxReviewProductInfo productInfo = null;

            if (reviewItem != null) {
                hasDeleteMessage = reviewItem.getHasDeleteMessage();
                requestedUserAllowed = reviewItem.isRequestedUserAllowed();
                totalReplyCountLabel = reviewItem.getTotalReplyCountLabel();
                reply = reviewItem.getData();
                userNameText = reviewItem.getUserNameText();
                replyContentText = reviewItem.getReplyContentText();
            }

            if (reply != null) {
                review = reply.getReview();
                deleteMessage = reply.getDeleteMessage();
                replyContents = reply.getContents();
            }

            if (review != null) {
                productInfo = review.getProductInfo();
            }

            if (productInfo != null) {
                productImageUrl = productInfo.getImageUrl();
                productName = productInfo.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctions.loadImage(this.thumbnail, productImageUrl, null, null, null, null, null, null, null);
            // The views receive values as follows: reply content text to replyCountText, the
            // delete message to dateText, the product name to ratingText, and the user name to
            // likeCountText.
            TextViewBindingAdapter.setText(this.replyCountText, replyContentText);
            TextViewBindingAdapter.setText(this.totalReplyCountText, totalReplyCountLabel);
            TextViewBindingAdapter.setText(this.contentText, replyContents);
            TextViewBindingAdapter.setText(this.dateText, deleteMessage);
            BindingAdapterFunctions.setVisibleFlag(this.dateText, hasDeleteMessage);
            TextViewBindingAdapter.setText(this.ratingText, productName);
            TextViewBindingAdapter.setText(this.likeCountText, userNameText);
            // likeCountText and divider share requestedUserAllowed, so they are shown or hidden
            // together.
            BindingAdapterFunctions.setVisibleFlag(this.likeCountText, requestedUserAllowed);
            BindingAdapterFunctions.setVisibleFlag(this.divider, requestedUserAllowed);
        }
        // Only invalidateAll sets bit 2, so the listener and the corner radius read from resources
        // are applied on the first bind and on later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.replyClickListener);
            {
                View dateTextView = this.dateText;
                BindingAdapterFunctions.setClipRadius(dateTextView, dateTextView.getResources().getDimension(R.dimen.corner_radius_4), null, null, null, null, false);
            }
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        boolean hasViewData = false;
        ActionMediator viewData = this.viewData;
        MyReviewListItemUIModel.MyReviewReplyUIModel reviewItem = this.reviewItem;

        // A null mediator turns the click into a no-op. The review item is passed even when it is
        // null.
        hasViewData = (viewData) != (null);
        if (hasViewData) {
            viewData.onItemClick(callbackArg_0, reviewItem);
        }
    }
}
