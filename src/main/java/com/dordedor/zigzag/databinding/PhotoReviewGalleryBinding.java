/*
 * Binds a photo review gallery layout to its view model and to a separate loading LiveData, and
 * drives an included filter binding held as bottomBar. The constructor sets every dirty bit
 * through invalidateAll. Setters and LiveData emissions then set one bit each and request a
 * rebind. executeBindings takes and clears the bits, re-reads the review-list state from the view
 * model, re-registers its LiveData and updates only the affected views. The list state sets the
 * empty view, loader and list; the loading value sets the back button.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel;

import java.util.List;

import app.state.AsyncState;

public class PhotoReviewGalleryBinding extends PhotoReviewGalleryActivityBinding  {

    /**
     * Eight binding slots. Slot 1 holds the included review_list_item_filter layout, and that
     * layout's binding goes to slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"review_list_item_filter"},
            new int[] {6},
            new int[] {R.layout.review_list_item_filter});
        // The toolbar has an id but no expressions, so it is only mapped to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public PhotoReviewGalleryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoReviewGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Three observed local fields, matching onFieldChange: 0 is the view model's review-list
        // LiveData, 1 is the included filter binding and 2 is the loading LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dordedor.zigzag.databinding.ReviewListItemFilterBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.backButton.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.loader.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included binding as a child, so its changes report back through
        // onFieldChange as field 1.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has unapplied bits of its own or if the included
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type fails the cast.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryViewModel) variable);
        }
        else if (47 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. Because the review-list LiveData is read from the view model, the next pass
     * re-reads it and re-registers its observer.
     */
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Registering before storing moves the observer from the old LiveData to the new one, so the
     * new one's emissions reach onFieldChange as field 2. Passing null stops observing.
     */
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        updateLiveDataRegistration(2, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each observed field maps to one dirty bit: photoList to 0x1, the filter binding to 0x2 and
     * loading to 0x4. Only field id 0 marks a bit; any other id returns false and triggers
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoList((LiveData<AsyncState<List<ReviewGalleryUiModel>>>) object, fieldId);
            case 1 :
                return onChangeFilterBinding((com.dordedor.zigzag.databinding.ReviewListItemFilterBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoList(LiveData<AsyncState<List<ReviewGalleryUiModel>>> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterBinding(com.dordedor.zigzag.databinding.ReviewListItemFilterBinding FilterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingGetValue = null;
        boolean photoListIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = this.loading;
        boolean photoListIsFailure = false;
        com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryViewModel viewModel = this.viewModel;
        AsyncState<List<ReviewGalleryUiModel>> photoListGetValue = null;
        LiveData<AsyncState<List<ReviewGalleryUiModel>>> photoList = null;

        // Mask 0x1d covers photoList, loading, viewModel and invalidateAll. The nested 0x19 check
        // narrows it to photoList, viewModel and invalidateAll, which are the inputs to the list
        // state.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewListResult
                        photoList = viewModel.getReviewListResult();
                    }
                // Re-registered on every such pass, so the observer follows whichever LiveData the
                // current view model returns. A null view model passes null and stops observing.
                updateLiveDataRegistration(0, photoList);


                if (photoList != null) {
                    // read viewModel.reviewListResult.getValue()
                    photoListGetValue = photoList.getValue();
                }


                // With no view model, no LiveData or no value yet, both flags stay false. The
                // empty view and loader then get false, and the list is not marked gone.
                if (photoListGetValue != null) {
                    // read viewModel.reviewListResult.getValue().isLoading
                    photoListIsLoading = photoListGetValue.isLoading();
                    // read viewModel.reviewListResult.getValue().isFailure
                    photoListIsFailure = photoListGetValue.isFailure();
                }
            }
        }

        // Mask 0x14 is loading (0x4) or invalidateAll (0x10). A null LiveData leaves the value
        // null.
        if ((dirtyFlags & 0x14L) != 0) {


                if (loading != null) {
                    // read loading.getValue()
                    loadingGetValue = loading.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The back button's visibility follows the loading value, passed on even when it is
            // null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingGetValue);
        }
        // Example: the list LiveData emits a failure state, and onChangePhotoList sets 0x1. On the
        // next pass, 0x1 & 0x19 is nonzero, so isFailure true goes to the empty view and to
        // setGoneState on the list. Both 0x1 & 0x14 and 0x1 & 0x10 are zero, so the back button
        // and the fixed-size step are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, photoListIsFailure);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loader, photoListIsLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.recyclerView, photoListIsFailure);
        }
        // Fixed size is set only on a full invalidation, so it is applied once rather than on
        // every change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        // Runs the included binding's own pending work after this binding's updates.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoList
        flag 1 (0x2L): filterBinding
        flag 2 (0x4L): loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
