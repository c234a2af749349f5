/*
 * Binds a review like model to an icon, a count, a title and the container like view. setLikeItem
 * and setHandler set bits 0x4 and 0x8, and the liked and count StateFlows set bits 0x1 and 0x2
 * through onFieldChange. invalidateAll sets the initial bit 0x10. executeBindings copies and
 * clears the flags under the lock and re-reads only the flows each bit affects. It re-registers
 * StateFlow observers on the current model's flows and unboxes nulls to false or 0. It then
 * applies the selected state to all four views, the count text, and the handler and model on the
 * like view.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewLikeBinding extends com.dordedor.zigzag.databinding.ReviewListLikeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeView mLikeView;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): likeItem.liked
        flag 1 (0x2L): likeItem.count
        flag 2 (0x4L): likeItem
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/

    public ReviewLikeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration ids 0 and 1 for likeItem.liked and
        // likeItem.count; mapped views 1, 3 and 2 go to the parent's icon, count and title fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mLikeView = (com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeView) bindings[0];
        this.mLikeView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit, and every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // Id 49 routes to the like item and id 1 to the handler; any other id returns false.
        if (49 == variableId) {
            setLikeItem((com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeItem(@Nullable com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel LikeItem) {
        this.likeItem = LikeItem;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15, 0x16 and 0x14, so a new item re-reads both flows, moves
            // their observers, and re-sends the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable actions.ActionMediator Handler) {

        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x18 block, so changing the handler leaves the like state
            // and count untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case ids are the registration slots used in executeBindings: 0 for liked and 1 for
        // count.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeItemLiked((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLikeItemCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeItemLiked(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LikeItemLiked, int fieldId) {
        // Only fieldId 0 sets the liked bit; other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeItemCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> LikeItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int androidXDatabindingSafeUnboxLikeItemCountCountGet = 0;
        com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel likeItem = this.likeItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingCastFalseLikeItemLikedLiked = false;
        actions.ActionMediator handler = this.handler;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> likeItemCount = null;
        java.lang.Integer androidXDatabindingViewDataBindingSafeUnboxLikeItemCountCountGet = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> likeItemLiked = null;
        java.lang.Boolean likeItemLikedLiked = null;

        // 0x17 joins liked, count, likeItem and the initial bit. A handler-only change (0x8) skips
        // every read here and reaches only the 0x18 block.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is liked, likeItem or initial. safeUnbox turns a null liked value into
                // false, so a missing item or flow renders the unselected state.
                if ((dirtyFlags & 0x15L) != 0) {
                        // read likeItem.liked
                        likeItemLiked = (likeItem != null) ? likeItem.getLiked() : null;
                        // Registration ties slot 0 to the current liked flow, so its emissions
                        // reach onChangeLikeItemLiked; a null flow leaves the slot unobserved.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, likeItemLiked);


                        if (likeItemLiked != null) {
                            // read likeItem.liked.getValue()
                            likeItemLikedLiked = likeItemLiked.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(likeItem.liked.getValue())
                        androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingCastFalseLikeItemLikedLiked = androidx.databinding.ViewDataBinding.safeUnbox(likeItemLikedLiked);
                }
                // 0x16 is count, likeItem or initial. safeUnbox turns a null count into 0; for
                // example, a null likeItem makes setCountText receive 0.
                if ((dirtyFlags & 0x16L) != 0) {
                        // read likeItem.count
                        likeItemCount = (likeItem != null) ? likeItem.getCount() : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, likeItemCount);


                        if (likeItemCount != null) {
                            // read likeItem.count.getValue()
                            androidXDatabindingViewDataBindingSafeUnboxLikeItemCountCountGet = likeItemCount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(likeItem.count.getValue())
                        androidXDatabindingSafeUnboxLikeItemCountCountGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxLikeItemCountCountGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // All four views share one selected state, taken from the unboxed liked value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.icon, androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingCastFalseLikeItemLikedLiked);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.mLikeView, androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingCastFalseLikeItemLikedLiked);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.countView, androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingCastFalseLikeItemLikedLiked);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleView, androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingCastFalseLikeItemLikedLiked);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The like view receives the handler on a handler change or the initial pass.
            this.mLikeView.setActionMediator(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only a new likeItem or the initial pass re-sends the view model; liked or count
            // emissions alone do not.
            this.mLikeView.setLikeViewModel(likeItem);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The count text is re-applied on a count, likeItem or initial change, using the
            // unboxed value computed above.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setCountText(this.countView, androidXDatabindingSafeUnboxLikeItemCountCountGet, 999);
        }
    }
}
