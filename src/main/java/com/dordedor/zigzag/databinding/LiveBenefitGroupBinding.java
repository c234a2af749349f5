/*
 * Binds a live benefit group view to a view model that exposes a StateFlow of UI models, and to an
 * action mediator. The superclass gets 1 as the number of observed fields, and slot 0 holds the
 * flow from benefitGroupModel.getState(). executeBindings registers that flow with
 * updateStateFlowRegistration, so a new emission reaches onFieldChange, which sets bit 0x1 and
 * leads to another bind that reads the flow's current value into the view. Setting a new model
 * re-runs the registration with the new model's flow.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveBenefitGroupBinding extends LiveBenefitGroupViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LiveBenefitGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveBenefitGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.component.live_benefit_group.UxLiveBenefitGroupView) bindings[0]
            );
        this.benefitGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // Id 1 routes to setBenefitGroup, which takes an ActionMediator, and id 49 routes to
            // the component view model; any other id returns false.
            setBenefitGroup((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBenefitGroupModel((com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitGroup(@Nullable actions.ActionMediator BenefitGroup) {
        this.benefitGroup = BenefitGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBenefitGroupModel(@Nullable com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupComponentViewModel BenefitGroupModel) {
        this.benefitGroupModel = BenefitGroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, the one registered in executeBindings.
                return onChangeBenefitGroupModelItemFlow((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBenefitGroupModelItemFlow(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel> BenefitGroupModelItemFlow, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so a rebind follows.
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
        actions.ActionMediator benefitGroup = this.benefitGroup;
        com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupComponentViewModel benefitGroupModel = this.benefitGroupModel;
        com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel benefitGroupModelItemValue = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel> benefitGroupModelItemFlow = null;

        // 0xd is flow emission (0x1) plus model change (0x4) plus full invalidation (0x8); the
        // mediator bit 0x2 is left out, so setting only the mediator does not touch the flow or
        // its registration.
        if ((dirtyFlags & 0xdL) != 0) {



                if (benefitGroupModel != null) {
                    // read benefitGroupModel.item
                    benefitGroupModelItemFlow = benefitGroupModel.getState();
                }
                // Called even when the flow is null, so the registration in slot 0 follows the
                // flow of the current model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, benefitGroupModelItemFlow);
                // read benefitGroupModel.item.getValue()
                if (benefitGroupModelItemFlow != null) {
                    // getValue reads the flow's current snapshot; with no model or no flow the
                    // view receives null.
                    benefitGroupModelItemValue = benefitGroupModelItemFlow.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.benefitGroupView.setItem(benefitGroupModelItemValue);
        }
        // 0xa is the mediator bit (0x2) plus full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.benefitGroupView.setActionMediator(benefitGroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitGroupModel.item
        flag 1 (0x2L): benefitGroup
        flag 2 (0x4L): benefitGroupModel
        flag 3 (0x8L): null
    flag mapping end*/
}
