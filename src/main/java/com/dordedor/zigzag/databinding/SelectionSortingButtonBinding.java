package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SelectionAndSortingButtonView to the UI model held in the mItem's state StateFlow and to
 * a click listener.
 */
public class SelectionSortingButtonBinding extends ViewUxItemSelectionAndSortingToggleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.SelectionAndSortingButtonView mboundView0;

    public SelectionSortingButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectionSortingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot: the mItem's state StateFlow, registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dordedor.zigzag.component.presentation.view.SelectionAndSortingButtonView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeUiState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel> object, int fieldId) {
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
        // Bits: 0x1 is a StateFlow emission, 0x2 mClickListener, 0x4 mItem, 0x8 invalidateAll. 0xf
        // covers all of them, so any change rebinds the whole button.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler mClickListener = this.mClickListener;
        com.dordedor.zigzag.presentation.model.UxComponentViewModel mItem = this.mItem;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel> itemState = null;
        com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel itemStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (mItem != null) {
                    // read mItem.state
                    itemState = mItem.getState();
                }
                // This runs even when mItem or its state is null, so slot 0 only ever tracks the
                // current StateFlow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemState);


                // With no mItem or no state, a null UI model reaches the adapter.
                if (itemState != null) {
                    // read mItem.state.getValue()
                    itemStateGetValue = itemState.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Model and listener go in one call, so a change to the listener alone also re-sends
            // the current model.
            com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindSelectionAndSortingButton(this.mboundView0, itemStateGetValue, actions.ItemClickMediators.mediatorOf(mClickListener));
        }
    }
    @Override
    public void setClickListener(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 and 49 are the ids that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ItemUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.ItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
                // 0x8 lies inside 0xf, so one pass applies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
