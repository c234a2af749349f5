/*
 * Drives the quick review screen from one view model. It observes five LiveData values, and each
 * change sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those
 * bits, reads only the values whose masks match, and pushes them to the loader, product image,
 * texts, scroll view and rating view. Loader visibility combines loading and submitting, so the
 * submitting value is read only when loading is false.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;

@SuppressWarnings("unchecked")
public class ReviewWritingQuickBinding extends QuickReviewWriteActivityBinding {

    /**
     * sIncludes is null because the layout has no included layouts; sViewsWithIds tells
     * mapBindings to find the toolbar by its id and put it in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * mapBindings walks the root and fills a 9-slot array: slots 0 to 7 hold the tagged bound
     * views and slot 8 holds the toolbar.
     */
    public ReviewWritingQuickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewWritingQuickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each LiveData read in executeBindings, matching
        // localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers the layout used to locate bound views; the toolbar
        // was found by id, so its tag is left alone.
        this.loaderView.setTag(null);
        this.backImage.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.nestedScrollView.setTag(null);
        this.ratingView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag stores this binding on the root so later lookups can return it, and
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each read mask in executeBindings includes 0x40 except the 0x80 one, so a full
                // pass re-reads every LiveData; getSubmitting is reached only when the loading
                // block sets 0x80.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including one raised by a LiveData change that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 is the same id setViewModel notifies with; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new view model, or null, makes the next pass
            // re-read and re-register all the LiveData it observes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must match
        // slots 0 to 4 in executeBindings; a true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCanSubmit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDetail((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.QuickReviewWriteUIModel>) object, fieldId);
            case 4 :
                return onChangeSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // For LiveData the base class reports a value change with fieldId 0; any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSubmit(androidx.lifecycle.LiveData<java.lang.Boolean> CanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.QuickReviewWriteUIModel> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.LiveData<java.lang.Boolean> Selected, int fieldId) {
        // 0x10 is covered only by the loading mask 0x71, so the loading block runs again; it sets
        // 0x80 when loading is false, and only then is getSubmitting read again.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean loading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Integer viewModelCountGetValue = null;
        int count = 0;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.QuickReviewWriteUIModel> viewModelDetail = null;
        com.dordedor.zigzag.presentation.model.QuickReviewWriteUIModel detail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean selected = null;
        com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteViewModel viewModel = this.viewModel;
        java.lang.String productNameViewModelGetProduct = null;
        java.lang.String optionNameViewModelGetProduct = null;
        java.lang.String imageUrlViewModelGetProduct = null;
        TextElement ratingTitleViewModelGetProductReviewOption = null;
        java.lang.Boolean nestedScrollViewFalseViewModelGetAttachFolioAsBoolean = null;
        java.lang.Boolean loaderViewLoadingGet = null;
        boolean submitting = false;

        // 0x7f covers flags 0 to 6; 0x80 and 0x100 are set further down within this pass and are
        // never raised by an observer.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Puts the current LiveData in slot 0 in place of any earlier one, so a
                    // replaced view model no longer drives this binding; a null view model passes
                    // null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading().getValue()
                        loaderViewLoadingGet = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading().getValue())
                    loading = androidx.databinding.ViewDataBinding.safeUnbox(loaderViewLoadingGet);
                if((dirtyFlags & 0x71L) != 0) {
                    // Records which branch of the loader condition applies: only when loading is
                    // false does the pass set 0x80 and go on to read getSubmitting.
                    if(loading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInfoSuccess()
                        viewModelCanSubmit = viewModel.getInfoSuccess();
                    }
                    updateLiveDataRegistration(1, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.getInfoSuccess().getValue()
                        nestedScrollViewFalseViewModelGetAttachFolioAsBoolean = viewModelCanSubmit.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRating()
                        viewModelCount = viewModel.getRating();
                    }
                    updateLiveDataRegistration(2, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.getRating().getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                    // read safeUnbox(viewModel.getRating().getValue())
                    count = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductInfo()
                        viewModelDetail = viewModel.getProductInfo();
                    }
                    updateLiveDataRegistration(3, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.getProductInfo().getValue()
                        detail = viewModelDetail.getValue();
                    }


                    // When there is no product info yet, all four image and text values stay null
                    // and are still passed to their views below.
                    if (detail != null) {
                        // read viewModel.getProductInfo().getValue().getOptionName()
                        optionNameViewModelGetProduct = detail.getProductOptionName();
                        // read viewModel.getProductInfo().getValue().getImageUrl()
                        imageUrlViewModelGetProduct = detail.getProductImageUrl();
                        // read viewModel.getProductInfo().getValue().getProductName()
                        productNameViewModelGetProduct = detail.getProductName();
                        // read viewModel.getProductInfo().getValue().getProductReviewOption()
                        ratingTitleViewModelGetProductReviewOption = detail.getRatingTitle();
                    }
            }
            // Reached only through 0x80, that is, after a loading change while loading is false;
            // when loading is true, getSubmitting is neither read nor re-registered in this pass.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitting()
                        viewModelSelected = viewModel.getSubmitting();
                    }
                    updateLiveDataRegistration(4, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.getSubmitting().getValue()
                        selected = viewModelSelected.getValue();
                    }


                    // read safeUnbox(viewModel.getSubmitting().getValue())
                    submitting = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {

                // The loader is visible when loading or submitting is true: loading false with
                // submitting true gives true, loading true gives true without reading submitting,
                // and both false gives false.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, ((!loading) ? submitting : true));
        }
        // Image, title, subtitle and action text update together because all four come from the
        // same product info model.
        if ((dirtyFlags & 0x68L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.backImage, imageUrlViewModelGetProduct, ((java.lang.Boolean) true), null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productNameViewModelGetProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, optionNameViewModelGetProduct);
                com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.actionText, ratingTitleViewModelGetProductReviewOption, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.nestedScrollView, nestedScrollViewFalseViewModelGetAttachFolioAsBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setRating(this.ratingView, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.getInfoSuccess()
        flag 2 (0x4L): viewModel.getRating()
        flag 3 (0x8L): viewModel.getProductInfo()
        flag 4 (0x10L): viewModel.getSubmitting()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLoading(@=>false),viewModel.getSubmitting()
        flag 8 (0x100L): viewModel.isLoading(@=>true),viewModel.getSubmitting()
    flag mapping end*/
}
