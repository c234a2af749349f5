/*
 * Binds a footer layout whose ConstraintLayout root holds a BusinessInformationView, and hands the
 * click handler to that view through BusinessInformationBindingKt.setActionMediator. Setting the
 * handler raises dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of the bits
 * under the instance lock, clears them, and calls the adapter when the handler bit or the
 * initial-bind bit 0x2 is set. Only one variable, the handler, is accepted.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BusinessInformationBindingKt;

public class BusinessInfoFooterBindingImpl extends BusinessInfoFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBusinessInfo;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView businessInformationView;

    public BusinessInfoFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root layout and index 1 holds the information view, found
        // by mapBindings without include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessInfoFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutBusinessInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutBusinessInfo.setTag(null);
        this.businessInformationView = (com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView) bindings[1];
        this.businessInformationView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 pending, so the first pass hands the current handler to the view
        // even if setClickHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is recognised. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable actions.ActionMediator ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1 changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        actions.ActionMediator clickHandler = this.clickHandler;

        // Mask 0x3 is handler bit 0x1 plus initial bit 0x2. A null handler is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            BusinessInformationBindingKt.setActionMediator(this.businessInformationView, clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
