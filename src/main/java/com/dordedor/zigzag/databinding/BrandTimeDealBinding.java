/*
 * Binds a BrandTimeDealModel, set under variable id 49, to a brand time-deal component view, two
 * spacer views and an included skeleton layout. Setting the model, or an emission from one of
 * three observed sources (the isLoading LiveData, the StateFlow from getStateFlow and the isIdle
 * LiveData), sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits under the object lock, then refreshes only the views whose inputs they cover.
 * Bits: 0x1 isLoading emitted, 0x2 flow emitted, 0x4 isIdle emitted, 0x8 model replaced, 0x10 full
 * rebind. The included skeleton binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class BrandTimeDealBinding extends DdpComponentBrandTimeDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The include sits inside slot 0, the root, and the skeleton's binding
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_brand_time_deal_skeleton"},
            new int[] {4},
            new int[] { com.dordedor.zigzag.R.layout.ddp_component_brand_time_deal_skeleton});
        // No view is looked up by id, so the other slots are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.DDPBrandTimeDealComponentView mboundView0;
    @Nullable
    private final com.dordedor.zigzag.databinding.DdpComponentBrandTimeDealSkeletonBinding mContainedBinding4;

    public BrandTimeDealBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a five-element array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrandTimeDealBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the count of observable slots handled in onFieldChange: 0 for isLoading, 1 for the
        // StateFlow, 2 for isIdle. Slot 2 holds the time-deal view, slot 3 the bottom space and
        // slot 1 the top space.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.component.presentation.view.brand_time_deal.BrandTimeDealView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.DDPBrandTimeDealComponentView) bindings[0];
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // fields hold them.
        this.mboundView0.setTag(null);
        this.mContainedBinding4 = (com.dordedor.zigzag.databinding.DdpComponentBrandTimeDealSkeletonBinding) bindings[4];
        // Registers the skeleton binding as a child of this binding.
        setContainedBinding(this.mContainedBinding4);
        this.timeDealView.setTag(null);
        this.bottomSpace.setTag(null);
        this.topSpace.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because the full-rebind bit 0x10 is in every mask
                // used by executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, since executeBindings ends by running its pending
        // bindings.
        mContainedBinding4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the skeleton binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 49 returns false and leaves the model unchanged.
        if (49 == variableId) {
            setTimeDealItem((com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeDealItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel ViewModel) {
        this.timeDealItem = ViewModel;
        synchronized(this) {
            // 0x8 is in every per-view mask, so a new model refreshes all views and moves the
            // three observers to the new model's sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the skeleton binding uses the same owner.
        mContainedBinding4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiModelFlow((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel>) object, fieldId);
            case 2 :
                return onChangeTimeDealVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelFlow(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel> UiModelFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeDealVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TimeDealVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel viewModel = this.timeDealItem;
        java.lang.Boolean viewModelIsLoadingValue = null;
        com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel viewModelUiModelFlow2Value = null;
        java.lang.Integer viewModelSpaceTop = null;
        java.lang.Boolean viewModelTimeDealVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTimeDealVisible = null;
        com.dordedor.zigzag.domain.model.DDPSpace viewModelSpace = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel> viewModelUiModelFlow2 = null;
        java.lang.Integer viewModelSpaceBottom = null;
        int dbindingSafeUnboxViewModelSpaceTop = 0;
        int dbindingSafeUnboxViewModelSpaceBottom = 0;

        // Each block below reads only what its mask needs. Example: if only isLoading emits,
        // dirtyFlags is 0x1, which matches 0x19 but not 0x1a, 0x18 or 0x1c, so only the time-deal
        // view's visibility is reset.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves the slot-0 observer to the current model's LiveData. With a null model
                    // it gets null and no value is read.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uiModelFlow
                        viewModelUiModelFlow2 = viewModel.getStateFlow();
                    }
                    // The StateFlow is tracked in slot 1 the same way, so each emission sets bit
                    // 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiModelFlow2);


                    if (viewModelUiModelFlow2 != null) {
                        // read viewModel.uiModelFlow.getValue()
                        viewModelUiModelFlow2Value = viewModelUiModelFlow2.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.space
                        viewModelSpace = viewModel.getSpacing();
                    }


                    // A null spacing, or a null top or bottom, leaves the Integer null, and
                    // safeUnbox turns it into 0, so that spacer gets 0.
                    if (viewModelSpace != null) {
                        // read viewModel.space.top
                        viewModelSpaceTop = viewModelSpace.getTop();
                        // read viewModel.space.bottom
                        viewModelSpaceBottom = viewModelSpace.getBottom();
                    }


                    // read safeUnbox(viewModel.space.top)
                    dbindingSafeUnboxViewModelSpaceTop = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceTop);
                    // read safeUnbox(viewModel.space.bottom)
                    dbindingSafeUnboxViewModelSpaceBottom = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceBottom);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timeDealVisible
                        viewModelTimeDealVisible = viewModel.isIdle();
                    }
                    // isIdle feeds slot 2, and its emissions set bit 0x4.
                    updateLiveDataRegistration(2, viewModelTimeDealVisible);


                    if (viewModelTimeDealVisible != null) {
                        // read viewModel.timeDealVisible.getValue()
                        viewModelTimeDealVisibleValue = viewModelTimeDealVisible.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The model, the listener and the spacing change only with the model itself (0x18),
            // using the spacing values read above.
            this.mboundView0.setViewModel(viewModel);
            this.timeDealView.setListener(viewModel);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, dbindingSafeUnboxViewModelSpaceBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, dbindingSafeUnboxViewModelSpaceTop);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The skeleton root's visibility follows the isIdle value. That Boolean stays null
            // when the model or its LiveData is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mContainedBinding4.getRoot(), viewModelTimeDealVisibleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The time-deal view's visibility follows the isLoading value, refreshed on 0x1, 0x8
            // or 0x10.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.timeDealView, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the StateFlow's current value, or null when the model is null.
            this.timeDealView.setItem(viewModelUiModelFlow2Value);
        }
        // Runs the skeleton binding's own pending work after this binding's views are set.
        executeBindingsOn(mContainedBinding4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
