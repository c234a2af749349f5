/*
 * Concrete binding that shows or hides a loader, an empty view and an action button, and fixes the
 * list's size. It reads a view model's items LiveData and a separate completed LiveData. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind. Bit 0x1 marks an items
 * change, 0x2 a completed change, 0x4 a new view model and 0x8 a full invalidation.
 * executeBindings then refreshes only the views whose mask matches those bits.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyReviewCompleteBinding extends MyReviewCompleteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyReviewCompleteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: index 0 is the root layout, 1 the list, 2 the loader, 3
        // the empty view and 4 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyReviewCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for viewModel.items and 1 for completed.
        super(bindingComponent, root, 2
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.loaderView.setTag(null);
        this.actionButton.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The ids match those passed to notifyPropertyChanged in setViewModel and setCompleted.
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (88 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteViewModel) variable);
        }
        else if (33 == variableId) {
            setCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCompleted(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Completed) {
        updateLiveDataRegistration(1, Completed);
        this.completed = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviews((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewItemModel>>>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviews(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewItemModel>>> Reviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Slot 1 holds completed, so its value changes mark the same 0x2 bit that setCompleted
        // sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> completed = this.completed;
        java.lang.Boolean completedGetValue = null;
        app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewItemModel>> viewModelItemsGetValue = null;
        boolean viewModelItemsGetValueIsFailure = false;
        boolean viewModelItemsGetValueIsLoading = false;
        androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewItemModel>>> viewModelItems = null;

        // Mask 0xd covers items, viewModel and full invalidation. For example, setViewModel sets
        // 0x4; 0x4 & 0xd is non-zero, so this block runs, while 0x4 & 0xa is zero, so the action
        // button is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Runs even when viewModelItems is null, so the observer follows whichever
                // LiveData the current view model exposes, or none.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                // With no view model, no items or no current value, both flags stay false for the
                // visibility calls below.
                if (viewModelItemsGetValue != null) {
                    // read viewModel.items.getValue().isFailure
                    viewModelItemsGetValueIsFailure = viewModelItemsGetValue.isFailure();
                    // read viewModel.items.getValue().isLoading
                    viewModelItemsGetValueIsLoading = viewModelItemsGetValue.isLoading();
                }
        }
        // Mask 0xa covers completed and full invalidation; completedGetValue stays null when
        // completed is unset.
        if ((dirtyFlags & 0xaL) != 0) {



                // read completed.getValue()
                completedGetValue = completed != null ? completed.getValue() : null;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelItemsGetValueIsLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelItemsGetValueIsFailure);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.actionButton, completedGetValue);
        }
        // Only a full invalidation sets 0x8, so the fixed-size flag is applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.reviewList, true);
        }
    }
}
