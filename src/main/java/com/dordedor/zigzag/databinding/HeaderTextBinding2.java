/*
 * Binds a selected-header layout to one item, copying the two text lines of that item's header
 * element into two text views. The setter only sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and, when the item changed or a full
 * invalidation is pending, reads the header element and applies its texts and the title's
 * visibility. No fields are observed, so only setSelectedItem or invalidateAll schedule work.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild;

public class HeaderTextBinding2 extends DdpChildSelectedHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 item set, 0x2 full invalidation; the initial -1 is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public HeaderTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setSelectedItem((DDPSelectedHeaderChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable DDPSelectedHeaderChild selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing under the lock lets a setter call that arrives during the pass
        // schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPSelectedHeaderChild selectedItem1 = selectedItem;
        // 0x3 covers both bits, so either a new item or a full invalidation recomputes and
        // reapplies every view.
        long selectedItemDirtyFlags = dirtyFlags & 0x3L;
        boolean headerElementSubTitleNull = false;
        TextElement headerElementLine1;
        TextElement headerElementSubTitle1;

        if (selectedItemDirtyFlags != 0) {
            HeaderElement headerElement;
            if (selectedItem1 != null) {
                headerElement = selectedItem1.getHeaderElement();
            } else {
                headerElement = null;
            }
            // A null item or a null header element leaves both texts null and the title hidden.
            if (headerElement != null) {
                headerElementLine1 = headerElement.getLine1();
                headerElementSubTitle1 = headerElement.getSubTitle();
            } else {
                headerElementSubTitle1 = null;
                headerElementLine1 = null;
            }
            // The flag becomes true when a subtitle exists, and it drives the title view's
            // visibility.
            if (headerElementSubTitle1 != null) {
                headerElementSubTitleNull = true;
            }
        } else {
            headerElementSubTitle1 = null;
            headerElementLine1 = null;
        }
        if (selectedItemDirtyFlags != 0) {
              // titleView receives the header's subtitle and is visible only when one exists;
              // subtitleView always receives line1, even when that is null.
              BindingAdapterFunctions.setVisibleFlag(this.titleView, headerElementSubTitleNull);
              ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, headerElementSubTitle1, null);
              ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleView, headerElementLine1, null);
        }
    }
}
