/*
 * Binds a content header view to the header model held by a fitting-model title item. There is a
 * single variable and nothing is observed, so the only bits are 0x1 for a new item and 0x2 for a
 * full invalidation, and either one rebinds the header.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FittingModelHeaderBinding extends ViewPdpComponentFittingModelTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FittingModelHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FittingModelHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and the header view in slot 0 is also the layout root.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0]
            );
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the constructor's call binds the header once before
                // any item is set.
                mDirtyFlags = 0x2L;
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
        // Id 49 is the only variable this layout accepts, and any other id returns false so the
        // caller knows it was not applied.
        if (49 == variableId) {
            setTitleUIModel((com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel.TitleUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleUIModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel.TitleUIModel Item) {
        this.titleUIModel = Item;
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
        com.dordedor.zigzag.presentation.model.HeaderModel itemHeader = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel.TitleUIModel item = titleUIModel;

        // 0x3 means a new item or a full invalidation, and those are the only two bits this
        // binding defines.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.header
                    itemHeader = item.getHeaderUIModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing item passes a null header model, and the four trailing arguments are
            // always null here.
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.header, itemHeader, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
