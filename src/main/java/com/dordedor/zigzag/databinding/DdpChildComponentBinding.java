/*
 * Ties one root view to a DDPFakeCategoryListChildItem so that the view's layout height follows
 * the item's height. setViewModel and invalidateAll set dirty bits under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the height and
 * applies it through BindingAdapterFunctions.setLayoutHeight. The constructor ends with
 * invalidateAll, so the first pass always applies a height.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem;

public class DdpChildComponentBinding extends DdpFakeCategoryListChildBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final View mboundView0;
    // dirty bits: 0x1 = view model changed, 0x2 = invalidate all
    private long mDirtyFlags;

    public DdpChildComponentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings is asked for one view slot, with no includes and no id-mapped views, so the
        // array handed to the private constructor holds only the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long j11;
        // The flags are read and cleared under one lock, so bits set by another thread during this
        // pass survive for the next pass instead of being wiped.
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DDPFakeCategoryListChildItem dDPFakeCategoryListChildItem = this.mViewModel;
        int i11 = 0;
        // Either bit forces the height to be reapplied. After invalidateAll the flags are 2, and 2
        // & 3 = 2, so the branch runs. A null view model leaves the height at 0.
        long j12 = j11 & 3;
        if (j12 != 0) {
            if (dDPFakeCategoryListChildItem != null) {
                i11 = dDPFakeCategoryListChildItem.getHeight();
            }
        }
        if (j12 != 0) {
            BindingAdapterFunctions.setLayoutHeight(this.mboundView0, i11);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DDPFakeCategoryListChildItem dDPFakeCategoryListChildItem) {
        this.mViewModel = dDPFakeCategoryListChildItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 49 is the same variable id that setVariable accepts.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j11 = this.mDirtyFlags;
            if (j11 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i11, @androidx.annotation.Nullable Object obj) {
        // Any other id leaves the view model untouched and reports false.
        if (49 != i11) {
            return false;
        }
        setViewModel((DDPFakeCategoryListChildItem) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        // No observable fields are registered, because the super constructor receives 0 as the
        // local field count, so no field change is ever handled.
        return false;
    }

    private DdpChildComponentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set, but invalidateAll on the next line overwrites this with 2.
        this.mDirtyFlags = -1L;
        View view2 = (View) objArr[0];
        this.mboundView0 = view2;
        view2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
