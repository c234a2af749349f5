/*
 * Shows or hides the loader, the error view and the scroll-to-top button through
 * BindingAdapterFunctions.setVisibleFlag, using three Boolean LiveData values. Two come from the
 * ReviewListViewModel and are looked up and registered again in executeBindings whenever it
 * changes. The third is a variable registered directly in setLoading. A LiveData emission reaches
 * onFieldChange, which sets that slot's bit, and the next pass re-reads only the values whose bits
 * are set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ReviewLoaderBinding extends ReviewListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by this id at index 4, after the root and the three bound
        // views at indices 1 to 3. It has no binding, so its tag is left as is.
        sViewsWithIds.put(R.id.rvProductReviewList, 4);
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewLoaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 entries: the root, the three views with bindings and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots: 0 is mViewModel.isLoading, 1 is mViewModel.hasError, and 2 is
        // mLoading.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each captured view's tag is cleared once the view is held in a field.
        this.loaderView.setTag(null);
        this.errorView.setTag(null);
        this.scrollTopButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n and reports a change when fieldId is 0. Other fieldIds and slots
        // return false.
        switch (localFieldId) {
        case 0 :
            return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeErrorState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Read and clear happen under one lock, so an emission during the pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Flag bits: 0x1 means isLoading emitted, 0x2 hasError emitted, 0x4 mLoading emitted or
        // replaced, 0x8 mViewModel replaced, 0x10 invalidateAll.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;
        com.dordedor.zigzag.presentation.ui.review.list.ReviewListViewModel mViewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> mLoading = this.mLoading;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelHasErrorGetValue = null;
        java.lang.Boolean loadingGetValue1 = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so the view model block is skipped when only mLoading
        // changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means isLoading emitted, the view model was replaced, or everything changed.
            // Example: setViewModel sets 0x8, which passes both 0x19 and 0x1a, so both LiveData
            // are fetched again. An isLoading emission alone (0x1) leaves hasError untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isLoading
                        viewModelIsLoading = mViewModel.isLoading();
                    }
                    // This runs even with null, which drops the old slot 0 registration, so a
                    // replaced or null view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read mViewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.hasError
                        viewModelHasError = mViewModel.getHasError();
                    }
                    // Same as slot 0, for the hasError LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read mViewModel.hasError.getValue()
                        viewModelHasErrorGetValue = viewModelHasError.getValue();
                    }
            }
        }
        // 0x14 = 0x4 | 0x10. The mLoading LiveData is registered in setLoading, not here.
        if ((dirtyFlags & 0x14L) != 0) {



                if (mLoading != null) {
                    // read mLoading.getValue()
                    loadingGetValue1 = mLoading.getValue();
                }
        }
        // A null view model, LiveData or value hands null to setVisibleFlag.
        if ((dirtyFlags & 0x19L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // closeButton follows the mLoading variable, not mViewModel.isLoading.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.scrollTopButton, loadingGetValue1);
        }
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Slot 2 is switched to the new LiveData here; passing null stops watching the old one.
        this.updateLiveDataRegistration(2, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 33 matches the loading branch of setVariable.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.list.ReviewListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model only marks 0x8; its LiveData are registered in the next
            // executeBindings pass, not here.
            mDirtyFlags |= 0x8L;
        }
        // 90 matches the view model branch of setVariable.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.list.ReviewListViewModel) variable);
        }
        else if (33 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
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
                // Assigns rather than OR-ing, since 0x10 passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
