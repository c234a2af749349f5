/*
 * Binds a single ZChipFilter chip to a FilterNoResetItemModel, showing its title and filter state,
 * and routes chip clicks to an ItemClickHandler. Each setter stores its variable, sets a dirty bit
 * and schedules a rebind. executeBindings copies and clears the bits under the lock. It then
 * updates the checked state and text when the model bit or the full bit is set, and attaches the
 * click callback only on a full invalidate. onClickAt reads the handler and the model at click
 * time, so a new handler takes effect without a view update.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.FilterListItemModel;
import com.pelribex.design.z_components.button.chip.ZChipFilter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ChipFilterItemBinding extends ShopFilterListItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ZChipFilter mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ChipFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the chip is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ZChipFilter) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Click callback id 1 sends chip clicks to onClickAt; executeBindings attaches it through
        // BindingAdapterFunctions.bindOnClick.
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty; setFilterSelection uses 0x1 and setFilterItemModel
                // uses 0x2.
                mDirtyFlags = 4;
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
        if (1 == variableId) {
            setFilterSelection((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilterItemModel((FilterListItemModel.FilterNoResetItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        // The model is read once into a local, so both view updates come from the same instance.
        FilterListItemModel.FilterNoResetItemModel filterItemModel = this.filterItemModel;
        String filterItemModelGetTitleText = null;
        boolean filterItemModelHasFilterState = false;

        // Mask 0x6 combines the model bit 0x2 and the full bit 0x4, so a handler-only change (0x1)
        // leaves the chip untouched. With a null model the defaults stay, leaving the chip
        // unchecked and its text set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (filterItemModel != null) {
                    // read filterItemModel.getTitleText()
                    filterItemModelGetTitleText = filterItemModel.getTitle();
                    // read filterItemModel.hasFilterState()
                    filterItemModelHasFilterState = filterItemModel.getHasFilter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setChecked(filterItemModelHasFilterState);
            this.mboundView0.setText(filterItemModelGetTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback2 never changes, so it is bound only on the first pass and after later
            // invalidateAll calls.
            BindingAdapterFunctions.bindOnClick(this.mboundView0, mCallback2);
        }
    }

    @Override
    public void setFilterSelection(@Nullable ItemClickHandler filterSelection) {
        this.filterSelection = filterSelection;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so this rebind changes no view; onClickAt
            // picks up the new handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFilterItemModel(@Nullable FilterListItemModel.FilterNoResetItemModel FilterItemModel) {
        this.filterItemModel = FilterItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int position, View view) {
        // localize variables for thread safety
        ItemClickHandler filterSelection = this.filterSelection;
        FilterListItemModel.FilterNoResetItemModel filterItemModel = this.filterItemModel;

        // Only the handler is checked; a null model is passed to onItemClick as it is.
        if (filterSelection != null) {
            filterSelection.onItemClick(view, filterItemModel);
        }
    }
}
