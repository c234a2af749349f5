/*
 * Shows the first text line of an item's title header in a single text view. setItem stores the
 * item and sets dirty bit 0x1. executeBindings then walks item, title12, element and line1,
 * yielding null at the first missing link, and hands that text element to the custom-HTML text
 * adapter. mDirtyFlags is guarded by this object's lock and is swapped to zero at the start of
 * each pass. invalidateAll, called from the constructor, forces one pass before any item is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.HeaderModel;
import com.dordedor.zigzag.presentation.ui.ddp.child.DdpTitleChild;

public class HeaderTextBinding extends TitleChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public HeaderTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root text view goes to the parent constructor, which exposes it as titleView. The
        // local field count is 0, so nothing observable is tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DdpTitleChild item = this.item;
        TextElement itemTitle12HeaderElementLine1TextElement = null;
        // Example: the item is set but getTitle12() returns null. The chain stops there, line1
        // stays null, and the adapter is still called with null instead of being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.title12
                HeaderModel itemTitle12 = (item != null) ? (item.getTitle12()) : (null);

                // read item.title12.headerElement
                HeaderElement itemTitle12HeaderElement = (itemTitle12 != null) ? (itemTitle12.getElement()) : (null);

                // read item.title12.headerElement.line1
                itemTitle12HeaderElementLine1TextElement = (itemTitle12HeaderElement != null) ? (itemTitle12HeaderElement.getLine1()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is null on every pass.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, itemTitle12HeaderElementLine1TextElement, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setItem(@Nullable DdpTitleChild Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable maps to the item.
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask checked in executeBindings, so a full invalidate
            // reapplies the title text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is recognised; any other id returns false without changing state.
        if (49 == variableId) {
            setItem((DdpTitleChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered when super received a count
        // of 0.
        return false;
    }
}
