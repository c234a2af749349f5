/*
 * Binds a short-slide viewer page to a header page view model and a slide view model. It drives
 * the empty view, the left container's enabled state, and the title text's enabled state and
 * visibility. Three LiveData are observed: the slide list state in slot 0, the product cards in
 * slot 1 and the page type in slot 2; each change only ORs a bit into dirtyFlags. executeBindings
 * derives a "success with cards" value from the list state and the product list. The product card
 * LiveData is read and registered only while the list state is AsyncState.Success.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.state.AsyncState;

public class ShortSlideViewerBinding2 extends SelectedShortSlideProgressFragmentBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 16 hold views found by resource id. Slots 0 to 3 are the tagged root, left
        // container, title text and empty view that this binding updates.
        viewsWithIds.put(com.dordedor.zigzag.R.id.cvShortSlideViewer, 4);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ivBackground, 5);
        viewsWithIds.put(com.dordedor.zigzag.R.id.flTopAreaDim, 6);
        viewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 7);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 8);
        viewsWithIds.put(com.dordedor.zigzag.R.id.ibClose, 9);
        viewsWithIds.put(com.dordedor.zigzag.R.id.progressIndicator, 10);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvMainTitleFirst, 11);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvMainTitleSecond, 12);
        viewsWithIds.put(com.dordedor.zigzag.R.id.tvSubTitle, 13);
        viewsWithIds.put(com.dordedor.zigzag.R.id.space, 14);
        viewsWithIds.put(com.dordedor.zigzag.R.id.rvProductList, 15);
        viewsWithIds.put(com.dordedor.zigzag.R.id.pbLoading, 16);
    }

    // long field to indicate when bindings are dirty
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This constructor uses a tag to find the views in the view hierarchy under the passed in view.
     *
     * @param bindingComponent The DataBindingComponent which handles the binding adapters
     * @param view The view which has the hierarchy which needs binding
     */
    public ShortSlideViewerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seventeen slots cover the four tagged views plus the thirteen id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, viewsWithIds));
    }
    private ShortSlideViewerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots, for list state, product cards and page type, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[16]
            , (com.dordedor.zigzag.presentation.ui.story.StoryProgressIndicatorView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Only the four tagged views need their lookup tags cleared, because the id-only views
        // carry none.
        this.emptyView.setTag(null);
        this.leftContainer.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x20 set. Every mask built from input bits includes
        // 0x20, so all four views are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 79 and 90 select the header and slide view models; any other id returns false.
        if (79 == variableId) {
            setHeaderViewModel((com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel) variable);
        }
        else if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel HeaderViewModel) {
        this.headerViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x8 reaches only the readers of nextPageExist: the title text's enabled state,
            // and the left container through mask 0x3b.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x3b, 0x31 and 0x34, so all of the view model's observed
            // LiveData are read again and re-registered.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks its LiveData's bit and returns true only when fieldId is 0, the
        // value-changed signal.
        switch (localFieldId) {
            case 0 :
                return onChangeProductsResult((androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.selected.ShortSlidePage>>>) object, fieldId);
            case 1 :
                return onChangeProductList((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.component.domain.model.DDPProductCard>>) object, fieldId);
            case 2 :
                return onChangeViewState((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductsResult(androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.selected.ShortSlidePage>>> ProductsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductList(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.component.domain.model.DDPProductCard>> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive mid-pass set
        // fresh bits and queue another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.dordedor.zigzag.component.domain.model.DDPProductCard> viewModelProductListValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> viewModelViewState = null;
        AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.selected.ShortSlidePage>> viewModelProductsResultValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.component.domain.model.DDPProductCard>> viewModelProductList = null;
        boolean headerViewModelNextPageExist = false;
        com.dordedor.zigzag.presentation.ErrorType viewModelViewStateValue = null;
        androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.ui.selected.ShortSlidePage>>> viewModelProductsResult = null;
        boolean productsResultValueWrapTypeSuccess = false;
        boolean viewModelProductListValueNotEmpty = false;
        com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel headerViewModel = this.headerViewModel;
        com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel viewModel = this.viewModel;
        boolean viewModelProductsResultValueWrapTypeSuccessProductListViewModelProductListValue = false;
        boolean viewModelProductsResultWrapTypeSuccess = false;
        boolean viewModelProductsResultWrapTypeFailure = false;

        // nextPageExist is read here only when the header view model changed or on a full refresh;
        // a null header leaves it false.
        if ((dirtyFlags & 0x28L) != 0) {

                if (headerViewModel != null) {
                    // read headerViewModel.nextPageExist
                    headerViewModelNextPageExist = headerViewModel.getNextPageExist();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // The list state feeds both the failure flag and the success test, so any input of
            // either (mask 0x3b) reads it again, including a product-list change (0x2).
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shortSlideListState
                        viewModelProductsResult = viewModel.getShortSlideListState();
                    }
                    // Registering a null LiveData clears slot 0, so a null view model stops
                    // updates from the previous one.
                    updateLiveDataRegistration(0, viewModelProductsResult);


                    if (viewModelProductsResult != null) {
                        // read viewModel.productsResult.value
                        viewModelProductsResultValue = viewModelProductsResult.getValue();
                    }

                    // read viewModel.productsResult.value is Success
                    productsResultValueWrapTypeSuccess = viewModelProductsResultValue instanceof AsyncState.Success;
                    // The local 0x200 bit records a Success result and gates the product-list read
                    // below; 0x100 records any other case.
                    if((dirtyFlags & 0x3bL) != 0) {
                        if(productsResultValueWrapTypeSuccess) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // Failure is tested only when the empty view's visibility must be rewritten
                    // (mask 0x31). Any other state, including null, gives false.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.productsResult.value is Failure
                        viewModelProductsResultWrapTypeFailure = viewModelProductsResultValue instanceof AsyncState.Failure;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTypeLiveData
                        viewModelViewState = viewModel.getPageTypeLiveData();
                    }
                    // Slot 2 follows getPageTypeLiveData, whose value is later passed to the
                    // empty-view error adapter.
                    updateLiveDataRegistration(2, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.value
                        viewModelViewStateValue = viewModelViewState.getValue();
                    }
            }
        }
        // Reached only on a Success result. Otherwise the product cards are not read or
        // re-registered, and the not-empty value stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productCardsLiveData
                    viewModelProductList = viewModel.getProductCardsLiveData();
                }
                updateLiveDataRegistration(1, viewModelProductList);


                if (viewModelProductList != null) {
                    // read viewModel.productList.value
                    viewModelProductListValue = viewModelProductList.getValue();
                }


                // read !viewModel.productList.value.isEmpty(), a missing list counts as not empty
                viewModelProductListValueNotEmpty = !(viewModelProductListValue != null ? viewModelProductListValue.isEmpty() : false);
        }

        // Example: Success with three cards gives true and sets 0x80. Success with an empty list,
        // a Failure, or a null state gives false and sets 0x40.
        if ((dirtyFlags & 0x3bL) != 0) {

            // read viewModel.productsResult.value is Success ? !viewModel.productList.value.isEmpty() : false
            viewModelProductsResultWrapTypeSuccess = ((productsResultValueWrapTypeSuccess) ? (viewModelProductListValueNotEmpty) : (false));
            if(viewModelProductsResultWrapTypeSuccess) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // nextPageExist is read again under 0x80 because a list or result change can reach the
        // success case without the header bits of mask 0x28.
        if ((dirtyFlags & 0x80L) != 0) {

                if (headerViewModel != null) {
                    // read headerViewModel.nextPageExist
                    headerViewModelNextPageExist = headerViewModel.getNextPageExist();
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // The left container is enabled only when the result succeeded with cards and a next
            // page exists. For example, Success with 3 cards and nextPageExist false gives false.
            viewModelProductsResultValueWrapTypeSuccessProductListViewModelProductListValue = ((viewModelProductsResultWrapTypeSuccess) ? (headerViewModelNextPageExist) : (false));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The empty view is shown for a Failure result; its error content is bound separately
            // below from the page type.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelProductsResultWrapTypeFailure);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs on a page-type change, a new slide view model or a full refresh; a null
            // LiveData or value passes null to the adapter.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelViewStateValue, null, false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            this.leftContainer.setEnabled(viewModelProductsResultValueWrapTypeSuccessProductListViewModelProductListValue);
        }
        // The title text's enabled state follows nextPageExist alone and is rewritten only when
        // the header changes or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleText.setEnabled(headerViewModelNextPageExist);
        }
        // Mask 0x33 leaves out the header bit 0x8, because visibility depends only on whether the
        // result succeeded with cards.
        if ((dirtyFlags & 0x33L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleText, viewModelProductsResultWrapTypeSuccess);
        }
    }
}
