/*
 * Binds a warning row: a message text inside a container, with a warning icon found by id.
 * setEmptyModel sets bit 0x2 and requests a rebind. executeBindings copies the model's title into
 * the message text when that bit or the full-rebind bit 0x4 is set. setOption only stores its
 * handler and marks nothing dirty, and no click listener is attached.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class WarningItemBinding extends ReviewEmptyFilterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 2 is the ivWarning icon, found by its id; it is passed to the superclass and gets
        // no tag reset.
        viewsWithIds.put(R.id.ivWarning, 2);
    }

    // 0x2: emptyModel changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public WarningItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: container 0, message text 1 and the icon 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private WarningItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]);
        this.container.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Leaves only 0x4, inside mask 0x6, so the message is set on the first pass even with no
        // model.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during binding carry over to the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emptyModelMessage = null;
        ReviewListItem.EmptyFilter emptyModel = this.emptyModel;
        long dirtyFlagsOrZero = 0L;

        dirtyFlagsOrZero = dirtyFlags & 0x6L;
        if (dirtyFlagsOrZero != 0) {
            // No model leaves the message null, and null is still passed to setText.
            if (emptyModel != null) {
                // read emptyModel.title
                emptyModelMessage = emptyModel.getTitle();
            }
        }

        if ((dirtyFlagsOrZero) != 0) {
            TextViewBindingAdapter.setText(this.messageText, emptyModelMessage);
        }
    }

    @Override
    public void setOption(@androidx.annotation.Nullable ItemClickHandler option) {
        // Stores the handler only: no dirty bit, no rebind, and executeBindings never reads it.
        this.option = option;
    }

    @Override
    public void setEmptyModel(@androidx.annotation.Nullable ReviewListItem.EmptyFilter emptyModel) {
        this.emptyModel = emptyModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x2, which mask 0x6 still catches through 0x4.
                dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setOption and 49 to setEmptyModel; other ids return false.
        if (1 == variableId) {
            setOption((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setEmptyModel((ReviewListItem.EmptyFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this never requests a rebind.
        return false;
    }
}
