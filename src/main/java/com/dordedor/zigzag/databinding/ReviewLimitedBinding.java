/*
 * Drives a limited review list screen, made of a toolbar title, a loader, an empty view, a close
 * button and a RecyclerView, from a view model that exposes three LiveData values. Observer slots
 * 0, 1 and 2 watch the title, loading and error LiveData, and a change in each sets bit 0x1, 0x2
 * or 0x4. A new view model sets 0x8, and a full refresh sets 0x10. executeBindings re-registers
 * and reads only the LiveData whose own bit, the view-model bit or the full-refresh bit is set,
 * then updates the matching view.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class ReviewLimitedBinding extends ReviewDisplayLimitedListBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReviewLimitedBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six bound views are mapped, with the root layout at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewLimitedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 3 gives the three LiveData observer slots used in
            // executeBindings.
            super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.emptyView.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loader.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh 0x10 falls inside every mask, so the first pass registers all three
                // LiveData and sets every view.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 90, the view model, is accepted; any other id returns false.
            if (90 == variableId) {
                setLimitedState((com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLimitedState(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListViewModel LimitedState) {
        this.limitedState = LimitedState;
        synchronized(this) {
            // Bit 0x8 is part of every per-LiveData mask, so a new view model re-registers and
            // re-reads all three values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the title, loading and error LiveData. A handler returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a new title value. Bit 0x1 falls only in the 0x19 mask, so just
            // the title is re-read and applied.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Bit 0x2 falls only in the 0x1a mask, so only the loader is updated.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Bit 0x4 falls only in the 0x1c mask, so only the empty view is updated.
                        mDirtyFlags |= 0x4L;
                }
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
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListViewModel viewModel = this.limitedState;
        // viewModel.title.value
        java.lang.String ViewModelTitleValue = null;
        // viewModel.loading.value
        java.lang.Boolean ViewModelLoadingValue = null;
        // viewModel.hasError.value
        java.lang.Boolean ViewModelHasErrorValue = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is full refresh 0x10, view model 0x8 and title 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel != null ? viewModel.title : null
                androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                // Registration points slot 0 at the current LiveData, or drops its observer when
                // that LiveData is null, so a replaced view model's title no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleValue = ViewModelTitle.getValue();
                }
            }
            // 0x1a is full refresh, view model and loading 0x2. Example: a loading emission gives
            // dirtyFlags 0x2; 0x2 & 0x1a is nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are zero, so
            // only the loader path runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel != null ? viewModel.loading : null
                androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, ViewModelLoading);

                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    ViewModelLoadingValue = ViewModelLoading.getValue();
                }
            }
            // 0x1c is full refresh, view model and error 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel != null ? viewModel.hasError : null
                androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError = null;
                if (viewModel != null) {
                    // read viewModel.hasError
                    ViewModelHasError = viewModel.getHasError();
                }
                updateLiveDataRegistration(2, ViewModelHasError);

                if (ViewModelHasError != null) {
                    // read viewModel.hasError.getValue()
                    ViewModelHasErrorValue = ViewModelHasError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The empty view follows the error value, which is null when there is no view model or
            // the LiveData holds no value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, ViewModelHasErrorValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // On every full refresh the close button gets FALSE, whatever the model says; the
            // recycler's fixed-size flag is also set only here.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.closeButton, java.lang.Boolean.FALSE);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loader follows the loading value, which is null under the same conditions as the
            // error value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loader, ViewModelLoadingValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The toolbar receives a null title when the view model or its title value is absent.
            this.toolbar.setTitle(ViewModelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
