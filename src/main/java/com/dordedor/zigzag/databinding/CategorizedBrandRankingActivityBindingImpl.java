/*
 * Maps six id'd views into a seven-slot array and observes two LiveData slots. setVm sets flag 0
 * and setIsButtonVisible flag 1, LiveData changes reported through onFieldChange set flags 2 and
 * 3, and invalidateAll sets flag 4. executeBindings takes and clears the flags under the lock. It
 * re-reads vm.hasError only when a bit in 0x15 is set and isButtonVisible only when one in 0x1a is
 * set, re-registers each LiveData it reads and then applies the two visibilities.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

/**
 * Shows the error view while vm.hasError is true (local field 0) and the scroll-to-top button while
 * isButtonVisible is true (local field 1); the other views are only looked up.
 */
public class CategorizedBrandRankingActivityBindingImpl extends CategorizedBrandRankingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the array indices the constructor casts, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.vSelectionAndSorting, 3);
        sViewsWithIds.put(R.id.rvGoodsList, 4);
        sViewsWithIds.put(R.id.tvNetworkError, 5);
        sViewsWithIds.put(R.id.btScrollTop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CategorizedBrandRankingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategorizedBrandRankingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed: slot 0 for vm.hasError and slot 1 for
        // isButtonVisible.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dordedor.zigzag.presentation.widget.ErrorTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both 0x15 and 0x1a, so after invalidation both views are
                // recomputed. The constructor's call replaces the all-ones starting value.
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
        // Unknown ids return false and leave every field and flag as it was.
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel) variable);
        }
        else if (BR.isButtonVisible == variableId) {
            setIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0 is in mask 0x15, so the next rebind fetches the hasError LiveData from the new model.
     */
    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Flag 1 is in mask 0x1a, so the next rebind registers slot 1 on the new LiveData.
     */
    public void setIsButtonVisible(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsButtonVisible) {
        this.mIsButtonVisible = IsButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isButtonVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0(fieldId);
            case 1 :
                return onChangeLiveData1(fieldId);
        }
        return false;
    }
    /**
     * Called for a change reported from slot 0. A BR._all notification sets flag 2 (in 0x15) and
     * returns true so the base class schedules a rebind, while any other fieldId is ignored.
     */
    private boolean onChangeLiveData0(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for slot 1, setting flag 3, which is in 0x1a.
     */
    private boolean onChangeLiveData1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = null;
        boolean visible0 = false;
        // 0x15 is flags 0, 2 and 4: a new vm, a hasError change or invalidateAll. For example,
        // after only setIsButtonVisible the flags are 0x2, and 0x2 & 0x15 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel vm0 = mVm;
            if (vm0 != null) {
                // read vm.hasError
                liveData0 = vm0.getHasError();
            }
            // When vm is null this registers null, which drops the observer from the previous
            // model's hasError so it no longer triggers rebinds.
            updateLiveDataRegistration(0, liveData0);
            if (liveData0 != null) {
                // safeUnbox turns a null value into false, so a LiveData with no value yet hides
                // the error view.
                visible0 = androidx.databinding.ViewDataBinding.safeUnbox(liveData0.getValue());
            }
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData1 = null;
        boolean visible1 = false;
        // 0x1a is flags 1, 3 and 4: a new LiveData, a value change or invalidateAll.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> isButtonVisible1 = mIsButtonVisible;
            if (isButtonVisible1 != null) {
                // read isButtonVisible.value
                liveData1 = isButtonVisible1;
            }
            updateLiveDataRegistration(1, liveData1);
            if (liveData1 != null) {
                visible1 = androidx.databinding.ViewDataBinding.safeUnbox(liveData1.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Views are written only after both values are computed, each under the mask that
            // computed it, so a view whose inputs did not change keeps its current visibility.
            this.tvNetworkError.setVisibility(visible0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btScrollTop.setVisibility(visible1 ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): isButtonVisible
        flag 2 (0x4L): vm.hasError
        flag 3 (0x8L): isButtonVisible.value
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
