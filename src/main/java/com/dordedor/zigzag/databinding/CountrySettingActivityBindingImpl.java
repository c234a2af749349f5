/*
 * Holds the root plus two views not listed by id, a TextView in slot 1 and a ProgressBar in slot
 * 2, next to the toolbar and list in slots 3 and 4. setVm sets flag 2, changes from the observed
 * errorMessage and isLoading set flags 0 and 1, and invalidateAll sets flag 3. executeBindings
 * snapshots and clears the flags and re-reads only the LiveData whose mask is hit, re-registering
 * it. It then writes the error text and its visibility and the progress bar's visibility.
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
 * Shows vm.errorMessage in the error text (hidden while it is null) and the progress bar while
 * vm.isLoading is true.
 */
public class CountrySettingActivityBindingImpl extends CountrySettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 and 4, slots 1 and 2 hold the TextView and ProgressBar, and slot 0
        // holds the root, so the array has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvLocale, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public CountrySettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountrySettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed: 0 for vm.errorMessage and 1 for vm.isLoading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xd and 0xe, so invalidation recomputes the error text and
                // the progress bar. The constructor's call replaces the all-ones starting value.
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
            setVm((com.dordedor.zigzag.presentation.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 lies in both masks, so a new model refreshes both LiveData registrations on the next
     * rebind.
     */
    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the LiveData registered in that slot. The casts are unchecked and
                // the handlers only use fieldId.
                return onChangeVmErrorMessage((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets flag 0, which is in 0xd, and returns true so the base class
     * schedules a rebind. Other field ids return false.
     */
    private boolean onChangeVmErrorMessage(LiveData<String> VmErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for isLoading, setting flag 1, which is in 0xe.
     */
    private boolean onChangeVmIsLoading(LiveData<Boolean> VmIsLoading, int fieldId) {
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
        // Read once, so both blocks below use the same model.
        com.dordedor.zigzag.presentation.ui.setting.SettingViewModel vm = mVm;
        java.lang.String vmErrorMessageGetValue = null;
        boolean vmErrorMessageJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        // 0xf is the union of both masks, so with no flag set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is flags 0, 2 and 3. For example, if only isLoading changed the flags are 0x2,
            // and 0x2 & 0xd is 0, so the message is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> vmErrorMessage = null;
                if (vm != null) {
                    vmErrorMessage = vm.getErrorMessage();
                }
                // When vm is null this registers null, which unregisters the previous errorMessage
                // LiveData.
                updateLiveDataRegistration(0, vmErrorMessage);
                if (vmErrorMessage != null) {
                    vmErrorMessageGetValue = vmErrorMessage.getValue();
                }
                // True when a message exists, which shows the TextView below. A null message hides
                // it, and an empty one still shows it.
                vmErrorMessageJavaLangObjectNull = (vmErrorMessageGetValue) != (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> vmIsLoading = null;
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(1, vmIsLoading);
                if (vmIsLoading != null) {
                    // A null value unboxes to false, which hides the progress bar.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view is written under the mask that computed its value, so a view whose inputs
            // did not change keeps its current state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmErrorMessageGetValue);
            this.mboundView1.setVisibility(vmErrorMessageJavaLangObjectNull ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorMessage
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
