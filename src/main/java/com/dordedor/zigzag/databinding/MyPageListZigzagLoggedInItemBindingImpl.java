/*
 * Binds a logged-in account row. menuItem's name and email go into the title and subtitle views,
 * and a tap on the root passes the item's profile tap to the option handler. setOption and
 * setMenuItem each store their value in an inherited field, set one dirty bit and request a
 * rebind; executeBindings then reads only what those bits require. The click listener is installed
 * once, on the full-invalidate pass after construction. It reads both fields at click time, so
 * later setter calls take effect without reinstalling it.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class MyPageListZigzagLoggedInItemBindingImpl extends MyPageListZigzagLoggedInItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container, title and subtitle fill slots 1 to 3 after the root at slot 0, and the
        // constructor casts them in that order.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MyPageListZigzagLoggedInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyPageListZigzagLoggedInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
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
        // The layout's actionMediator variable is stored as option, and its item variable as
        // menuItem; any other id returns false and leaves both as they were.
        if (BR.actionMediator == variableId) {
            setOption((ItemClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setMenuItem((MyPageItem.LoggedInItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable ItemClickHandler Option) {
        this.option = Option;
        synchronized(this) {
            // 0x1 lies outside both masks used in executeBindings, so a new handler alone changes
            // no text and does not rebuild the listener.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setMenuItem(@Nullable MyPageItem.LoggedInItem MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // 0x2 makes the next pass read the name and email again.
            mDirtyFlags |= 0x2L;
        }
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
        MyPageItem.LoggedInItem menuItem = this.menuItem;
        java.lang.String menuItemName = null;
        java.lang.String menuItemEmail = null;

        // Example: after setMenuItem alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the texts
        // refresh, while 0x2 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // read menuItem.name, menuItem.email
            menuItemName = (menuItem != null) ? menuItem.getName() : null;
            menuItemEmail = (menuItem != null) ? menuItem.getEmail() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-invalidate bit installs the listener; it needs no refresh when the
            // fields change, because it reads them when clicked.
            this.mboundView0.setOnClickListener(v -> {
                // Both fields are read at tap time, and if either is still null the tap does
                // nothing.
                ItemClickHandler option = this.option;
                MyPageItem.LoggedInItem item = this.menuItem;
                // The handler gets the row's profile tap.
                if (option != null && item != null) option.onClick(v, item.getProfileTap());
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null menuItem gives null for both strings, which blanks both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, menuItemEmail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
