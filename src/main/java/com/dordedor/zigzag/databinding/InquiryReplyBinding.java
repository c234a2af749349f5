/*
 * Binds a notify-inquiry-response item so that its label shows the reply text and a tap on the
 * root calls a click handler with the item. Bit 0x1 tracks the handler, 0x2 the item and 0x4 a
 * full rebind. The label is rewritten under mask 0x6, while the root listener is attached only on
 * a full rebind. The handler needs no view update because onClickAt reads it at tap time.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.InquiryResponse;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.MyPageItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class InquiryReplyBinding extends NotifyInquiryResponseItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon is found by id, into slot 2. The root and the label are found by their
        // layout tags.
        sViewsWithIds.put(R.id.ivIcon, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1;

    public InquiryReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 label, 2 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InquiryReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon keeps its tag because it was located by id, not by a binding tag.
        this.label.setTag(null);
        setRootTag(root);
        // Created once with this binding as its handler. The id argument is not used by onClickAt.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setNotice((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setResponse((MyPageItem.NotifyInquiryResponseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable ItemClickHandler Notice) {
        this.notice = Notice;
        synchronized(this) {
            // Example: setNotice alone gives flags 0x1, which matches neither 0x6 nor 0x4, so the
            // pass writes nothing.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable MyPageItem.NotifyInquiryResponseItem response) {
        this.response = response;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        final MyPageItem.NotifyInquiryResponseItem response = this.response;
        // Example: after setResponse the flags are 0x2, so this mask is nonzero and the reply text
        // is fetched and written.
        final long responseFlags = dirtyFlags & 0x6L;
        String responseGetReplyText = null;

        if (responseFlags != 0) {
            // A null item or null reply data leaves the text null, and that null is still written
            // to the label.
            final InquiryResponse.InquiryReplyResponse responseGetReply = response != null ? response.getData() : null;
            if (responseGetReply != null) {
                responseGetReplyText = responseGetReply.getText();
            }
        }
        // Set once, on the constructor's pass. The listener itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (responseFlags != 0) {
            TextViewBindingAdapter.setText(this.label, responseGetReplyText);
        }
    }

    @Override
    public final void onClickAt(int id, View view) {
        ItemClickHandler notice = this.notice;
        MyPageItem.NotifyInquiryResponseItem response = this.response;

        // The item is read at tap time and may be null. With no handler the tap is dropped.
        if (notice != null) {
            notice.onClick(view, response);
        }
    }
}
