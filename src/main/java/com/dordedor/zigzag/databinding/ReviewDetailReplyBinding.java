/*
 * Binds one reply row: a root ConstraintLayout whose background and tag follow the reply, two text
 * views for date and contents, and an included profile layout with its own binding. The reply
 * raises bit 0x1 and the click handler raises bit 0x2; bit 0x4 marks the initial pass. The
 * included binding is kept in step with this one: invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to it, and it receives the reply plus two click listeners.
 * Those listeners call onClickAt with ids 1 and 2, which read the current reply and handler at
 * click time and dispatch a tap action.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ReviewDetailReplyBinding extends ReviewReplyChildItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is authorText, 2 is timeText, and 3 holds the included
        // profile binding. The include sits inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"review_detail_reply_profile_layout"},
            new int[] {3},
            new int[] {com.dordedor.zigzag.R.layout.review_detail_reply_profile_layout});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.dordedor.zigzag.databinding.ReviewDetailReplyProfileBinding profileBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener profileClickListener;
    @Nullable
    private final android.view.View.OnClickListener replyClickListener;

    public ReviewDetailReplyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled using the include table; slot 3 comes back as the included binding
        // object, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewDetailReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileBinding = (com.dordedor.zigzag.databinding.ReviewDetailReplyProfileBinding) bindings[3];
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.profileBinding);
        this.timeText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // listeners
        this.profileClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        this.replyClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // Runs after profileBinding and the listeners are assigned, because invalidateAll calls
        // profileBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes a full rebind refresh the profile part,
        // not only this row.
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 takes the reply and id 1 takes the click handler; other ids return false.
        if (49 == variableId) {
            setReply((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildUIModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included profile binding uses the same lifecycle owner.
        profileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setReply(@Nullable com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildUIModel Reply) {
        this.reply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable actions.ActionMediator ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No binding step tests bit 0x2; the handler is read only at click time, in onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildUIModel reply = this.reply;
        // With a null reply, the tag, date and contents stay null and highlighting stays false, so
        // the gray background is chosen.
        int rootLayoutBackgroundColor = 0;
        java.lang.String replyFormattedDateCreated = null;
        java.lang.String replyId = null;
        java.lang.String replyDataContents = null;

        if ((dirtyFlags & 0x5L) != 0) {
            com.dordedor.zigzag.domain.model.UxReviewUserReply replyData = null;
            boolean replyHighlighted = false;

            if (reply != null) {
                replyFormattedDateCreated = reply.getFormattedDateCreated();
                replyId = reply.getId();
                replyData = reply.getReply();
                replyHighlighted = reply.isHighlighted();
            }
            if (replyHighlighted) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            if (replyData != null) {
                replyDataContents = replyData.getContents();
            }
            // The color is resolved against the root's resources: highlighted replies get the
            // highlighted background color and others get gray_100. For example, a null reply
            // leaves replyHighlighted false, so gray is used.
            rootLayoutBackgroundColor = getColorFromResource(this.rootLayout, replyHighlighted ? R.color.review_reply_highlighted_item_bg : R.color.gray_100);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved color int is converted to a drawable before being set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            // The root's tag is set to the reply id, or to null when there is no reply.
            this.rootLayout.setTag(replyId);
            // The included binding gets the same reply object; its own pass runs through
            // executeBindingsOn below.
            this.profileBinding.setItem(reply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, replyFormattedDateCreated);
            // authorText receives the reply's contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, replyDataContents);
        }
        // The listeners are final and never change, so they are handed to the profile binding only
        // on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.profileBinding.setProfileClickListener(profileClickListener);
            this.profileBinding.setReplyClickListener(replyClickListener);
        }
        // This always runs, even when no bit here is set, so changes pending in the included
        // binding are applied in the same pass.
        executeBindingsOn(profileBinding);
    }

    @Override
    public final void onClickAt(int callbackId, android.view.View view) {
        // Id 1 comes from profileClickListener and dispatches toShowMoreTap; id 2 comes from
        // replyClickListener and dispatches toProfileTap.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildUIModel reply = this.reply;
                actions.ActionMediator clickHandler = this.clickHandler;

                // Fields are read at click time, so the latest reply and handler are used; if
                // either is null, the click is ignored.
                if (clickHandler != null && reply != null) {
                    clickHandler.dispatch(view, reply.toShowMoreTap());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildUIModel reply = this.reply;
                actions.ActionMediator clickHandler = this.clickHandler;

                if (clickHandler != null && reply != null) {
                    clickHandler.dispatch(view, reply.toProfileTap());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): reply not highlighted
        flag 4 (0x10L): reply highlighted
    flag mapping end*/
}
