/*
 * Maps four id'd views into a five-slot array and observes one LiveData slot. setVm sets flag 0, a
 * change in the observed vm.hasError sets flag 1 through onFieldChange, and invalidateAll sets
 * flag 2. executeBindings reads and clears the flags under the lock. If any of them is set, it
 * fetches hasError from the current vm, re-registers slot 0 on it and sets the error view's
 * visibility from its value.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

/**
 * Shows the error view while vm.hasError is true (local field 0); the other views are only looked up.
 */
public class CategorizedGoodsActivityBindingImpl extends CategorizedGoodsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and these ids fill slots 1 to 4 in the order the constructor casts
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vpCategorizedGoods, 3);
        sViewsWithIds.put(R.id.tvError, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CategorizedGoodsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategorizedGoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed LiveData slots, and slot 0 holds vm.hasError.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dordedor.zigzag.presentation.widget.ErrorTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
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
                // Flag 2 lies in mask 0x7, so invalidation always recomputes the error view. The
                // constructor's call replaces the all-ones starting value.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next rebind then unregisters slot 0 and hides the error view.
     */
    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0(fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification from slot 0 sets flag 1 and returns true so the base class requests a
     * rebind. Other field ids return false.
     */
    private boolean onChangeLiveData0(int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = null;
        boolean visible0 = false;
        // 0x7 covers all three flags, so any pending change re-reads hasError. For example, a
        // value change leaves flags 0x2, and 0x2 & 0x7 is 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel vm0 = mVm;
            if (vm0 != null) {
                // read vm.hasError
                liveData0 = vm0.getHasError();
            }
            // Registering on each pass moves the observer to the current model's LiveData, or
            // drops it when vm is null.
            updateLiveDataRegistration(0, liveData0);
            if (liveData0 != null) {
                // safeUnbox maps a null value to false, so the error view stays gone until
                // hasError holds true.
                visible0 = androidx.databinding.ViewDataBinding.safeUnbox(liveData0.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Written under the same mask that computed visible0, so the view is left alone when
            // nothing changed.
            this.tvError.setVisibility(visible0 ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hasError
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
