/*
 * Binds one filter chip: its label and checked state come from the selection model's filter data,
 * and a tap sends the model's tap value to the item click handler. Each setter stores its
 * variable, sets its dirty bit under the lock and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and updates only the views whose inputs changed. The click
 * listener is created once and reads the current fields at tap time, so swapping the handler needs
 * no view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import filter.FilterItemModel;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class FilterChipItemBinding extends UxSelectionItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelribex.design.z_components.button.chip.ZChipFilter chipView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flag: bit 0 itemViewModel, bit 1 selectionModel, bit 2 full rebind
    private long mDirtyFlags = -1;
    public FilterChipItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, since no ids or included layouts are mapped; slot 0
        // holds the chip, the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterChipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.chipView = (com.pelribex.design.z_components.button.chip.ZChipFilter) bindings[0];
        // Clears the tag the layout put on the chip, once the chip has been taken from its slot.
        this.chipView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Narrows the initial all-bits value to the full-rebind bit 0x4, which passes every mask
        // in executeBindings, so the first pass sets text, checked state and listener.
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
        // Ids 1 and 49 select the two variables; any other id stores nothing and returns false.
        if (1 == variableId) {
            setItemViewModel((ItemClickHandler) variable);
        }
        else 
        if (49 == variableId) {
            setSelectionModel((FilterItemModel.DefaultItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemClickHandler ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelectionModel(@Nullable FilterItemModel.DefaultItem SelectionModel) {
        this.selectionModel = SelectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        FilterItemModel.DefaultItem selectionModel = this.selectionModel;
        java.lang.String selectionModelFilterDataName = null;
        com.dordedor.zigzag.domain.model.Filter selectionModelFilterData = null;
        boolean selectionModelFilterDataSelected = false;

        // Mask 0x6 is a new selection model or a full rebind. After only setItemViewModel,
        // dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the chip is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (selectionModel != null) {
                // read selectionModel.filterData
                selectionModelFilterData = selectionModel.getData();
            }


            // With no model or no filter data, the name stays null and selected stays false, so
            // the chip shows no text and is unchecked.
            if (selectionModelFilterData != null) {
                // read selectionModel.filterData.name
                selectionModelFilterDataName = selectionModelFilterData.getName();
                // read selectionModel.filterData.selected
                selectionModelFilterDataSelected = selectionModelFilterData.getSelected();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.chipView.setChecked(selectionModelFilterDataSelected);
            this.chipView.setText(selectionModelFilterDataName);
        }
        // The listener is attached only on a full rebind, because it is the same final object for
        // the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.chipView, this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler itemViewModel = this.itemViewModel;
        FilterItemModel.DefaultItem selectionModel = this.selectionModel;

        // A tap does nothing until both the handler and the selection model are set; the handler
        // receives the model's tap value, not the model itself.
        if (itemViewModel != null && selectionModel != null) {
            itemViewModel.onClick(callbackArg_0, selectionModel.getTap());
        }
    }
}
