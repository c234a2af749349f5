/*
 * Binds a badge row. The item's title goes into badgeText, its isNew flag shows or hides the dot,
 * and a tap on the root passes the item's tap to the ActionMediator held in badge. setBadge and
 * setItem each set one dirty bit and request a rebind, and setItem also notifies under BR.item.
 * executeBindings applies the text and the dot's visibility when the item or a full invalidate is
 * pending. It installs the click listener only on the full invalidate run from the constructor.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import android.widget.TextView;
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public class MyPageNewBadgeItemBindingImpl extends MyPageNewBadgeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dot fills slot 1 and badgeText slot 2; dot is cast only to View because the code only
        // changes its visibility.
        sViewsWithIds.put(R.id.dot, 1);
        sViewsWithIds.put(R.id.badgeText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MyPageNewBadgeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPageNewBadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // actionMediator is stored as badge and item as item; any other id returns false and
        // changes nothing.
        if (BR.actionMediator == variableId) {
            setBadge((ActionMediator) variable);
        }
        else if (BR.item == variableId) {
            setItem((MyPageItem.NewBadgeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadge(@Nullable ActionMediator Badge) {
        this.badge = Badge;
        synchronized(this) {
            // 0x1 lies outside both masks used in executeBindings, so a new mediator alone leaves
            // the views untouched; the listener picks it up at tap time.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setItem(@Nullable MyPageItem.NewBadgeItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        MyPageItem.NewBadgeItem item = this.item;
        java.lang.String itemTitle = null;
        boolean itemIsNew = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // read item.title, item.isNew
            itemTitle = (item != null) ? item.getTitle() : null;
            // A null item counts as not new.
            itemIsNew = item != null && item.isNew();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once; it reads badge and item when tapped, and a tap with either one still
            // null does nothing.
            this.mboundView0.setOnClickListener(v -> {
                ActionMediator badge = this.badge;
                MyPageItem.NewBadgeItem row = this.item;
                // The mediator gets the row's tap.
                if (badge != null && row != null) badge.onItemClick(v, row.getTap());
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, itemTitle);
            // Example: a null item, or isNew() returning false, gives GONE, which takes the dot
            // out of the layout; isNew() returning true gives VISIBLE.
            this.dot.setVisibility(itemIsNew ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
