/*
 * Binds the filtered categorized goods screen. The constructor maps the inflated tree into ten
 * slots, hands the typed views to the parent and schedules a first full bind. Setting vm, or a
 * change in the watched LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads vm.hasError, registers that LiveData
 * again as local field 0, sets the error view's visibility and then runs the nested banner
 * binding. The lock on the binding keeps a setter's new bit from being lost while a pass reads and
 * clears the bits.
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
public class ActivityFilteredCategorizedGoodsBindingImpl extends ActivityFilteredCategorizedGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 1, the app bar, holds the included banner layout, whose binding
        // fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_ux_item_full_width_image_banner_pager_old"},
            new int[] {4},
            new int[] {R.layout.view_ux_item_full_width_image_banner_pager_old});
        // Maps view ids to slots; slots 0, 1 and 4 are filled from tags and from the include
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.flTabArea, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.llCategoryDropDown, 7);
        sViewsWithIds.put(R.id.vpCategorizedGoods, 8);
        sViewsWithIds.put(R.id.errorView, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFilteredCategorizedGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFilteredCategorizedGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 watched local fields, although only field 0 (vm.hasError) is used below; each
        // cast relies on the slot numbers set in the static block.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dordedor.zigzag.databinding.ImageBannerPagerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Makes the banner binding a child, so its pending work is counted and run from this
        // binding.
        setContainedBinding(this.layoutFullWidthBannerGroup);
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the full-rebind bit; because executeBindings tests the
     * mask 0x7, this alone makes the error view be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutFullWidthBannerGroup.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the banner binding counts too, so this can return true while mDirtyFlags is
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFullWidthBannerGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; for any other id nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 for vm and schedules executeBindings instead of running it now.
     */
    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFullWidthBannerGroup.setLifecycleOwner(lifecycleOwner);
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
     * Reacts only to BR._all, the id used when the whole LiveData value changes, by setting bit
     * 0x2; any other id leaves the flags as they are and returns false.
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
        // Copying and clearing the bits in one locked step means a change during the pass sets
        // fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = null;
        boolean visible0 = false;
        if ((dirtyFlags & 0x7L) != 0) {
            com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel vm0 = mVm;
            if (vm0 != null) {
                // read vm.hasError
                liveData0 = vm0.getHasError();
            }
            // Registered again on every pass so the binding follows the current vm's LiveData;
            // with a null vm, null is passed and the old registration is dropped.
            updateLiveDataRegistration(0, liveData0);
            if (liveData0 != null) {
                // A null value unboxes to false. Example: a null vm gives visible0 false and GONE;
                // hasError holding true gives VISIBLE.
                visible0 = androidx.databinding.ViewDataBinding.safeUnbox(liveData0.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.errorView.setVisibility(visible0 ? View.VISIBLE : View.GONE);
        }
        // Runs the banner binding's pending work in the same pass, after the error view.
        executeBindingsOn(layoutFullWidthBannerGroup);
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
