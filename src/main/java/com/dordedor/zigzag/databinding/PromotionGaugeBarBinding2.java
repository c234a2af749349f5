/*
 * Drives loading, error and gauge-bar visibility from three Boolean LiveData values of a
 * StoreHomeViewModel: isLoading, loadingFlag and hasError. Each LiveData is registered under local
 * field id 0, 1 or 2. When one changes, onFieldChange maps the id to dirty bit 0x1, 0x2 or 0x4 and
 * the library schedules executeBindings. Setting the view model marks 0x8, and invalidateAll marks
 * 0x10. executeBindings re-reads only the LiveData whose masks match, adds 0x20 or 0x40 depending
 * on isLoading, and then updates the loader, the error view, the fragment container and the gauge
 * container.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromotionGaugeBarBinding2 extends PromotionGaugeBarBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // cvGaugeBarContainer and vPromotionGauge are found by resource id and stored at indices 5
        // and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.cvGaugeBarContainer, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vPromotionGauge, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PromotionGaugeBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the root ConstraintLayout at index 0 and six more handed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionGaugeBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching ids 0 to 2 in onFieldChange. The
        // Toolbar at index 2 and the floating content view at index 6 get no binding expressions
        // here.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView) bindings[6]
            );
        this.cvGaugeBarContainer.setTag(null);
        this.loaderView.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask checked in executeBindings, so a full refresh
                // re-reads and re-registers all three LiveData.
                mDirtyFlags = 0x10L;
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
        // Only variable id 90 is accepted; any other id returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads and re-registers all three
            // of its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is isLoading(), 1 is getLoadingFlag()
        // and 2 is getHasError().
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFirstLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Only notices with fieldId 0 mark the bit. Returning true makes the library request a
        // rebind; false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change during binding lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;
        boolean viewModelHasErrorValue = false;
        boolean viewModelIsLoadingViewModelHasError = false;
        java.lang.Boolean viewModelHasErrorGetValue = null;

        // 0x1f covers the five input bits. The derived bits 0x20 and 0x40 are only ever added to
        // this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers isLoading, hasError, view model and full refresh. hasError is included
            // because the combined flag below needs isLoading's value even when only hasError
            // changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points the observer for field 0 at the current LiveData. With a null view
                    // model, null is passed and nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // A null or unset isLoading value unboxes to false and counts as not loading.
                // Exactly one of 0x40 (loading) or 0x20 (not loading) is then added.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelIsLoadingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a covers loadingFlag, view model and full refresh. The raw Boolean is kept for
            // setVisibleFlag rather than unboxed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        viewModelLoadingState = viewModel.getLoadingFlag();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }
            }
            // 0x1c covers hasError, view model and full refresh. Its raw Boolean drives errorView
            // below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateLiveDataRegistration(2, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorGetValue = viewModelHasError.getValue();
                    }
            }
        }

        // hasError is only read when not loading
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    viewModelHasError = viewModel.getHasError();
                }
                updateLiveDataRegistration(2, viewModelHasError);


                if (viewModelHasError != null) {
                    viewModelHasErrorGetValue = viewModelHasError.getValue();
                }


                // When loading (0x40) this block is skipped and viewModelHasErrorValue stays
                // false; the combined flag is true anyway.
                viewModelHasErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasErrorGetValue);
        }
        if((dirtyFlags & 0x1dL) != 0) {
            // Example: isLoading false and hasError true add 0x20, hasErrorValue becomes true, so
            // the result is true and the container is hidden. With isLoading true the result is
            // true without reading hasError. With both false it is false.
            viewModelIsLoadingViewModelHasError = viewModelIsLoadingValue ? true : viewModelHasErrorValue;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 covers isLoading, view model and full refresh. The raw isLoading Boolean, which
            // may be null, is passed on.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a change to hasError alone (0x4) reruns this line and the container line
            // below but leaves the loader untouched.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Uses the combined loading-or-error flag, so the container follows both isLoading and
            // hasError.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.fragmentContainer, viewModelIsLoadingViewModelHasError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only on 0x1a, so changes to isLoading or hasError never touch the gauge
            // container.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.cvGaugeBarContainer, viewModelLoadingStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
