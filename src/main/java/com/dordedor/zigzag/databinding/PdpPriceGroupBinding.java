/*
 * Binds a price-group component: a ConstraintLayout root with two included price layouts, a plain
 * one (topPriceView) and one with loss avoidance (bottomPriceView), both driven by a
 * PdpPriceGroupComponentViewModel. executeBindings reads the model's state LiveData and shows one
 * layout or the other depending on whether the state's loss-avoidance part is null. It also hands
 * the same model to both included bindings. Changes arrive as dirty bits from the model setter,
 * the state LiveData or the children, and are applied on the next executeBindings pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class PdpPriceGroupBinding extends ViewPdpComponentPriceGroupAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, the plain price layout at 1 and the loss-avoidance layout at 2;
        // no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_pdp_component_price_group", "view_pdp_component_price_group_with_loss_avoidance"},
            new int[] {1, 2},
            new int[] {R.layout.view_pdp_component_price_group,
                R.layout.view_pdp_component_price_group_with_loss_avoidance});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 top binding changed, 0x2 bottom binding changed, 0x4 state changed, 0x8 model set,
     * 0x10 full invalidation; -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PdpPriceGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdpPriceGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observation slots 0 to 2, matching the ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.databinding.PdpPriceGroupWithLossAvoidanceBinding) bindings[2]
            , (com.dordedor.zigzag.databinding.ViewPdpComponentPriceGroupBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both price bindings as children, so their rebind requests go through this
        // binding.
        setContainedBinding(this.bottomPriceView);
        setContainedBinding(this.topPriceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel priceGroupModel = this.priceGroupModel;
        boolean getPriceGroupModelStateLossAvoidanceNotNull = false;
        com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel.LossAvoidanceUIModel getPriceGroupModelStateLossAvoidance = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel getPriceGroupModelStateValue = null;
        boolean android_databinding_adapters_BooleanConversion_invisibleUnlessTrue_checkNullPriceGroupModelStateLossAvoidanceNull = false;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel> priceGroupModelState = null;



        // 0x1c is state change, model set or full invalidation. A state change alone (0x4)
        // recomputes visibility but does not match 0x18, so the children keep the model they
        // already have.
        if ((dirtyFlags & 0x1cL) != 0) {



            if (priceGroupModel != null) {
                // read priceGroupModel.state
                priceGroupModelState = priceGroupModel.getState();
            }
            // Called even with a null state, so slot 2 always follows the current model's
            // LiveData.
            updateLiveDataRegistration(2, priceGroupModelState);


            if (priceGroupModelState != null) {
                // read priceGroupModel.state.getValue()
                getPriceGroupModelStateValue = priceGroupModelState.getValue();
            }


            // A missing model, state or value all leave lossAvoidance null, which selects the
            // plain layout.
            if (getPriceGroupModelStateValue != null) {
                // read priceGroupModel.state.getValue().getLossAvoidance()
                getPriceGroupModelStateLossAvoidance = getPriceGroupModelStateValue.getLossAvoidance();
            }

            // read (priceGroupModel.state.getValue().getLossAvoidance()) == (null)
            android_databinding_adapters_BooleanConversion_invisibleUnlessTrue_checkNullPriceGroupModelStateLossAvoidanceNull = (getPriceGroupModelStateLossAvoidance) == (null);
            // read !((priceGroupModel.state.getValue().getLossAvoidance()) == (null))
            getPriceGroupModelStateLossAvoidanceNotNull = !android_databinding_adapters_BooleanConversion_invisibleUnlessTrue_checkNullPriceGroupModelStateLossAvoidanceNull;
        }
        // Example: a state value with lossAvoidance set gives the bottom view true and the top
        // view false; a null value gives the bottom view false and the top view true.
        if ((dirtyFlags & 0x1cL) != 0) {
            // the loss-avoidance layout shows only when loss-avoidance data is present, the plain one otherwise
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.bottomPriceView.getRoot(), getPriceGroupModelStateLossAvoidanceNotNull);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.topPriceView.getRoot(), android_databinding_adapters_BooleanConversion_invisibleUnlessTrue_checkNullPriceGroupModelStateLossAvoidanceNull);
        }
        // 0x18: the model reference goes to both children only when it is set or everything is
        // invalidated, not on every state change.
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomPriceView.setPriceGroup(priceGroupModel);
            this.topPriceView.setPriceGroup(priceGroupModel);
        }
        // The children run their own bindings after they have received the model.
        executeBindingsOn(topPriceView);
        executeBindingsOn(bottomPriceView);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so assignment replaces any earlier bits without losing
                // work.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind redraws both price layouts.
        topPriceView.invalidateAll();
        bottomPriceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topPriceView.hasPendingBindings()) {
            return true;
        }
        if (bottomPriceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (49 == variableId) {
            setPriceGroupModel((com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, which both recomputes visibility from the new model's state and passes the model
     * to both children.
     */
    public void setPriceGroupModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel PriceGroupModel) {
        this.priceGroupModel = PriceGroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to both price bindings as well, so their LiveData can be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.topPriceView.setLifecycleOwner(lifecycleOwner);
        this.bottomPriceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 top binding, 1 bottom binding, 2 state LiveData; a true result asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPriceView((com.dordedor.zigzag.databinding.ViewPdpComponentPriceGroupBinding) object, fieldId);
            case 1 :
                return onChangeBottomPriceView((com.dordedor.zigzag.databinding.PdpPriceGroupWithLossAvoidanceBinding) object, fieldId);
            case 2 :
                return onChangePriceGroupModelState((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeTopPriceView(com.dordedor.zigzag.databinding.ViewPdpComponentPriceGroupBinding TopPriceView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomPriceView(com.dordedor.zigzag.databinding.PdpPriceGroupWithLossAvoidanceBinding BottomPriceView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state as changed; other field ids report no change.
     */
    private boolean onChangePriceGroupModelState(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel> PriceGroupModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
