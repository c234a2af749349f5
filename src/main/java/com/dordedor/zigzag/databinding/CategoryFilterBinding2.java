/*
 * Binds a StickyCategoryViewModel and an ItemClickHandler to one CategoryFilterRecyclerView, the
 * only view in the layout. The setters and the state-flow listener only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * pushes the current state's filter items into the recycler. The viewModel's state flow is
 * registered as local field 0, so each new value reaches onFieldChange, sets bit 0x1 and schedules
 * another pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryFilterBinding2 extends CategoryItemBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel.state, 0x2: handler, 0x4: viewModel, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public CategoryFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CategoryFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single state registration at
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView) bindings[0]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.recyclerCategories.setTag(null);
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
        // 1: handler, 49: viewModel
        if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.StickyCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.StickyCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onChangeViewModelState(((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.CategoryUIModel>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new value on the flow, marks the state dirty; any other id is reported as
     * unhandled, so no rebind follows.
     */
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.CategoryUIModel> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.CategoryUIModel viewModelStateGetValue = null;
        com.dordedor.zigzag.domain.model.UxCategory viewModelStateViewModelCategoryData = null;
        com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.CategoryUIModel> viewModelState = null;
        java.util.List<com.dordedor.zigzag.domain.model.Filter> viewModelStateViewModelCategoryDataItemsGet = null;
        com.dordedor.zigzag.presentation.model.StickyCategoryViewModel viewModel = this.viewModel;

        // Mask 0xf covers every bit, so even a handler-only change (dirtyFlags 0x2) re-reads the
        // whole chain; a null at any step leaves the items list null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registering on each pass keeps local field 0 on the current flow, so
                // emissions from a replaced viewModel's flow stop marking this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getData()
                    viewModelStateViewModelCategoryData = viewModelStateGetValue.getData();
                }

                if (viewModelStateViewModelCategoryData != null) {
                    // read viewModel.state.getValue().getData().getItems()
                    viewModelStateViewModelCategoryDataItemsGet = viewModelStateViewModelCategoryData.getItems();
                }
        }
        // Sticky mode depends on no variable, so it is applied only on a full rebind; with
        // dirtyFlags 0x2, 0x2 & 0x8 is zero and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setStickyMode(recyclerCategories, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter takes a non-null mediator, so the row is filled only once a handler is
            // set; a handler that is no mediator itself is wrapped in one.
            actions.ActionMediator handlerMediator = actions.ItemClickMediators.mediatorOf(handler);
            if (handlerMediator != null) {
                com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView.bindCategoryItems(this.recyclerCategories, handlerMediator, viewModelStateViewModelCategoryDataItemsGet);
            }
        }
    }
}
