/*
 * Binds a layout whose only looked-up child is a button, passed to the superclass, with no bound
 * variables or expressions. A single dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SeeButtonLayoutBinding extends ThirdProvideAgreeDialogTermsViewBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is the only id mapped, at slot 1. The root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.btSee, 1);
    }

    public SeeButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private SeeButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] it) {
        super(bindingComponent, root, 0
            , (Button)it[1]
            );
        // Every bit is set until invalidateAll sets it to exactly 1, so the binding reports
        // pending work until its first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) it[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object iValue) {
        // Returns true for any id and keeps nothing, because no variables are declared.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view depends on any variable.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
