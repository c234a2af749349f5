/*
 * Binds a settings row whose switch mirrors a LiveData<Boolean> and reports user toggles through a
 * Kotlin function. setChecked registers the LiveData in observer slot 0 and marks bit 0x1. Each
 * emission returns through onFieldChange and onChangeChecked as that same bit, and executeBindings
 * copies the value onto the switch. The checked-change listener is attached on the pass after
 * invalidateAll and reads the current onChanged function only when the switch fires.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.CheckedChangeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SavedFolderManageBinding2 extends SavedProductFolderSettingViewBinding implements CheckedChangeCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title and description views are found by resource id and stored at indices 2 and 3
        // of the bindings array. They go to the parent but are not bound to data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSavedFolderManageTitle, 2);
        sViewsWithIds.put(R.id.tvSavedFolderManageDescription, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public SavedFolderManageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SavedFolderManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for the checked LiveData.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.control.compound.ZSwitch) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        checkedChangeListener = new com.dordedor.zigzag.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }
    private boolean onChangeChecked(LiveData<Boolean> checked, int fieldId) {
        // Only fieldId 0, a change of the observed value itself, marks the switch for update.
        // Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        androidx.lifecycle.LiveData<Boolean> checked = this.checked;
        boolean checkedValue = false;

        // 0x5 covers a checked change (0x1) and invalidateAll (0x4). A null LiveData or a null
        // value unboxes to false, so the switch is shown unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            checkedValue = safeUnbox(checked != null ? checked.getValue() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, checkedValue);
        }
        // Only the invalidateAll bit attaches the listener, so it is set on the first pass and not
        // set again when checked or the callback changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnCheckedChangeListener(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)checkedChangeListener);
        }
    }

    @Override
    public void setOnChanged(@Nullable Function1<Boolean, Unit> onCheckedChange) {
        // No mask in executeBindings tests bit 0x2. The new function takes effect because
        // onCheckedChangedAt reads this field each time the switch fires.
        this.onChanged = onCheckedChange;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable LiveData<Boolean> checked) {
        // Registering before the field is assigned moves the slot-0 observer from the old LiveData
        // to this one, or removes it when the argument is null.
        updateLiveDataRegistration(0, checked);
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onCheckedChangedAt(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        Function1<Boolean, Unit> onCheckedChange = this.onChanged;
        // callbackArg_1 is the new checked state. With no function set, the toggle is ignored.
        if (onCheckedChange != null) {
            onCheckedChange.invoke(callbackArg_1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so a full pass sets the checked state and
            // attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 and 9 are the ids that setChecked and setOnChanged pass to notifyPropertyChanged. Any
        // other id returns false.
        if (16 == variableId) {
            setChecked((LiveData<Boolean>) variable);
        } else if (9 == variableId) {
            setOnChanged((Function1<Boolean, Unit>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeChecked((LiveData<Boolean>) object, fieldId);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
