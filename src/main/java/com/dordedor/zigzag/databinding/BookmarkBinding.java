/*
 * Binds the bookmark screen to a BookmarkViewModel plus a separate loading LiveData, switching the
 * visibility of the back button, compose view, empty view, list and loader. Setters and LiveData
 * change callbacks each set one dirty bit and schedule a rebind. executeBindings snapshots the
 * bits, re-reads and re-registers only the LiveData those bits affect, and pushes the results
 * through BindingAdapterFunctions. Bits: 0x1 isEmpty, 0x2 inner loading LiveData, 0x4 outer switch
 * LiveData, 0x8 item list state, 0x10 loading, 0x20 view model, 0x40 full invalidation. 0x80 and
 * 0x100 exist only inside one executeBindings pass, where they pick a branch of the loader
 * expression.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class BookmarkBinding extends com.dordedor.zigzag.databinding.BookmarkFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings; the map makes mapBindings put them at slots 6 to 9
        // so the base class can still expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ttTooltip, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.swipeRefresher, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flStickyHeader, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tbShadow, 9);
    }

    public BookmarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 5 are tagged views and 6 to 9 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookmarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots: 0 isEmpty, 1 inner loading LiveData, 2 outer switch LiveData, 3 item
        // list state, 4 loading.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Unlike the other views, backButton is not cleared; its tag is set to the
        // tag_fixed_floating string.
        this.backButton.setTag(backButton.getResources().getString(R.string.tag_fixed_floating));
        this.container.setTag(null);
        this.composeView.setTag(null);
        this.emptyView.setTag(null);
        this.loader.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so assigning it alone reruns every
                // block.
                mDirtyFlags = 0x40L;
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
        // 90 and 47 are the variable ids for viewModel and loading; any other id returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkViewModel) variable);
        }
        else if (47 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Unlike the view-model LiveData, loading is registered at slot 4 as soon as it is set;
        // executeBindings only reads its value.
        updateLiveDataRegistration(4, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler maps a change in its slot's LiveData (fieldId 0) to that slot's dirty bit
        // and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProductCardGroupLoadingSwitchSwitchMapNestedData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProductCardGroupLoadingSwitch((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelItemListState((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem>>>) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The outer switch emitted a new inner LiveData; 0x4 makes executeBindings fetch it and move
     * slot 1 onto it.
     */
    private boolean onChangeViewModelProductCardGroupLoadingSwitch(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> ViewModelProductCardGroupLoadingSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The inner LiveData currently held by the switch changed its Boolean.
     */
    private boolean onChangeViewModelProductCardGroupLoadingSwitchSwitchMapNestedData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProductCardGroupLoadingSwitchSwitchMapNestedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemListState(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem>>> ViewModelItemListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean productCardGroupLoadingSwitchSwitchMapNestedDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> productCardGroupLoadingSwitchSwitchMapNestedData1 = null;
        com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem>>> viewModelItemListState = null;
        app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem>> viewModelItemListStateGetValue = null;
        java.lang.Boolean loadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = this.loading;
        boolean productCardGroupLoadingSwitchSwitchMapNestedDataGetValueDataBindingBoolean = false;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelItemListStateAsyncStateFailureState = false;
        boolean viewModelItemListStateIsLoading = false;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> viewModelProductCardGroupLoadingSwitch = null;
        boolean viewModelItemListStateInstanceofAsyncStateFailure = false;
        boolean productCardGroupLoadingSwitchSwitchMapNestedDatas = false;

        // 0x6f is every input bit except loading (0x10), that is, everything derived from the view
        // model.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x61 is isEmpty, the view model or a full invalidation.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        // Re-points slot 0 at the view model's current isEmpty LiveData; with a
                        // null view model it passes null.
                        updateLiveDataRegistration(0, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.getValue()
                            viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                        }
                }
                // 0x6e covers the item list state and both switch levels, because the loader
                // depends on all three.
                if ((dirtyFlags & 0x6eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getItemListState()
                            viewModelItemListState = viewModel.getItemListState();
                        }
                        updateLiveDataRegistration(3, viewModelItemListState);


                        if (viewModelItemListState != null) {
                            // read viewModel.getItemListState().getValue()
                            viewModelItemListStateGetValue = viewModelItemListState.getValue();
                        }


                        // 0x68 narrows to the inputs of the failure checks, which do not depend on
                        // the switch bits.
                        if ((dirtyFlags & 0x68L) != 0) {

                                // instanceof is false for a null value, so an unset state yields
                                // false here.
                                if (viewModelItemListStateGetValue instanceof app.state.AsyncState.Failure) {
                                    // read viewModel.itemListState instanceof app.state.AsyncState.Failure
                                    viewModelItemListStateInstanceofAsyncStateFailure = true;
                                } else {
                                    // read viewModel.itemListState instanceof app.state.AsyncState.Failure
                                    viewModelItemListStateInstanceofAsyncStateFailure = false;
                                }
                                if (viewModelItemListStateGetValue != null) {
                                    // read viewModel.itemListState.isFailure()
                                    viewModelItemListStateAsyncStateFailureState = viewModelItemListStateGetValue.isFailure();
                                }
                        }
                        // isLoading stays false when the state value is null.
                        if (viewModelItemListStateGetValue != null) {
                            // read viewModel.itemListState.isLoading()
                            viewModelItemListStateIsLoading = viewModelItemListStateGetValue.isLoading();
                        }
                    if ((dirtyFlags & 0x6eL) != 0) {
                        // the loading switch is only read while the item list is not loading
                        if (viewModelItemListStateIsLoading) {
                            // 0x100 marks the branch where the loader is forced on and the 0x80
                            // block below is skipped; 0x80 marks the branch that reads the switch.
                            // Example: a null state value gives isLoading false, so 0x80 is set
                            // and the switch is read.
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // 0x50 is loading changed or a full invalidation; the LiveData was already registered in
        // setLoading.
        if ((dirtyFlags & 0x50L) != 0) {

                if (loading != null) {
                    // read loading.getValue()
                    loadingValue = loading.getValue();
                }
        }
        // Runs only when the step above chose the not-loading branch.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProductCardGroupLoadingSwitch()
                    viewModelProductCardGroupLoadingSwitch = viewModel.getProductCardGroupLoadingSwitch();
                }
                // Two-level observation: slot 2 watches the outer LiveData and slot 1 watches
                // whichever inner LiveData it holds now, so both a new inner LiveData and a new
                // inner value trigger rebinds.
                updateLiveDataRegistration(2, viewModelProductCardGroupLoadingSwitch);


                if (viewModelProductCardGroupLoadingSwitch != null) {
                    // read viewModel.getProductCardGroupLoadingSwitch().getValue()
                    productCardGroupLoadingSwitchSwitchMapNestedData1 = viewModelProductCardGroupLoadingSwitch.getValue();
                }
                updateLiveDataRegistration(1, productCardGroupLoadingSwitchSwitchMapNestedData1);


                if (productCardGroupLoadingSwitchSwitchMapNestedData1 != null) {
                    // read viewModel.getProductCardGroupLoadingSwitch().getValue().getValue()
                    productCardGroupLoadingSwitchSwitchMapNestedDataGetValue = productCardGroupLoadingSwitchSwitchMapNestedData1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProductCardGroupLoadingSwitch().getValue().getValue())
                productCardGroupLoadingSwitchSwitchMapNestedDataGetValueDataBindingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(productCardGroupLoadingSwitchSwitchMapNestedDataGetValue);
        }

        if ((dirtyFlags & 0x6eL) != 0) {

                // Example: a loading state gives true whatever the switch holds; a state that is
                // not loading, with a null inner value, gives false.
                if (viewModelItemListStateIsLoading) {
                    // read viewModel.itemListState.isLoading() ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProductCardGroupLoadingSwitch().getValue().getValue())
                    productCardGroupLoadingSwitchSwitchMapNestedDatas = true;
                } else {
                    // read viewModel.itemListState.isLoading() ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProductCardGroupLoadingSwitch().getValue().getValue())
                    productCardGroupLoadingSwitchSwitchMapNestedDatas = productCardGroupLoadingSwitchSwitchMapNestedDataGetValueDataBindingBoolean;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The back button follows the separate loading LiveData, not the view model.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.composeView, viewModelIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both come from the same state value: emptyView from the Failure type check and
            // recyclerView from isFailure().
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelItemListStateInstanceofAsyncStateFailure);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.recyclerView, viewModelItemListStateAsyncStateFailureState);
        }
        if ((dirtyFlags & 0x6eL) != 0) {

            // The loader uses the combined value from the 0x6e step, so a change at either switch
            // level or in the list state re-applies it.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loader, productCardGroupLoadingSwitchSwitchMapNestedDatas);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
