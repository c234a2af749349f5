/*
 * Drives the visibility of the ranking list's loader and empty view from LiveData exposed by
 * ShopsRankingListViewModel. Setting the view model, or a change in an observed LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads only the values whose bits are set, and re-registers the LiveData under local field
 * slots 0 to 2. It pushes the results through BindingAdapterFunctions.setVisibleFlag. The flag
 * mapping at the end says what each bit stands for.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class ShopsRankingBinding extends ShopsRankingListFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views found by id take slots 3 to 5 of the bindings array. Slots 0 to 2 hold the tagged
		// views that the constructor captures and then untags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rvShopsRankingList, 3);
		sViewsWithIds.put(R.id.tbShadow, 4);
		sViewsWithIds.put(R.id.updateMessageToast, 5);
	}
	@NonNull
	private final ConstraintLayout mboundView1;

    public ShopsRankingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, which is the highest index used (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopsRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData registrations made in
        // executeBindings, in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ZEmptyViewMedium) bindings[1]
            , (PinkMiniLoaderView) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            );
        this.emptyView.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.loader.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x10, which lies in both the 0x19 and 0x1e masks. The first pass
        // therefore evaluates both the loader and the empty view.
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
        // Only variable id 90 is accepted, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false.
        if (90 == variableId) {
            setViewModel((ShopsRankingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopsRankingListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls in both masks, 0x19 for the loader and 0x1e for the empty view, so a
            // new view model refreshes both views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onErrorChanged((LiveData<Throwable>) object, fieldId);
            case 2 :
                return onRankingLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> ViewModelisLoading, int fieldId) {
        // Only fieldId 0 marks the loader bit 0x1; any other fieldId leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(LiveData<Throwable> ViewModelerror, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankingLoadingChanged(LiveData<Boolean> ViewModelisRankingLoading, int fieldId) {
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
            // Taking and zeroing the flags under the lock means that a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelErrorNotNullAndNotLoading = false;
        com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the error LiveData changed, dirtyFlags is 0x2. Since 0x2 & 0x19 is
            // 0, the loader is skipped, while 0x2 & 0x1e is nonzero, so the empty view is
            // recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registering on every pass keeps slot 0 tied to whatever isLoading()
                    // returns for the current view model.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingForEmptyView = null;
                    java.lang.Throwable viewModelErrorGet = null;
                    java.lang.Boolean viewModelIsLoadingForEmptyViewGet = null;

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                        // read viewModel.isLoading
                        viewModelIsLoadingForEmptyView = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelError);
                    // The same isLoading() result that feeds the loader is registered again under
                    // slot 2. Its changes therefore also set bit 0x4 and reach this branch.
                    updateLiveDataRegistration(2, viewModelIsLoadingForEmptyView);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.getValue();
                    }
                    if (viewModelIsLoadingForEmptyView != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingForEmptyViewGet = viewModelIsLoadingForEmptyView.getValue();
                    }


                    // read viewModel.error.get() != null && !viewModel.isLoading.get()
                    viewModelErrorNotNullAndNotLoading = (viewModelErrorGet != null) && !ViewDataBinding.safeUnbox(viewModelIsLoadingForEmptyViewGet);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // If the view model is null, the flag keeps its default of false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelErrorNotNullAndNotLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // viewModelIsLoadingGet stays null when the view model or its LiveData is null, and it
            // is passed on as is.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loader, viewModelIsLoadingGet);
        }
    }
    /**
     * The constructor's invalidateAll replaces this value. The bit meanings are listed in the
     * mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading (loader)
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.isLoading (empty view)
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
