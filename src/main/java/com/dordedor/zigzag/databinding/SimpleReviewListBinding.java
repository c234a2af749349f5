/*
 * Concrete binding for a review list screen: a LinearLayout root with a back button, empty view,
 * loader, RecyclerView, toolbar and an included review_bottom_layout binding. Two variables are
 * set from outside: a SimpleReviewListViewModel, whose review-list LiveData is observed, and a
 * loading LiveData<Boolean>. Setters and LiveData change callbacks set dirty bits. executeBindings
 * snapshots those bits, derives the success, loading and failure states of the current AsyncState,
 * and shows or hides the empty view, header, loader and list from them. The included binding
 * receives the view model, has its pending work run at the end, and shares this binding's
 * lifecycle owner and invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SimpleReviewListBinding extends SimpleReviewListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 includes review_bottom_layout, whose binding goes to
        // slot 5, and the toolbar is the only view found by id, in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"review_bottom_layout"},
            new int[] {5},
            new int[] {com.dordedor.zigzag.R.layout.review_bottom_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SimpleReviewListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SimpleReviewListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives onFieldChange three observable slots, ids 0 to 2,
        // matching its three cases.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.backButton.setTag(null);
        this.emptyView.setTag(null);
        setContainedBinding(this.reviewHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loaderView.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        reviewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reviewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two stores nothing and returns false.
        if (90 == variableId) {
            setListViewModel((com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel) variable);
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
    public void setListViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // The LiveData is registered in slot 2 before it is stored, so later value changes arrive
        // through onFieldChange case 2 and set bit 0x4, the same bit this setter sets. Passing a
        // new LiveData replaces the earlier registration. Observation only happens once a
        // lifecycle owner is set.
        updateLiveDataRegistration(2, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reviewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelReviewHeader((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>>) object, fieldId);
            case 1 :
                return onChangeListViewModelToolbar((com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the review-list LiveData registered in slot 0 changes; field id 0 sets bit 0x1,
     * which makes executeBindings read the value again.
     */
    private boolean onChangeListViewModelReviewHeader(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>> ListViewModelReviewHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelToolbar(com.dordedor.zigzag.databinding.ReviewBottomLayoutBinding ListViewModelToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x4, the same bit that setLoading sets.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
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
        // Snapshot and clear under the lock, so any change made during binding schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel listViewModel = this.listViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = this.loading;

        boolean listViewModelReviewHeaderGetResultIsSuccess = false;
        app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>> listViewModelReviewHeaderGetResult = null;
        androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ReviewListItem>>> listViewModelReviewHeader = null;
        boolean listViewModelReviewHeaderGetResultIsFailure = false;
        boolean listViewModelReviewHeaderGetResultIsLoading = false;
        java.lang.Boolean loadingGetValue = null;

        // Mask 0x19 means the LiveData value changed (0x1), the view model was replaced (0x8), or
        // a full rebind is due (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (listViewModel != null) {
                    listViewModelReviewHeader = listViewModel.getReviewListResultLiveData();
                }
                // Re-registered on each pass, so a new view model's LiveData replaces the old
                // observer; a null view model registers null, which drops it.
                updateLiveDataRegistration(0, listViewModelReviewHeader);


                if (listViewModelReviewHeader != null) {
                    listViewModelReviewHeaderGetResult = listViewModelReviewHeader.getValue();
                }


                // With no view model, no LiveData or no value yet, all three state flags stay
                // false, so every view below is passed false.
                if (listViewModelReviewHeaderGetResult != null) {
                    listViewModelReviewHeaderGetResultIsSuccess = listViewModelReviewHeaderGetResult.isSuccess();
                    listViewModelReviewHeaderGetResultIsLoading = listViewModelReviewHeaderGetResult.isLoading();
                    listViewModelReviewHeaderGetResultIsFailure = listViewModelReviewHeaderGetResult.isFailure();
                }
        }
        // Mask 0x14 means the loading LiveData was set or changed, or a full rebind is due.
        if ((dirtyFlags & 0x14L) != 0) {

                if (loading != null) {
                    loadingGetValue = loading.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // loadingGetValue is a Boolean that stays null when loading is null or holds no value.
            BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a failure state passes true to the empty view and to setGoneState for the
            // list, and false to the header root and the loader; a success state passes true only
            // to the header root.
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, listViewModelReviewHeaderGetResultIsFailure);
            BindingAdapterFunctions.setVisibleFlag(this.reviewHeader.getRoot(), listViewModelReviewHeaderGetResultIsSuccess);
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, listViewModelReviewHeaderGetResultIsLoading);
            BindingAdapterFunctions.setGoneState(this.reviewList, listViewModelReviewHeaderGetResultIsFailure);
        }
        // Only a new view model or a full rebind reaches the header; a change in the LiveData's
        // value alone does not.
        if ((dirtyFlags & 0x18L) != 0) {

            this.reviewHeader.setReviewState(listViewModel);
        }
        // Runs the included binding's pending work after it has received the view model.
        executeBindingsOn(reviewHeader);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
