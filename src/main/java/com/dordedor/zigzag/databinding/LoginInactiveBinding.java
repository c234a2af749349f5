/*
 * Binds the inactive-account screen to its view model's ui state flow. While the current result
 * reports loading, the submit button is disabled and the loader overlay shown; otherwise the
 * reverse. Setting the view model marks bit 1, and each bind re-reads the flow from the view model
 * and registers it in observed slot 0. When that flow emits, onLoadingState marks bit 0 and a
 * rebind follows. All three dirty bits lead to the same single update, since both blocks use mask
 * 0x7.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginInactiveBinding extends InactiveAccountActivityBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced only by id get fixed array slots 3 to 9, which the constructor passes
        // on to the superclass.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDesc, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDescSavedShop, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDescSavedProduct, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDescOrderList, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvActivationDescription, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView loaderView;

    // dirty flag: bit 0 viewModel.uiState, bit 1 viewModel, bit 2 full rebind
    private long mDirtyFlags = -1;
    public LoginInactiveBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 2 are tagged views (root, submit button, loader) and 3 to 9 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginInactiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as local id 0 by
        // updateStateFlowRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.loaderView = (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[2];
        this.loaderView.setTag(null);
        setRootTag(root);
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
        // Only id 90 is accepted; every other id leaves the view model unchanged and returns
        // false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the ui state flow registered in executeBindings, the only observed
                // slot.
                return onLoadingState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.Result<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.Result<kotlin.Unit>> LoadingState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true makes the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        boolean submitButtonViewModelUiStateValueIsLoading = false;
        com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountViewModel viewModel = this.viewModel;
        com.dordedor.zigzag.presentation.model.Result<kotlin.Unit> viewModelUiStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.Result<kotlin.Unit>> viewModelUiState = null;
        boolean viewModelUiStateValueIsLoading = false;

        // Mask 0x7 covers the flow emitting, a new view model and a full rebind, so any change
        // recomputes both outputs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // Points slot 0 at the current flow, replacing one registered for an earlier view
            // model; with a null view model the slot is cleared.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


            if (viewModelUiState != null) {
                // read viewModel.uiState.value
                viewModelUiStateValue = viewModelUiState.getValue();
            }


            // A missing view model, flow or value leaves isLoading false, so the button ends up
            // enabled and the loader hidden.
            if (viewModelUiStateValue != null) {
                // read viewModel.uiState.value.isLoading
                viewModelUiStateValueIsLoading = viewModelUiStateValue.isLoading();
            }


            // read !viewModel.uiState.value.isLoading
            submitButtonViewModelUiStateValueIsLoading = !viewModelUiStateValueIsLoading;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always get opposite flags: a value with isLoading true gives
            // setEnabled(false) and a visible loader.
            this.submitButton.setEnabled(submitButtonViewModelUiStateValueIsLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelUiStateValueIsLoading);
        }
    }
}
