/*
 * Binds the sale screen layout by mapping seven views into the FragmentSaleBinding parent. The
 * close button is shown or hidden from a Boolean LiveData on SaleViewModel, and the recycler is
 * marked as fixed size on full invalidation. Setting the view model raises bit 0x2 and requests a
 * rebind; executeBindings then reads getCanScroll, registers that LiveData as local field 0 and
 * applies its current value. Later changes to that LiveData arrive in onFieldChange, which sets
 * bit 0x1 and returns true so the base class schedules another bind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SwipeRefreshLoadingBinding extends FragmentSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 3 to 6. Slots 0 to 2 are the
        // root, the recycler and the close button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srRefresh, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.errorView, 5);
        sViewsWithIds.put(R.id.flHeaderContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SwipeRefreshLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, cover the root, the two bound views and the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used by updateLiveDataRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher) bindings[3]
            );
        // The close button's tag is replaced with a string resource rather than cleared, so the
        // view keeps a tag after its binding tag is removed.
        this.closeButton.setTag(closeButton.getResources().getString(R.string.tag_fixed_floating));
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both blocks in executeBindings, because 0x4 & 0x7 and 0x4 &
                // 0x4 are both non-zero.
                mDirtyFlags = 0x4L;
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
        // Only id 90 is accepted, the id setSaleViewModel passes to notifyPropertyChanged. Any
        // other id returns false.
        if (90 == variableId) {
            setSaleViewModel((com.dordedor.zigzag.presentation.ui.home.sale.SaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside the 0x7 mask, so the next bind rereads getCanScroll and moves the slot
     * 0 registration to the new model's LiveData.
     */
    @Override
    public void setSaleViewModel(@Nullable com.dordedor.zigzag.presentation.ui.home.sale.SaleViewModel SaleViewModel) {
        this.saleViewModel = SaleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, the LiveData from getCanScroll. Any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId 0. Returning true asks the base class for a
     * rebind, and bit 0x1 makes that pass read the value again.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingChanged, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // saleViewModel
        com.dordedor.zigzag.presentation.ui.home.sale.SaleViewModel saleViewModel = this.saleViewModel;
        // saleViewModel.canScroll.getValue()
        java.lang.Boolean saleViewModelLoadingGetValue = null;
        // saleViewModel.canScroll
        androidx.lifecycle.LiveData<java.lang.Boolean> saleViewModelLoading = null;

        // Any bit runs this block: a new model, a changed LiveData value or a full invalidation.
        // With no model, or no value posted yet, setVisibleFlag receives null.
        if ((dirtyFlags & 0x7L) != 0) {
        // read saleViewModel
            // read saleViewModel.canScroll
            saleViewModelLoading = (saleViewModel != null) ? saleViewModel.getCanScroll() : null;
            // Registering a null LiveData, as happens with no view model, removes any earlier
            // registration in slot 0.
            updateLiveDataRegistration(0, saleViewModelLoading);


            // read saleViewModel.canScroll.getValue()
            saleViewModelLoadingGetValue = (saleViewModelLoading != null) ? saleViewModelLoading.getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.closeButton, saleViewModelLoadingGetValue);
        }
        // Runs only on full invalidation: from the constructor, or whenever invalidateAll is
        // called again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.saleRecycler, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saleViewModel.canScroll
        flag 1 (0x2L): saleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
