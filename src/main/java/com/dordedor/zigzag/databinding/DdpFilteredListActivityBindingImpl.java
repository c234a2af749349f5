/*
 * Concrete binding for the filtered list screen. setIsTopButtonVisible registers the LiveData as
 * local field 0, sets bit 0x1 and requests a rebind. When the LiveData emits, onFieldChange sets
 * the same bit, and executeBindings turns the current value into VISIBLE or GONE on btScrollTop.
 * setVm only stores the view model, so no bound view depends on it here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import viewmodel.DDPFilteredListViewModel;

/**
 * Shows the scroll-to-top button while isTopButtonVisible is true (local field 0).
 */
public class DdpFilteredListActivityBindingImpl extends DdpFilteredListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for the toolbar, refresher, list and error view fill slots 2 to 5; slot 0 is the
        // root and slot 1 is the scroll-top button, which is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipeRefresher, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.errorView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DdpFilteredListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DdpFilteredListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so the slots go 1, 5, 4, 3, 2. The 1 before
        // them is the one local field, the visibility LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.btScrollTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, replacing the initial all-ones value.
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
        if (BR.vm == variableId) {
            setVm((DDPFilteredListViewModel) variable);
        }
        else if (BR.isTopButtonVisible == variableId) {
            setIsTopButtonVisible((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DDPFilteredListViewModel Vm) {
        // Stores only: no flag is set, no rebind is requested, and executeBindings never reads
        // mVm.
        this.mVm = Vm;
    }
    public void setIsTopButtonVisible(@Nullable LiveData<Boolean> IsTopButtonVisible) {
        // Registering before storing moves the observer from the old LiveData to the new one;
        // LiveData updates arrive only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, IsTopButtonVisible);
        this.mIsTopButtonVisible = IsTopButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTopButtonVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsTopButtonVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTopButtonVisible(LiveData<Boolean> IsTopButtonVisible, int fieldId) {
        // Only a BR._all report sets bit 0x1 and returns true, which lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isTopButtonVisible = mIsTopButtonVisible;
        boolean topButtonVisible = false;

        // Mask 0x5 is the LiveData bit 0x1 plus the invalidate-all bit 0x4. For example, a
        // LiveData holding true gives topButtonVisible true and VISIBLE. A null LiveData, or a
        // null value that safeUnbox turns into false, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isTopButtonVisible != null) {
                    topButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isTopButtonVisible.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.btScrollTop.setVisibility(topButtonVisible ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTopButtonVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
