/*
 * Pushes the item list of a DDPLiveBenefitChildViewModel into the root DDPLiveBenefitChildView and
 * keeps it current as the model's StateFlow emits. setModel and flow emissions only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits, re-reads
 * the flow, renews the observation and calls setItemList. Emissions arrive through onFieldChange
 * for local field 0, which passes them to onChangeItems. Callers and the rebind pass share the
 * flags, so every read and write of them happens under the instance lock.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DDPLiveBenefitChildViewBinding extends LiveBenefitViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit.DDPLiveBenefitChildView mboundView0;
    /**
     * Bits: 0x1 means the item flow emitted, 0x2 mModel changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DDPLiveBenefitChildViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, and with no includes or id'd views that slot holds the
        // root view, cast in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DDPLiveBenefitChildViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for the observed item flow.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit.DDPLiveBenefitChildView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // invalidate all (first run)
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel or emission that lands during this
        // pass sets fresh bits and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit.DDPLiveBenefitChildViewModel mModel = this.mModel;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent> modelValItemFlowValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent>> modelItemFlow = null;

        // Any of the three bits re-reads the flow, so a new mModel and a new emission take the same
        // path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.getItemFlow()
                    modelItemFlow = mModel.getItemFlow();
                }
                // Registration is re-pointed at the current mModel's item flow under local field 0.
                // Emissions then mark 0x1 through onChangeItems, and a null flow unregisters.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelItemFlow);


                // The child view gets the flow's current list, or null when the mModel or its flow
                // is null.
                if (modelItemFlow != null) {
                    // read mModel.getItemFlow().getValue()
                    modelValItemFlowValue = modelItemFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null mModel or null flow passes null here.
            this.mboundView0.setItemList(modelValItemFlowValue);
        }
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
                // Assigns rather than ORs: every bit passes the 0x7 checks, so replacing pending
                // bits loses no work.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 49 reaches setModel; any other id returns false and changes nothing.
            if (49 == variableId) {
                setModel((com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit.DDPLiveBenefitChildViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit.DDPLiveBenefitChildViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // The view is not touched here; the scheduled executeBindings pass does the reading and
        // pushing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent>> Items, int fieldId) {
        // Returning true makes the base class schedule a rebind, while other field ids change
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
