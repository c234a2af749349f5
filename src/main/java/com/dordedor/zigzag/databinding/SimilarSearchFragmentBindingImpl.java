/*
 * Concrete binding for a similar-search screen. It sets the visibility of a scroll-to-top button,
 * a dot loader, a mini loader with a dimming view and an error empty view from LiveData values,
 * and wires the empty view's retry click to the view model. Observer slots 0, 1 and 3 hold the
 * view model's hasError, loaderStyle and errorType LiveData, and slot 2 holds the separately set
 * loading LiveData. Each change sets one dirty bit, and executeBindings re-reads only the sources
 * whose bits are set. The list and header container are found by id and receive no bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SimilarSearchFragmentBindingImpl extends SimilarSearchFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvGoodsList, 6);
        sViewsWithIds.put(R.id.flHeaderContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SimilarSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 empty view, 2 scroll-top button, 3 loading dim, 4 dot loader, 5 mini loader,
        // 6 list, 7 header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SimilarSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 sizes the observer slots 0 to 3 that updateLiveDataRegistration
        // fills.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.btnScrollTop.setTag(null);
        this.loaderView.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.miniLoaderView.setTag(null);
        this.vLoadingDimmed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 hasError, 0x2 loaderStyle, 0x4 loading (set by setLoading and by its
     * LiveData), 0x8 errorType, 0x10 view model, 0x20 full invalidation. 0x20 appears in every
     * mask of executeBindings (0x3b, 0x31, 0x32, 0x38, 0x24), so the first pass fetches, registers
     * and binds every source.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel) variable);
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
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32 and 0x38 but not 0x24. A new view model therefore
            // re-fetches and re-registers its three LiveData, while the scroll button is left as
            // it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Moves observer slot 2 to the new LiveData and drops the old one, so later emissions from
        // it reach onChangeProgress.
        updateLiveDataRegistration(2, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case 2 is the
        // loading LiveData passed to setLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoaderState((androidx.lifecycle.LiveData<com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeState((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> HasError, int fieldId) {
        // Only fieldId 0 counts as a change; the handlers below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderState(androidx.lifecycle.LiveData<com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle> LoaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Boolean> Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.Boolean value = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> HasError = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> viewModelErrorType = null;
        com.dordedor.zigzag.presentation.ErrorType viewModelErrorTypeGetValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle> viewModelLoaderStyle = null;
        com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel viewModel = mViewModel;
        boolean isViewModelLoaderStyleMini = false;
        boolean isViewModelLoaderStyleDot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> Loading = mLoading;
        com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle viewModelLoaderStyleGetValue = null;
        java.lang.Boolean viewModelHasErrorGetValue = null;

        // 0x3b groups every bit that can change a view-model value: hasError, loaderStyle,
        // errorType, the view model itself and full invalidation. Loading (0x4) is outside it.
        if ((dirtyFlags & 0x3bL) != 0) {


            // read viewModel.hasError
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            HasError = viewModel.getHasError();
                        }
                        // Registering the current LiveData keeps slot 0 on the present view
                        // model's source. With no view model, null is registered and the value
                        // stays null.
                        updateLiveDataRegistration(0, HasError);


                        if (HasError != null) {
                            // read viewModel.hasError.getValue()
                            viewModelHasErrorGetValue = HasError.getValue();
                        }
                }
            // read viewModel.loaderStyle
                    if ((dirtyFlags & 0x32L) != 0) {

                                if (viewModel != null) {
                                    viewModelLoaderStyle = viewModel.getLoaderStyle();
                                }
                                updateLiveDataRegistration(1, viewModelLoaderStyle);


                                // Example: a DotStyle value makes the dot flag true and the mini
                                // flag false. A null value fails both instanceof tests, so all
                                // three loader views get false.
                                if (viewModelLoaderStyle != null) {
                                    // read viewModel.loaderStyle.getValue()
                                    viewModelLoaderStyleGetValue = viewModelLoaderStyle.getValue();
                                }


                                // read viewModel.loaderStyle.getValue() instanceof com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle.MiniStyle
                                isViewModelLoaderStyleMini = (viewModelLoaderStyleGetValue) instanceof com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle.MiniStyle;
                                // read viewModel.loaderStyle.getValue() instanceof com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle.DotStyle
                                isViewModelLoaderStyleDot = (viewModelLoaderStyleGetValue) instanceof com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle.DotStyle;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {



                                    if (viewModel != null) {
                                        // read viewModel.errorType
                                        viewModelErrorType = viewModel.getErrorType();
                                    }
                                    // Slot 3 tracks errorType, whose emissions set 0x8 and redo
                                    // only this block and the setErrorState call.
                                    updateLiveDataRegistration(3, viewModelErrorType);


                                    if (viewModelErrorType != null) {
                                        // read viewModel.errorType.getValue()
                                        viewModelErrorTypeGetValue = viewModelErrorType.getValue();
                                    }
                    }
        }
        // Only bits 0x4 and 0x20 trigger this read, so an emission from the loading LiveData
        // updates nothing but the scroll-to-top button.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read loading != null ? loading.getValue() : null
                if (Loading != null) {
                    value = Loading.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The scroll-to-top button's visibility follows the loading value, which is null when
            // no loading LiveData was set.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.btnScrollTop, value);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a loaderStyle emission sets only 0x2. That matches 0x3b and 0x32 but not
            // 0x31 or 0x38, so just these three views are updated.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.loaderView, isViewModelLoaderStyleDot);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.miniLoaderView, isViewModelLoaderStyleMini);
            // The dimming view takes the same flag as the mini loader.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.vLoadingDimmed, isViewModelLoaderStyleMini);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The error type, the single ClickCallback (id 1) as the retry listener, and true go
            // to setErrorState. An errorType change rebinds only this call, while the empty view's
            // visibility follows hasError.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setErrorState(this.emptyView, viewModelErrorTypeGetValue, mCallback5, true);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click made before a view model is set does nothing; the callback id is ignored
            // because only one callback exists.
            viewModel.refreshItems();
        }
    }
}
