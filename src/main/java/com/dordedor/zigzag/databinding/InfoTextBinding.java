/*
 * Binds a PointHighlightUIModel item to two text views: its infoText label goes to description and
 * its text goes to title. setItem marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then writes both texts when the item changed or on a full rebind
 * (0x2).
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.domain.model.InfoText;
import com.dordedor.zigzag.presentation.model.UploadPointUIModel;

public class InfoTextBinding extends EpickUploadPointInfoHighlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts all-set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public InfoTextBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);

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
        // A null item or a null infoText leaves both strings null, and both views are then given
        // null.
        InfoText item_infoText = null;
        String itemInfoTextLabel = null;
        String itemInfoTextText = null;
        UploadPointUIModel.PointHighlightUIModel item = this.item;

        // 0x3 is the item bit or the full rebind; both texts are read and written together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.infoText
                    item_infoText = item.getInfoText();
                }


                if (item_infoText != null) {
                    // read item.infoText.label
                    itemInfoTextLabel = item_infoText.getLabel();
                    // read item.infoText.text
                    itemInfoTextText = item_infoText.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, itemInfoTextLabel);
            TextViewBindingAdapter.setText(this.title, itemInfoTextText);
        }
    }
    /**
     * Marks 0x1 and schedules a pass; the same id, 49, is the only one setVariable accepts.
     */
    @Override
    public void setItem(@Nullable UploadPointUIModel.PointHighlightUIModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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

    /**
     * Replaces pending bits with 0x2, which the 0x3 mask covers, so both texts are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((UploadPointUIModel.PointHighlightUIModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 49, so callers can tell the value was not taken.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
