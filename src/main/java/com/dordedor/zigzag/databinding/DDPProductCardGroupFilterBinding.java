/*
 * Binds a SubFilterViewModel's filter item list into a
 * DDPProductCardGroupFilterAndSortingChildView, which is the layout root. Setting the view model,
 * or a change in the observed filterItems LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-registers the observer and passes the current list to setFilterList. The
 * divider and RecyclerView are mapped by id and handed to the superclass but get no bindings here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DDPProductCardGroupFilterBinding extends DdpProductCardGroupSubFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and RecyclerView have no expressions, so they are found by id into slots 1
        // and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.rvFilter, 2);
    }

    public DDPProductCardGroupFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DDPProductCardGroupFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 is the single observed slot, the filterItems LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildView) bindings[0]
            );
        this.filterSortingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it; it forces the full pass.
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
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.SubFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.SubFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so a new view model re-reads and reapplies the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductCards((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCards(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>> productCards, int fieldId) {
        // Only the whole-value change (fieldId 0) marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a change during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel>> productCards = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.SubFilterViewModel viewModel = this.viewModel;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel> productCardsValue = null;

        // 0x7 covers all three bits. For example, a filterItems change sets 0x1, 0x1 & 0x7 is
        // non-zero, so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterItems
                    productCards = viewModel.getFilterItems();
                }
                // Moves observer slot 0 onto the current LiveData; a null view model registers
                // null, which drops the slot.
                updateLiveDataRegistration(0, productCards);


                if (productCards != null) {
                    // read viewModel.filterItems.getValue()
                    productCardsValue = productCards.getValue();
                }
        }
        // Same mask as the read, so setFilterList runs on every pass and gets null when the view
        // model, its LiveData or the current value is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setFilterList(this.filterSortingView, productCardsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
