/*
 * Binds a layout made of a FrameLayout and a TextView to a DDPComponentViewModel held in the
 * inherited ddpComponent field. Setting the model through setVariable or setDdpComponent marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock and writes the model's item type name, a newline and a fixed suffix into the
 * TextView. No LiveData or observable fields are watched, so the text changes only when the model
 * is set again or everything is invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class DdpComponentBinding extends com.dordedor.zigzag.databinding.DdpComponentNotImplementedBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mContainer;
    @androidx.annotation.NonNull
    private final android.widget.TextView mStatusText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public DdpComponentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array, with index 0 the container and index 1 the status
        // text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DdpComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed field slots, which is why onFieldChange
        // has no cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[1];
        this.mStatusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything and bit 0x1 means the model changed;
                // executeBindings reacts to either one through mask 0x3.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable was not taken.
        if (49 == variableId) {
            setDdpComponent((com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdpComponent(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel DdpComponent) {
        this.ddpComponent = DdpComponent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Bits are copied and cleared in one locked step, so a model set during the pass
            // raises a fresh bit and another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel ddpComponent = this.ddpComponent;
        java.lang.String info0largeTextsendErrorLogComponentCreateDDPComponentBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {
                com.dordedor.zigzag.component.domain.model.DDPComponentType compoType = null;
                java.lang.String compoTypeName = null;

                    if (ddpComponent != null) {
                        // read ddpComponent.componentType
                        compoType = ddpComponent.getItemType();
                    }


                if (compoType != null) {
                    // read ddpComponent.componentType.name()
                    compoTypeName = compoType.name();
                }


                // With a null model or a null type, compoTypeName stays null, and Java string
                // concatenation renders it as the text "null" before the newline and suffix.
                info0largeTextsendErrorLogComponentCreateDDPComponentBinding = (compoTypeName) + "\n\uad6c\ud604\uc608\uc815";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, info0largeTextsendErrorLogComponentCreateDDPComponentBinding);
        }
    }
}
