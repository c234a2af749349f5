/*
 * Shows the message of a ReplyDeletedUIModel in one TextView that is also the layout's root.
 * setReply and invalidateAll set dirty bits under the lock and request a rebind. executeBindings
 * takes those bits and, when either is set, reads the message and passes it to
 * TextViewBindingAdapter.setText.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.widget.TextView;

public class FilterTitleItemBinding extends ReviewDetailReplyDeletedItemBinding   {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit starts set; the constructor's call to invalidateAll() then replaces this with the
     * invalidate-all bit 0x2 before the first pass of G().
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final TextView titleView;

    public FilterTitleItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // One view is mapped, the root itself, with no includes and no id lookups, so bindings[0]
        // is the TextView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterTitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setReply during the pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyDeletedUIModel reply = this.reply;
        java.lang.String replyMessageText = null;

        // A null reply leaves the text null, and that null is still passed to setText, so the view
        // does not keep an earlier reply's message.
        if ((dirtyFlags & 0x3L) != 0) {
            if(reply != null) {
                // read reply.message
                replyMessageText = reply.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, replyMessageText);
        }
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
        // Id 49 is the only variable accepted here. Any other id returns false without touching
        // state.
        if (49 == variableId) {
            setReply((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyDeletedUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyDeletedUIModel Reply) {
        this.reply = Reply;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass both 0x3 tests in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 rather than adding to it. 0x2 passes the same 0x3
                // tests, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Nothing observable is tracked, so field changes are ignored.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
