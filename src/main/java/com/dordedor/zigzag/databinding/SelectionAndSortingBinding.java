/*
 * Binds a SelectionAndSortingView root to the StateFlow exposed by a sorting model and to an
 * ItemClickHandler. executeBindings registers the binding on the current StateFlow, so each
 * emission comes back through onFieldChange as local field 0, sets a dirty bit and requests a
 * rebind. Every rebind re-reads the flow's current value and passes it to
 * bindSelectionAndSortingView, along with a mediator wrapping the handler. There is no click
 * listener here, so handler changes reach the view only through that call.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectionAndSortingBinding extends ViewUxItemSelectionAndSortingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.SelectionAndSortingView selectionAndSortingView;

    /**
     * Dirty bits: 0x1 is a StateFlow emission, 0x2 the event handler, 0x4 the sorting model and
     * 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public SelectionAndSortingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectionAndSortingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the StateFlow registered under local id 0.
        super(bindingComponent, root, 1);
        this.selectionAndSortingView = (com.dordedor.zigzag.component.presentation.view.SelectionAndSortingView) bindings[0];
        this.selectionAndSortingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 1: event handler variable, 49: item model variable
        if (1 == variableId) {
            setEventHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setSortingModel((com.dordedor.zigzag.presentation.model.CategoryDetailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // The handler bit matters here: the 0xf mask includes it, so a new handler rebuilds
            // the mediator and rebinds the view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSortingModel(@Nullable com.dordedor.zigzag.presentation.model.CategoryDetailItem SortingModel) {
        this.sortingModel = SortingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFlow((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFlow(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel> ItemFlow, int fieldId) {
        // Only fieldId 0 marks the flow dirty, and returning true makes the base class schedule a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler eventHandler = this.eventHandler;
        com.dordedor.zigzag.presentation.model.UxComponentViewModel sortingModel = this.sortingModel;
        com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel sortingModelGetItemValue = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel> sortingModelItem = null;

        // 0xf matches any bit, so every change takes the same full path. Example: one emission
        // sets 0x1, and the view receives the new value together with the current handler.
        if ((dirtyFlags & 0xfL) != 0L) {



                if (sortingModel != null) {
                    // read sortingModel.state
                    sortingModelItem = sortingModel.getState();
                }
                // Called even with a null flow, so a replaced or cleared model stops feeding
                // emissions into this binding.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sortingModelItem);


                if (sortingModelItem != null) {
                    // read sortingModel.state.getValue()
                    sortingModelGetItemValue = sortingModelItem.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null model or flow passes a null value. The handler, possibly null, is wrapped by
            // mediatorOf on every bind.
            com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindSelectionAndSortingView(this.selectionAndSortingView, sortingModelGetItemValue, actions.ItemClickMediators.mediatorOf(eventHandler));
        }
    }

}
