/*
 * Binds an email-reset row. The model's name goes into title and its email into description, and a
 * tap on the root passes the model's tap to the ActionMediator. setItem stores the mediator and
 * setModel the UserInfoCouldEmailResetItem; both set one dirty bit, notify under their variable id
 * and request a rebind. executeBindings refreshes the two texts when the model or a full
 * invalidate is pending. It installs the click listener only on the full invalidate the
 * constructor runs.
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

public class MyPageUserInfoEmailResetItemBindingImpl extends MyPageUserInfoEmailResetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title and description fill slots 1 and 2 after the root at slot 0, three slots in all.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MyPageUserInfoEmailResetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPageUserInfoEmailResetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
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
                // Replaces the all-ones start value with just the full-invalidate bit, so the
                // first pass runs every branch.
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
        // actionMediator is stored via setItem and item via setModel; any other id returns false.
        if (BR.actionMediator == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (BR.item == variableId) {
            setModel((MyPageItem.UserInfoCouldEmailResetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask, so a new mediator changes no text; the listener
            // already installed reads it at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionMediator);
        super.requestRebind();
    }
    public void setModel(@Nullable MyPageItem.UserInfoCouldEmailResetItem Model) {
        this.model = Model;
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
        MyPageItem.UserInfoCouldEmailResetItem model = this.model;
        java.lang.String modelName = null;
        java.lang.String modelEmail = null;

        // Example: setModel alone leaves 0x2; 0x2 & 0x6 refreshes both texts, while 0x2 & 0x4 is
        // zero, so the listener is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.name, model.email
            modelName = (model != null) ? model.getName() : null;
            modelEmail = (model != null) ? model.getEmail() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Both fields are read at tap time; with either one null the tap is ignored.
            this.mboundView0.setOnClickListener(v -> {
                ActionMediator item = this.item;
                MyPageItem.UserInfoCouldEmailResetItem row = this.model;
                // The mediator gets the row's tap, which carries its link.
                if (item != null && row != null) item.onItemClick(v, row.getTap());
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model gives null for both strings, which blanks title and description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelEmail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
