/*
 * Binds the external review list screen: a loader, an empty view and a back button take their
 * visibility from Boolean LiveData values, and the RecyclerView is only looked up by id. Each
 * setter stores its variable, sets its dirty bit and requests a rebind. LiveData changes arrive
 * through onFieldChange as local field ids 0 to 2 and set bits 0x1, 0x2 or 0x4. executeBindings
 * takes and clears the flags under the lock, re-reads and re-registers only the sources whose bits
 * are set, then updates each view whose mask matches. The loader follows viewModel.isLoading, the
 * empty view follows viewModel.hasError and the back button follows the separate loading variable.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ExternalReviewListBinding extends ReviewListExternalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the RecyclerView found by id. Slots 0 to 3 hold the root and the three
        // tagged views.
        sViewsWithIds.put(R.id.rvExternalReviewList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ExternalReviewListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExternalReviewListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, are reserved for LiveData registration:
        // viewModel.isLoading, viewModel.hasError and loading.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.loader.setTag(null);
        this.emptyView.setTag(null);
        this.backButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so
                // setting it refreshes all three views.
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
        // Any other id leaves the binding unchanged and returns false, so the caller can tell the
        // variable was not accepted.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel) variable);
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
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only the flag changes here, and the view model's LiveData fields are read and
            // registered later in executeBindings. Example: after this call the flags are 0x8,
            // which matches 0x19 and 0x1a but not 0x14, so the loader and empty view are refreshed
            // and the back button is not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registers the new LiveData as local field 2 before storing it, so later value changes
        // reach onChangeIsLoading and set 0x4.
        updateLiveDataRegistration(2, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Other ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ItemCount, int fieldId) {
        // Only fieldId 0 marks the flag. Any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemCount, int fieldId) {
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
            // Copying and then zeroing inside the lock means a change that arrives during the bind
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetHasError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = this.loading;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueViewModelHasError = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueViewModelIsLoading = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueLoading = null;

        // 0x1b combines the two view-model LiveData bits (0x1, 0x2), viewModel (0x8) and the full
        // rebind (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Runs even with a null LiveData, so field 0 keeps tracking whatever the
                    // current view model exposes.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                // With a null view model or LiveData the value stays null, and setVisibleFlag
                // receives null.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    androidxLifecycleLiveDataGetValueViewModelIsLoading = viewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelGetHasError = viewModel.getHasError();
                    }
                    updateLiveDataRegistration(1, viewModelGetHasError);

                if (viewModelGetHasError != null) {
                    // read viewModel.hasError.getValue()
                    androidxLifecycleLiveDataGetValueViewModelHasError = viewModelGetHasError.getValue();
                }
            }
        }
        // loading is read from its own field rather than through viewModel. Only its bit 0x4 and
        // the full rebind 0x10 reach this block.
        if ((dirtyFlags & 0x14L) != 0) {



                if (loading != null) {
                    // read loading.getValue()
                    androidxLifecycleLiveDataGetValueLoading = loading.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loader, androidxLifecycleLiveDataGetValueViewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, androidxLifecycleLiveDataGetValueViewModelHasError);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The back button's visibility follows the loading variable, not viewModel.isLoading.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.backButton, androidxLifecycleLiveDataGetValueLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.hasError
        flag 2 (0x4L): loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
