/*
 * Binds a signup layout that has no variables. It maps nine views, passes eight to the superclass
 * and keeps the CoordinatorLayout root locally. Its binding pass only clears the dirty flag. The
 * constructor invalidates immediately, so one pass is requested before anything else runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;

public class SignupBinding extends FindAccountEmptyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdSparseArray;

    static {
        includedLayouts = null;
        viewIdSparseArray = new SparseIntArray();
        // Slots 1 to 8 are found by these ids. Slot 0 is the root, found through its binding tag.
        viewIdSparseArray.put(R.id.appBarLayout, 1);
        viewIdSparseArray.put(R.id.toolbar, 2);
        viewIdSparseArray.put(R.id.tvTitle, 3);
        viewIdSparseArray.put(R.id.tvMessage, 4);
        viewIdSparseArray.put(R.id.btSignup, 5);
        viewIdSparseArray.put(R.id.llKmc, 6);
        viewIdSparseArray.put(R.id.btSignupKmc, 7);
        viewIdSparseArray.put(R.id.btMobileTel, 8);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Any nonzero value means a pass is pending. The constructor sets it to -1 and invalidateAll
     * then narrows it to 1.
     */
    private long mDirtyFlags;

    public SignupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdSparseArray));
    }

    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by index in the superclass's parameter order, not in index order:
        // appBarLayout 1, btMobileTel 8, btSignup 5, btSignupKmc 7, llKmc 6, toolbar 2, tvMessage
        // 4, tvTitle 3. Moving an id to another slot in the static block means changing the
        // matching cast here.
        super(bindingComponent, root, 0,(AppBarLayout) bindings[1],(ZButtonPrimaryLarge) bindings[8],(ZButtonPrimaryLarge) bindings[5],(ZButtonSecondaryGrayLarge) bindings[7],(LinearLayout) bindings[6],(Toolbar) bindings[2],(TextView) bindings[4],(TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports any id as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a value, so the pass only resets the flags. That makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
