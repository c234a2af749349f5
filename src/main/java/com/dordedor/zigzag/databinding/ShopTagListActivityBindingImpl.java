/*
 * Binds three Boolean LiveData sources from the view model to three view properties. Each source
 * has its own slot (0 to 2) and dirty bit (0x1, 0x2, 0x4). setVm sets 0x8 and invalidateAll sets
 * 0x10, and both bits are in every mask, so a new view model refreshes all three views and
 * re-registers each source. A single LiveData emission sets only its own bit and updates only its
 * own view. Missing sources and null values count as false.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

/**
 * Shows the error view while vm.hasError is true, the edit bar while vm.isEditMode is true, and
 * enables the remove button while vm.hasSelectedTag is true.
 */
public class ShopTagListActivityBindingImpl extends ShopTagListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are matched by id at indices 4 to 9; the root (0),
        // tvNetworkError (1), llEditBar (2) and btRemove (3) are found by tag.
        sViewsWithIds.put(R.id.btScrollTop, 4);
        sViewsWithIds.put(R.id.btSelectAll, 5);
        sViewsWithIds.put(R.id.groupEmpty, 6);
        sViewsWithIds.put(R.id.rvTags, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvEmpty, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopTagListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopTagListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, one for each source read in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dordedor.zigzag.presentation.widget.ErrorTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNetworkError.setTag(null);
        // Drops the tags used to locate the views that carry binding expressions.
        this.btRemove.setTag(null);
        this.llEditBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x10 lies in all
                // three masks, so the first pass sets every bound property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare.
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.shop_tag.ShopTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.shop_tag.ShopTagListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so the next pass fetches and re-registers all three
            // sources from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: slot 0 (hasError) sets 0x1, slot 1 (isEditMode) sets 0x2, and
        // slot 2 (hasSelectedTag) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeField1((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeField2((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(LiveData<?> field, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(LiveData<?> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(LiveData<?> field, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and clears the mask inside the lock, so an emission during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.shop_tag.ShopTagListViewModel vm = mVm;
        boolean value0 = false;
        // 0x19 = 0x1 | 0x8 | 0x10. For example, when hasError emits, the mask is 0x1; 0x1 & 0x1a
        // and 0x1 & 0x1c are both 0, so only the error view changes.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> source0 = null;
            if (vm != null) {
                source0 = vm.getHasError();
            }
            // Called even with a null source, so a null view model stops observing the previous
            // one.
            updateLiveDataRegistration(0, source0);
            if (source0 != null) {
                // safeUnbox turns a null Boolean into false.
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(source0.getValue());
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvNetworkError.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
        boolean value1 = false;
        // 0x1a = 0x2 | 0x8 | 0x10: edit mode changed, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> source1 = null;
            if (vm != null) {
                source1 = vm.isEditMode();
            }
            updateLiveDataRegistration(1, source1);
            if (source1 != null) {
                value1 = androidx.databinding.ViewDataBinding.safeUnbox(source1.getValue());
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.llEditBar.setVisibility(value1 ? View.VISIBLE : View.GONE);
        }
        boolean value2 = false;
        // 0x1c = 0x4 | 0x8 | 0x10: the selection flag changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Boolean> source2 = null;
            if (vm != null) {
                source2 = vm.getHasSelectedTag();
            }
            updateLiveDataRegistration(2, source2);
            if (source2 != null) {
                value2 = androidx.databinding.ViewDataBinding.safeUnbox(source2.getValue());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Enables rather than shows: with no view model or no value, value2 stays false and
            // the remove button is disabled.
            this.btRemove.setEnabled(value2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getHasError
        flag 1 (0x2L): vm.isEditMode
        flag 2 (0x4L): vm.getHasSelectedTag
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
