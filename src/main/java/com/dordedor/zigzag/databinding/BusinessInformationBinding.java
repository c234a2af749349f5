/*
 * Binds one action object, the footer, onto the root view, which is itself the
 * business-information view. setFooter stores the value, sets a dirty bit under the instance lock
 * and requests a rebind. executeBindings takes and clears the bits in one locked step and hands
 * the footer to the view when its bit or the full-rebind bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView;

import actions.ActionMediator;

public class BusinessInformationBinding extends BusinessInformationFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final BusinessInformationView businessInformationView;
    /**
     * Bit 0x1 marks the footer as changed and 0x2 marks a full rebind. The initial -1 keeps the
     * binding pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public BusinessInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: slot 0, the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BusinessInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.businessInformationView = (BusinessInformationView) bindings[0];
        this.businessInformationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFooter((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooter(@Nullable ActionMediator Footer) {
        this.footer = Footer;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass survives for the next one.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        ActionMediator footer = this.footer;

        // Mask 0x3 also matches the 0x2 bit, so the first pass writes the footer even if setFooter
        // was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            binding.BusinessInformationBindingKt.setActionMediator(this.businessInformationView, footer);
        }
    }
}
