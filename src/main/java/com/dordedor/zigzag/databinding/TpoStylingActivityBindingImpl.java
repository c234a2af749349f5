/*
 * Drives two visibility switches from LiveData: the error view follows vm.isErrorVisible() and the
 * scroll-to-top button follows isButtonVisible. setVm and setIsButtonVisible record the new value
 * and a dirty bit, then request a rebind. When a watched LiveData emits, onFieldChange sets that
 * field's bit the same way. executeBindings then reads the bits and updates only the views they
 * touch. The watching that updateLiveDataRegistration sets up takes effect only once a lifecycle
 * owner is set on the binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.zonly.TpoStylingViewModel;

/**
 * Shows the error view while vm.isErrorVisible is true (local field 0) and the scroll-to-top button
 * while isButtonVisible is true (local field 1).
 */
public class TpoStylingActivityBindingImpl extends TpoStylingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slot 0 is the root, and slots 1 and 2 are the error view
        // and the button, read in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tlTpoStyle, 4);
        sViewsWithIds.put(R.id.groupHeader, 5);
        sViewsWithIds.put(R.id.rvGoodsList, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TpoStylingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TpoStylingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the view model's error LiveData and 1 is the button LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.dordedor.zigzag.presentation.widget.ErrorTextView) bindings[1]
            );
        // Clears the tag mapBindings used to find the button, as is done below for the root and
        // the error view.
        this.btScrollTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both masks 0xd and 0xa, so the next
                // pass updates both views.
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
            setVm((TpoStylingViewModel) variable);
        }
        else if (BR.isButtonVisible == variableId) {
            setIsButtonVisible((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TpoStylingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setIsButtonVisible(@Nullable LiveData<Boolean> IsButtonVisible) {
        // Registering before storing swaps the watched LiveData: the old one is no longer watched,
        // and passing null stops watching altogether.
        updateLiveDataRegistration(1, IsButtonVisible);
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
                return onChangeVmIsErrorVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsButtonVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsErrorVisible(LiveData<Boolean> VmIsErrorVisible, int fieldId) {
        // Only BR._all, the id a LiveData change reports, marks the error bit; returning true asks
        // the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsButtonVisible(LiveData<Boolean> IsButtonVisible, int fieldId) {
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
        LiveData<Boolean> vmIsErrorVisible = null;
        boolean errorVisible = false;
        LiveData<Boolean> isButtonVisible = mIsButtonVisible;
        boolean buttonVisible = false;
        TpoStylingViewModel vm = mVm;

        // Mask 0xd is the vm bit, the error LiveData bit or a full refresh. For example, setVm
        // alone leaves 0x4: 0x4 & 0xd is nonzero, so the error LiveData is fetched again, while
        // 0x4 & 0xa is zero and the button is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.isErrorVisible
                    vmIsErrorVisible = vm.isErrorVisible();
                }
                // Registered even when null, so replacing the view model with null also stops
                // watching the old model's LiveData.
                updateLiveDataRegistration(0, vmIsErrorVisible);

                if (vmIsErrorVisible != null) {
                    // safeUnbox turns a null value into false, so the error view stays gone until
                    // the LiveData holds true.
                    errorVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorVisible.getValue());
                }
        }
        // Mask 0xa is the button LiveData bit or a full refresh; the button does not depend on vm.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isButtonVisible != null) {
                    buttonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isButtonVisible.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.tvError.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.btScrollTop.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isErrorVisible
        flag 1 (0x2L): isButtonVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
