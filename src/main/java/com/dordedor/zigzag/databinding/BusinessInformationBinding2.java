/*
 * Binds a BusinessInformationComponent to the layout's BusinessInformationView through Android
 * data binding. setBusinessInformation stores the component, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those flags under the object lock,
 * reads the component's item listener and passes it to the view as its action mediator.
 * invalidateAll sets bit 0x2, which the same 0x3 mask also covers, so the constructor's call
 * forces a first full pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BusinessInformationBindingKt;

public class BusinessInformationBinding2 extends DdpComponentBusinessInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView businessInformationView;

    public BusinessInformationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are collected from the root. Slot 0 is the ConstraintLayout and slot 1 is
        // the BusinessInformationView; no included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessInformationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.businessInformationView = (com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView) bindings[1];
        this.businessInformationView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.business_information.BusinessInformationComponent mBusinessInformation = this.mBusinessInformation;
        com.dordedor.zigzag.presentation.binding.DefaultItemBinding businessInformationItemListener = null;

        // Mask 0x3 covers both the component bit and the invalidate bit. For example, after only
        // setBusinessInformation the flags are 0x1, 0x1 & 0x3 is nonzero, and the listener is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null component leaves the listener null, and the view is still updated with
                // that null mediator.
                if (mBusinessInformation != null) {
                    // read mBusinessInformation.getItemListener()
                    businessInformationItemListener = mBusinessInformation.getItemListener();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BusinessInformationBindingKt.setActionMediator(this.businessInformationView, businessInformationItemListener);
        }
    }
    @Override
    public void setBusinessInformation(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.business_information.BusinessInformationComponent mBusinessInformation) {
        this.mBusinessInformation = mBusinessInformation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 49 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false and changes nothing.
        if (49 == variableId) {
            setBusinessInformation((com.dordedor.zigzag.presentation.ui.ddp.component.business_information.BusinessInformationComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBusinessInformation
        flag 1 (0x2L): null
    flag mapping end*/
}
