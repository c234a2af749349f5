/*
 * Binds a layout whose only view, a TextView at the root, shows the text of a message item.
 * setItem stores the item, marks bit 0x1, notifies property 49 and requests a rebind.
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock, and when
 * either bit is set it writes item.getText() into the text view. A null item yields null text.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends FilterItemMessageListItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;

    public TextOnlyBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is enough since the root text view is the sole bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the item is a plain variable, not an observable, so onFieldChange
        // never fires with real work.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 keeps the binding dirty until invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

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
                // Bit 0x2 means "rebind everything"; it is distinct from setItem's 0x1 so both
                // fall inside the 0x3 mask used in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 49 is the item variable; any other id returns false so the caller knows this binding
        // ignored it.
        switch(variableId) {
            case 49 : {
                setItem((com.dordedor.zigzag.presentation.model.FilterItemUIModel.MessageUIModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.MessageUIModel Item) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new item.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // The local copy lets the flags be cleared under the lock while the view update runs
        // outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.MessageUIModel item = this.item;
        java.lang.String itemText = null;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text
        // is set to null until an item arrives; a later setItem sets 0x1 and the text becomes
        // item.getText().
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }
}
