/*
 * Drives the profile-image dialog's done button from two LiveData values of its view model and
 * routes taps on the terms line to that model. setVm and invalidateAll set bits that make
 * executeBindings re-read both values. A change to either LiveData arrives through onFieldChange
 * as its own bit, and the single mask 0xF then recomputes the button state from both values.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

import viewmodel.ReviewProfileImageEditViewModel;

/**
 * Enables the done button while vm.hasSelected (local field 0) holds and vm.isSaving (local field 1)
 * does not; a tap on the terms line goes to vm.openFullAgreement.
 */
public class ReviewProfileImageEditDialogBindingImpl extends ReviewProfileImageEditDialogBinding implements View.OnClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvItemList and btCancel carry no bound expressions and are found by id into slots 3 and
        // 4; slot 0 is the root, and slots 1 and 2 hold the terms text and the done button.
        sViewsWithIds.put(R.id.rvItemList, 3);
        sViewsWithIds.put(R.id.btCancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewProfileImageEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewProfileImageEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for vm.hasSelected and 1 for vm.isSaving; the casts follow the base
        // constructor's order, so slot 4 becomes btCancel.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullAgreement.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-refresh flag, and the only bit that attaches the click
                // listener.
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
        if (BR.vm == variableId) {
            setVm((ReviewProfileImageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ReviewProfileImageEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) stands for vm; it lies inside the 0xF masks, so a new model recomputes
            // the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes for ids 0 and 1 are taken; id n sets bit 1<<n, so isSaving
        // changing sets 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the pass works on a single model even if setVm runs meanwhile.
        ReviewProfileImageEditViewModel vm = mVm;
        LiveData<Boolean> vmHasSelected = null;
        LiveData<Boolean> vmIsSaving = null;
        boolean hasSelected = false;
        boolean isSaving = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                // read vm.hasSelected, vm.isSaving
                vmHasSelected = vm.getHasSelected();
                vmIsSaving = vm.isSaving();
            }
            // Registering null when vm is null drops the observers left on an earlier model's
            // LiveData.
            updateLiveDataRegistration(0, vmHasSelected);
            updateLiveDataRegistration(1, vmIsSaving);
            if (vmHasSelected != null) {
                // safeUnbox maps a null value to false.
                hasSelected = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSelected.getValue());
            }
            if (vmIsSaving != null) {
                isSaving = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaving.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Worked cases: hasSelected true and isSaving false enables the button; isSaving true
            // disables it whatever is selected; with no vm both read false and the button stays
            // disabled.
            this.btDone.setEnabled(hasSelected && !isSaving);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full refresh; onClick looks up mVm only when tapped.
            this.tvFullAgreement.setOnClickListener(this);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(View callbackArg_0) {
        ReviewProfileImageEditViewModel vm = mVm;
        // Taps while no vm is set are ignored.
        if (vm != null) {
            vm.openFullAgreement();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasSelected
        flag 1 (0x2L): vm.isSaving
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
