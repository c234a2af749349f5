/*
 * Binds a row whose first text view shows an item's HTML message and whose taps go to a click
 * handler along with the item's login tap value. setItem marks bit 0x2, so the message is rendered
 * again on the next pass. The click listener goes on the root only on a full rebind. onClickAt
 * reads the presenter and item when the click happens, so setPresenter marks bit 0x1 without any
 * view depending on it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

/**
 * @see com.dordedor.zigzag.databinding.MyPageMyPageListZigzagLoginItemBinding
 */
public class TitleSubtitleBinding extends MyPageMyPageListZigzagLoginItemBinding
        implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
    }

    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Only the title view is found by id, into slot 2; the root and textView1 are found by
        // binding tag.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.title, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Source id 1; each click on the root calls onClickAt on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty bits: 0x1 presenter, 0x2 item, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * @see com.dordedor.zigzag.databinding.MyPageMyPageListZigzagLoginItemBinding
     */
    public TitleSubtitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textView1 and slot 2 the title view, which executeBindings never touches.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // invalidate target and execute later
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setPresenter and 49 to setItem; any other id returns false.
        if (1 == variableId) {
            setPresenter((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.MyPageItem.LogInItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.LogInItem Item) {
        this.mItem = Item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.MyPageItem.LogInItem item = mItem;
        java.lang.String mboundView1AttrTextString = null;

        // Mask 0x6 means the item changed or a full rebind is due. A null item gives a null
        // message, which is still passed to the adapter rather than skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.getMessageHtml()
            mboundView1AttrTextString = (item != null) ? item.getMessageHtml() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the root rather than on textView1, so the whole row responds to
            // taps.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the HTML string to the adapter for textView1, with null as its third
            // argument.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlTextLinkable(this.textView1, mboundView1AttrTextString, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickHandler presenter = mPresenter;
        // item
        com.dordedor.zigzag.presentation.model.MyPageItem.LogInItem item = mItem;

        // Both the presenter and the item must be set, so a tap before setItem is ignored. The
        // handler receives getLoginTap() rather than the item, and sourceId is unused because only
        // one listener exists.
        if (presenter != null && item != null) {
            // read item.logInTap
            presenter.onClick(callbackArg_0, item.getLoginTap());
        }
    }
}
