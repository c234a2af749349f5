/*
 * Binds the search filter screen to a view model's StateFlow of UI state. The flow is observed
 * under field id 0, so each emission sets bit 0x1. A new view model sets 0x2 and invalidateAll
 * sets 0x4. Every output comes from that one state value, so any of the three bits makes
 * executeBindings read the state again. Four Booleans taken from the state then decide whether the
 * apply button is enabled and which of the content, the two loaders, the empty view and the filter
 * list are visible.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class SearchFilterBinding extends SearchFilterActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 are found by id. Slots 0 to 6 are found by their layout tags and are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rvSelectedFilter, 9);
        sViewsWithIds.put(R.id.contentView, 10);
        sViewsWithIds.put(R.id.vDivider, 11);
        sViewsWithIds.put(R.id.btnReset, 12);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SearchFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 covers slot indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, the UI state flow, at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium) bindings[5]
            , (com.pelribex.design.z_components.button.text.ZTextButtonMedium) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[11]
            , (com.dordedor.zigzag.ui.overlay.loader_view.BlackMiniLoaderView) bindings[6]
            );
        this.applyButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loaderView.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterList.setTag(null);
        this.miniLoaderView.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the view model's variable id here; any other id is reported as not set.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel ViewModel) {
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
                // Local id 0 is the slot used by updateStateFlowRegistration in executeBindings.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel.UiState> ViewModelState, int fieldId) {
        // A return of true lets the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized (this) {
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
        SearchFilterViewModel viewModel = this.viewModel;
        boolean contentVisible = false;
        boolean viewModelUiStateIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsInitialLoading3;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsSuccess7;
        boolean notLoading;

        // 0x7 is all three stored bits, so any state emission, view model change or full
        // invalidation recomputes every output.
        if ((dirtyFlags & 0x7L) != 0) {
                SearchFilterViewModel.UiState viewModelUiStateValue = null;
                StateFlow<SearchFilterViewModel.UiState> viewModelUiState;
                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                } else {
                    viewModelUiState = null;
                }
                // Moves the slot-0 collection onto the current flow, or to nothing when there is
                // no view model. Collecting a StateFlow this way is tied to the binding's
                // lifecycle owner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);

                if (viewModelUiState != null) {
                    // getValue returns the flow's current state without waiting, so the views show
                    // the latest state as of this pass.
                    viewModelUiStateValue = viewModelUiState.getValue();
                }

                if (viewModelUiStateValue != null) {
                    viewModelUiStateIsError = viewModelUiStateValue.isError();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsInitialLoading3 = viewModelUiStateValue.isInitialLoading();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5 = viewModelUiStateValue.isLoading();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsSuccess7 = viewModelUiStateValue.isSuccess();
                } else {
                    // With no state, each flag is false, which hides every view controlled below.
                    viewModelUiStateIsError = false;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsSuccess7 = false;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsInitialLoading3 = false;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5 = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsSuccess7) {
                        // The 0x10 and 0x8 bits live only in this local copy and record which
                        // branch the content visibility takes.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Computed from the fallback too. For example, a flow with no value gives loading
                // false, so the apply button ends up enabled.
                notLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5;
        } else {
            viewModelUiStateIsError = false;
            notLoading = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsSuccess7 = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsInitialLoading3 = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5 = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // content stays visible while a reload is running
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsSuccess7) {
                contentVisible = true;
            } else {
                contentVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The apply button is disabled exactly while the state reports loading.
            this.applyButton.setEnabled(notLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentLayout, contentVisible);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsInitialLoading3);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelUiStateIsError);
            // The filter list uses the same rule as the content layout, so the two are shown and
            // hidden together.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.filterList, contentVisible);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.miniLoaderView, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsLoading5);
        }
    }
    // 0x1: viewModel.uiState, 0x2: viewModel, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
