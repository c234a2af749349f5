/*
 * Binds a store-home product list layout to a StoreHomeViewModel, showing or hiding a skeleton
 * scroll view, an error scroll view and the product RecyclerView from three LiveData values of the
 * view model. Setting the view model, or a change in an observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the values the set bits touch, re-registers the LiveData observers in slots 0 to
 * 2, and pushes the results through BindingAdapterFunctions. The included skeleton binding shares
 * this binding's lifecycle owner, invalidation and pending-binding state, and is executed after
 * this binding's own views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.ui.widgets.nested.NestedCoordinatorLayout3;

public class StoreHomeBinding3 extends StoreHomeProductListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 coordinator root, 1 list, 2 top scroll view, 3 bottom scroll
        // view, 4 included skeleton, 5 error view, 6 loader; the private constructor casts
        // bindings[] by these indices, so the numbers must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 2 hosts the skeleton include, and its binding is placed in slot 4.
        sIncludes.setIncludes(2, new String[]{"view_new_store_home_skeleton"}, new int[]{4}, new int[]{com.dordedor.zigzag.R.layout.view_new_store_home_skeleton});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id, and their slots 5 and 6 are passed to the superclass as the
        // error view and the loader.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.smallErrorView, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.pbLoading, 6);
    }
    @Nullable
    private final NewStoreHomeSkeletonBinding skeletonLayout;
    @NonNull
    private final NestedScrollView scrollViewTop;
    @NonNull
    private final NestedScrollView scrollViewBottom;
    @NonNull
    private final NestedCoordinatorLayout3 coordinatorLayout;

    /**
     * Bit set of pending work; the constructor's invalidateAll replaces the initial -1 with 0x10
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public StoreHomeBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreHomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateLiveDataRegistration and
        // onFieldChange: 0 error type, 1 list loading, 2 skeleton visibility.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewSmall) bindings[5]
            );
        this.coordinatorLayout = (com.dordedor.zigzag.ui.widgets.nested.NestedCoordinatorLayout3) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.scrollViewTop = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollViewTop.setTag(null);
        this.skeletonLayout = (com.dordedor.zigzag.databinding.NewStoreHomeSkeletonBinding) bindings[4];
        // Links the included skeleton binding to this one as its container.
        setContainedBinding(this.skeletonLayout);
        this.scrollViewBottom = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollViewBottom.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings evaluates every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton also counts, because executeBindings is what runs
        // it.
        if (skeletonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0x10 alone is enough: each mask tested in executeBindings (0x1f, 0x1b,
                // 0x1c, 0x1d) contains it, so all views are recomputed.
                mDirtyFlags = 0x10L;
        }
        skeletonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the id this class treats as the view model; any other id returns false, and a
        // value of another type makes the cast throw ClassCastException.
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
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 lies in every mask, so a new view model re-reads the error type and skeleton
        // LiveData, and also the loading LiveData when an error is present.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included skeleton's LiveData observers follow the same lifecycle.
        skeletonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorType((LiveData<ErrorType>) object, fieldId);
            case 1 :
                return onChangeListLoadingState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowSkeleton((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorType(LiveData<ErrorType> ErrorType, int fieldId) {
        // fieldId 0 means the observed value as a whole changed; bit 0x1 reaches masks 0x1b and
        // 0x1d, so both the error view and the list are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLoadingState(LiveData<Boolean> LoadingState, int fieldId) {
        // Bit 0x2 reaches only mask 0x1b, so a loading change recomputes the bottom error view but
        // not the list or the skeleton.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSkeleton(LiveData<Boolean> ShowSkeleton, int fieldId) {
        // Bit 0x4 reaches masks 0x1c and 0x1d, covering the top scroll view and the list's gone
        // state, but not the error view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the bind sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ErrorType> viewModelErrorType = null;
        boolean viewModelErrorTypeNotNull = false;
        LiveData<Boolean> viewModelListLoadingState = null;
        boolean notListLoading = false;
        boolean errorViewVisible = false;
        LiveData<Boolean> viewModelShowSkeleton = null;
        Boolean viewModelShowSkeletonGetValue = null;
        boolean showSkeleton = false;
        boolean productListGone = false;
        StoreHomeViewModel viewModel = this.viewModel;

        // 0x1f covers flags 0 to 4, so any input change re-reads the error type, which drives both
        // derived view states.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.getErrorType();
                }
                updateLiveDataRegistration(0, viewModelErrorType);

                // read viewModel.errorType.getValue() != null
                viewModelErrorTypeNotNull = (viewModelErrorType != null ? viewModelErrorType.getValue() : null) != null;
            // Adds a choice bit to the local snapshot only: 0x40 when an error is present,
            // otherwise 0x20; only 0x40 leads to reading the loading state.
            if ((dirtyFlags & 0x1bL) != 0) {
                if(viewModelErrorTypeNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same choice for the list: 0x100 when an error is present, otherwise 0x80, which is
            // the only path that computes showSkeleton.
            if ((dirtyFlags & 0x1dL) != 0) {
                if(viewModelErrorTypeNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Reads the raw skeleton value for the top scroll view; it stays null when the view
            // model or its LiveData is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSkeletonVisible
                        viewModelShowSkeleton = viewModel.isSkeletonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelShowSkeleton);

                    if (viewModelShowSkeleton != null) {
                        // read viewModel.isSkeletonVisible.getValue()
                        viewModelShowSkeletonGetValue = viewModelShowSkeleton.getValue();
                    }
            }
        }
        // The loading LiveData is read and registered only when 0x40 was chosen, meaning an error
        // is present; a null value unboxes to false, so notListLoading becomes true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isItemListLoading
                    viewModelListLoadingState = viewModel.isItemListLoading();
                }
                updateLiveDataRegistration(1, viewModelListLoadingState);

                // read !safeUnbox(viewModel.isItemListLoading.getValue())
                notListLoading = !ViewDataBinding.safeUnbox(viewModelListLoadingState != null ? viewModelListLoadingState.getValue() : null);
        }
        // Reached only when there is no error; the skeleton is read here again because the 0x1c
        // block may have been skipped, for example when only the error changed (0x1 is outside
        // 0x1c).
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSkeletonVisible
                    viewModelShowSkeleton = viewModel.isSkeletonVisible();
                }
                updateLiveDataRegistration(2, viewModelShowSkeleton);

                if (viewModelShowSkeleton != null) {
                    // read viewModel.isSkeletonVisible.getValue()
                    viewModelShowSkeletonGetValue = viewModelShowSkeleton.getValue();
                }

                // read safeUnbox(viewModel.showSkeleton.getValue())
                showSkeleton = ViewDataBinding.safeUnbox(viewModelShowSkeletonGetValue);
        }

            // Example: error set and loading false gives true; error set and loading true gives
            // false; no error gives false.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read viewModel.errorType.getValue() != null ? !listLoadingState : false
                    errorViewVisible = ((viewModelErrorTypeNotNull) ? (notListLoading) : (false));
            }
            // Example: error set gives true whatever the skeleton value; no error with skeleton
            // true gives true; no error with skeleton false or null gives false.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read viewModel.errorType.getValue() != null ? true : showSkeleton
                    productListGone = ((viewModelErrorTypeNotNull) ? (true) : (showSkeleton));
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the Boolean as read, possibly null, unlike the unboxed showSkeleton used for
            // the list.
            BindingAdapterFunctions.setVisibleFlag(this.scrollViewTop, viewModelShowSkeletonGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Each setter runs only when its own mask was hit, so views whose inputs did not
            // change keep their last state.
            BindingAdapterFunctions.setVisibleFlag(this.scrollViewBottom, errorViewVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            BindingAdapterFunctions.setGoneState(this.rvList, productListGone);
        }
        // Runs the included skeleton's pending bindings after this binding's own views are set.
        executeBindingsOn(skeletonLayout);
    }


    /* flag mapping
        flag 0 (0x1L): viewModel.errorType
        flag 1 (0x2L): viewModel.listLoadingState
        flag 2 (0x4L): viewModel.showSkeleton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.errorType.getValue() == null, for scrollViewBottom
        flag 6 (0x40L): viewModel.errorType.getValue() != null, for scrollViewBottom
        flag 7 (0x80L): viewModel.errorType.getValue() == null, for productList
        flag 8 (0x100L): viewModel.errorType.getValue() != null, for productList
    flag mapping end*/
}
