/*
 * Binds a review expected-reward item onto a reward view and turns the view's button click into
 * the reward's writing-tap action, dispatched through an action mediator. Bit 0x1 is the mediator,
 * 0x2 is the reward and 0x4 is a full rebind. The reward is pushed on 0x2 or 0x4, and the button
 * listener is attached only on 0x4.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReviewExpectedRewardBinding extends ReviewListItemExpectedRewardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.review.list.header.expected_reward.ReviewExpectedRewardView rewardView;
    @androidx.annotation.Nullable
    private final View.OnClickListener mOnClickListener;

    /**
     * Starting at -1L marks every bit pending until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReviewExpectedRewardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewExpectedRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The reward view from slot 0 is held in this class.
        super(bindingComponent, root, 0);
        this.rewardView = (com.dordedor.zigzag.presentation.ui.review.list.header.expected_reward.ReviewExpectedRewardView) bindings[0];
        this.rewardView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the mediator and 49 is the reward. Any other id returns false.
        if (1 == variableId) {
            setCategory((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setReward((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable actions.ActionMediator Category) {
        this.category = Category;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the mediator is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReward(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward Reward) {
        this.reward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps a setter call made during this pass pending
            // for the next one.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward reward = this.reward;

        // 0x6 is the reward bit plus the full-rebind bit. A null reward is passed to setItem as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.rewardView.setItem(reward);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The listener is attached only on a full rebind, because the listener object
                // never changes.
                this.rewardView.setOnButtonClick(mOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackId, View view) {
        actions.ActionMediator category = this.category;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward reward = this.reward;
        // Both the mediator and the reward must be present, since the dispatched value comes from
        // reward.createWritingTap(). Otherwise the click is dropped.
        if (category != null && reward != null) {
            category.dispatch(view, reward.createWritingTap());
        }
    }
}
