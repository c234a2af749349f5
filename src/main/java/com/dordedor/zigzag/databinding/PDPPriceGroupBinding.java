/*
 * Binds a price-group layout whose root PDPPriceGroupWithLossAvoidanceView embeds an included
 * view_pdp_component_price_group binding. The view model from setPriceGroup goes to both the root
 * view and the included binding, and the value of its state LiveData goes to the root view.
 * Changes only set bits in mDirtyFlags. executeBindings runs the selected blocks, then always lets
 * the included binding execute its own pending work. Lifecycle owner, pending checks and
 * invalidation are forwarded to the included binding as well.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.DigitRollingView;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupWithLossAvoidanceView;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class PDPPriceGroupBinding extends PdpPriceGroupWithLossAvoidanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 priceLayout, slot 2 the included price-group
        // binding, and id-only views take slots 3 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"view_pdp_component_price_group"},
            new int[] {2}, new int[] {com.dordedor.zigzag.R.layout.view_pdp_component_price_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clTopContainer, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btLogo, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivLogoArrow, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.divider, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivTimer, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvRemainingTime, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.digitRollingView, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDescriptionBadge, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivDescriptionBadgeIcon, 11);
    }

    // 0x1: included binding, 0x2: price LiveData, 0x4: vm, 0x8: one-time bindings
    private  long mDirtyFlags = -1;
    
    public PDPPriceGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PDPPriceGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed fields: local id 0 for the included binding and id 1 for the
        // state LiveData.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (DigitRollingView) bindings[9]
            , (ZDividerHorizontal1) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ViewPdpComponentPriceGroupBinding) bindings[2]
            , (PDPPriceGroupWithLossAvoidanceView) bindings[0]
            );
        this.priceLayout.setTag(null);
        // Makes this binding the container of the included one, so rebinds the included binding
        // requests are routed through this binding.
        setContainedBinding(this.lossAvoidanceBinding);
        this.priceGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding and id 1 is the state LiveData; any other id is
        // ignored.
        switch (localFieldId) {
        case 0 :
            return onIncludedChanged((ViewPdpComponentPriceGroupBinding) object, fieldId);
        case 1 :
            return onPriceChanged((LiveData<PDPPriceGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(ViewPdpComponentPriceGroupBinding Included, int fieldId) {
        // Marks 0x1 so hasPendingBindings reports work. The included binding's own updates happen
        // through executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(LiveData<PDPPriceGroupUIModel> Price, int fieldId) {
        // Field id 0 means a new value reached the state LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits set concurrently are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PDPPriceGroupUIModel> price = null;
        PDPPriceGroupUIModel priceValue = null;
        PdpPriceGroupComponentViewModel vm = priceGroup;

        // 0xe covers the LiveData bit, the view-model bit and the one-time bit. Example: a new
        // state value sets 0x2, so the value is re-read and setUiModel runs, while 0x2 & 0xc is 0
        // and the view model is not handed out again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.uiModel
                    price = vm.getState();
                }
                // Follows the current view model's LiveData; when vm is null this passes null and
                // drops any earlier observer.
                updateLiveDataRegistration(1, price);

                if (price != null) {
                    // read vm.uiModel.getValue()
                    priceValue = price.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time clipping: corner_radius_2 on the inner layout and corner_radius_6 on the
            // root view.
            BindingAdapterFunctions.setClipRadius(this.priceLayout, this.priceLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_2), null, null, null, null, false);
                BindingAdapterFunctions.setClipRadius(this.priceGroupView, this.priceGroupView.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_6), null, null, null, null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The included binding and the root view receive the same view model instance.
                this.lossAvoidanceBinding.setPriceGroup(vm);
                this.priceGroupView.setViewModel(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.priceGroupView.setUiModel(priceValue);
        }
        // Executes the included binding's pending work in this same pass, after its view model has
        // been set above.
        ViewDataBinding.executeBindingsOn(lossAvoidanceBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Variable id 49 is priceGroup; other ids return false.
        if (49 == variableId) {
            setPriceGroup((PdpPriceGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in priceGroup; marks 0x4, notifies id 49 and requests a rebind.
     */
    @Override
    public void setPriceGroup(@Nullable PdpPriceGroupComponentViewModel Vm) {
        this.priceGroup = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observation follows this
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
            this.lossAvoidanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (lossAvoidanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so this bit alone forces a full pass. The included binding
                // is invalidated as well, so it also rebinds in full.
                mDirtyFlags = 0x8L;
        }
        lossAvoidanceBinding.invalidateAll();
        requestRebind();
    }
}
