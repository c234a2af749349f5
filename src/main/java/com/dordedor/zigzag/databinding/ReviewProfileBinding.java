/*
 * Binds a review profile screen to a ReviewProfileViewModel and a separate loading LiveData. Three
 * LiveData sources are observed as local fields: 0 is the view model's review list result, 1 its
 * isEmpty flag and 2 the loading LiveData, and a change in each sets its own dirty bit.
 * executeBindings takes a snapshot of the bits and, through combined masks, re-reads only the
 * sources whose own bit, the view-model bit 0x8 or the full-rebind bit 0x10 is set. It then
 * updates only the dependent views: the back button from loading, the empty view from isEmpty, and
 * the loader and list from the list result's loading and failure states.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewProfileBinding extends com.dordedor.zigzag.databinding.ReviewProfileActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expression, so it is found through this table in slot 5.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 5);
    }
    // bits: 0x1 list result, 0x2 empty state, 0x4 loading, 0x8 view model, 0x10 rebind all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

    public ReviewProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData fields, ids 0 to 2, used by executeBindings and
        // setLoading.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.backButton.setTag(null);
        this.emptyView.setTag(null);
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.loaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 90 is the view model and 47 the loading LiveData; other ids return false.
        if (90 == variableId) {
            setReviewProfileViewModel((com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileViewModel) variable);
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
    public void setReviewProfileViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileViewModel ReviewProfileViewModel) {
        this.reviewProfileViewModel = ReviewProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // The loading LiveData is registered as field 2 here in the setter because executeBindings
        // never registers it; the view model's two sources are registered during binding instead.
        updateLiveDataRegistration(2, Loading);
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x4 is shared with onChangeLoadingData, so replacing the LiveData and a new
            // value from it lead to the same update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>>) object, fieldId);
            case 1 :
                return onChangeEmptyData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>> ListData, int fieldId) {
        // fieldId 0 marks a value change of the LiveData; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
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
        com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileViewModel reviewProfileViewModel = this.reviewProfileViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = this.loading;
        boolean dataLoading = false;
        java.lang.Boolean loadingDataGetValue = null;
        boolean dataFailure = false;
        java.lang.Boolean emptyDataGetValue = null;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10. Inside it, 0x19 re-reads the list result and
        // 0x1a re-reads isEmpty. Example: a new isEmpty value sets 0x2, so 0x1a matches but 0x19
        // does not, and the list LiveData is neither re-read nor re-registered.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>> listData = null;
                app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>> dataListDataValue = null;

                if (reviewProfileViewModel != null) {
                    // read reviewProfileViewModel.reviewListResult
                    listData = reviewProfileViewModel.getReviewListResult();
                }
                // The registration follows the view model: a new view model's LiveData replaces
                // the old one, and null drops it.
                updateLiveDataRegistration(0, listData);

                if (listData != null) {
                    // read reviewProfileViewModel.reviewListResult.value
                    dataListDataValue = listData.getValue();
                }

                // With no view model, LiveData or value, both dataLoading and dataFailure stay
                // false.
                if (dataListDataValue != null) {
                    // read data.isLoading
                    dataLoading = dataListDataValue.isLoading();
                    // read data.isFailure
                    dataFailure = dataListDataValue.isFailure();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> emptyData = null;

                if (reviewProfileViewModel != null) {
                    // read reviewProfileViewModel.isEmpty()
                    emptyData = reviewProfileViewModel.isEmpty();
                }
                updateLiveDataRegistration(1, emptyData);

                if (emptyData != null) {
                    // read reviewProfileViewModel.isEmpty.value
                    emptyDataGetValue = emptyData.getValue();
                }
            }
        }
        // 0x14 is the loading bit plus the full-rebind bit; setting the view model (0x8) does not
        // re-read loading, since it comes from its own variable.
        if ((dirtyFlags & 0x14L) != 0) {

                if (loading != null) {
                    // read loading.value
                    loadingDataGetValue = loading.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The back button's visibility follows the separate loading value, not the list
            // result's isLoading; a null value is passed on as null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, emptyDataGetValue);
        }
        // Loader visibility and the list's gone state both come from the one AsyncState read, so
        // they always update together under 0x19.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, dataLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.recyclerView, dataFailure);
        }
    }
}
