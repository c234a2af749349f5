package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.InfoText;
import com.dordedor.zigzag.presentation.model.UploadPointUIModel;

/**
 * Shows the label and the text of mItem.infoText in firstText and secondText.
 */
public class InfoTextItemBinding extends EpickUploadPointInfoBasicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InfoTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, firstText at 1 and secondText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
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
            // 0x2 is the "null" flag. executeBindings tests 0x3, so either flag rebinds both
            // texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id of the mItem variable. Other ids return false.
        if (49 == variableId) {
            setItem((UploadPointUIModel.PointBasicUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable UploadPointUIModel.PointBasicUIModel Item) {
        // mItem is not observed: its fields are read once per bind. Changes inside mItem need
        // another setItem or invalidateAll to show.
        this.mItem = Item;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadPointUIModel.PointBasicUIModel Item = this.mItem;
        String itemGetInfoTextLabel = null;

        InfoText infoText = null;
        String itemGetInfoTextText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.infoText
                    infoText = Item.getInfoText();
                }


                // When mItem or infoText is null, both texts are set to null, which clears stale
                // text on a reused view.
                if ((infoText) != (null)) {


                    // read Item.infoText.label
                    itemGetInfoTextLabel = infoText.getLabel();
                    // read Item.infoText.text
                    itemGetInfoTextText = infoText.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemGetInfoTextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemGetInfoTextText);
        }
    }
}
