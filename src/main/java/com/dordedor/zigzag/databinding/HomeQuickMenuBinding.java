/*
 * Binds a DDPHomeQuickMenuComponent to a home chip quick menu view, two spacer views, a chip quick
 * menu view and an included skeleton layout. The binding watches four observable sources of the
 * component, the bottom and top menu lists (StateFlow) and the fab and banner visibility flags
 * (LiveData). Each source has its own slot and dirty bit, so a change to one source re-reads and
 * rebinds only that source. Replacing the component (bit 0x20) or calling invalidateAll (bit 0x40)
 * refreshes every source together with the listener and spacing. The included skeleton binding
 * shares the lifecycle owner, pending state and invalidation, and is executed at the end of every
 * pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class HomeQuickMenuBinding extends HomeChipQuickMenuBinding {

    @androidx.annotation.Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (index 0) includes the skeleton layout, and the binding for that layout
        // goes into slot 4 of the five-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"ddp_component_home_chip_quick_menu_skeleton"}, new int[] {4}, new int[] {com.dordedor.zigzag.R.layout.ddp_component_home_chip_quick_menu_skeleton});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView3;

    /**
     * This sets bit 0x10 when the included skeleton binding reports a change with field id 0. Any
     * other field id returns false, so no rebind is asked for.
     */
    private boolean onChangeChipMenuSkeleton(com.dordedor.zigzag.databinding.DdpHomeChipQuickMenuSkeletonBinding ChipMenuSkeleton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change is routed by the slot it was registered under: 0 is the bottom list, 1 fab visible,
     * 2 banner visible, 3 the top list and 4 the skeleton. Returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomMenuList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel>>) object, fieldId);
            case 1 :
                return onChangeFabVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTopMenuList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel>>) object, fieldId);
            case 4 :
                return onChangeChipMenuSkeleton((com.dordedor.zigzag.databinding.DdpHomeChipQuickMenuSkeletonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler maps one slot to one dirty bit: the bottom list sets 0x1, fab 0x2, banner 0x4
     * and the top list 0x8.
     */
    private boolean onChangeBottomMenuList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel>> BottomMenuList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFabVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FabVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> BannerVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopMenuList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel>> TopMenuList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        // All values start as null or zero, so a null component binds null lists, null flags, a
        // null listener and zero spacing.
        androidx.lifecycle.LiveData<java.lang.Boolean> quickMenuItemFabVisible = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuComponent quickMenuItem = this.quickMenuItem;
        java.lang.Boolean quickMenuItemBannerVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> quickMenuItemBannerVisible = null;
        com.dordedor.zigzag.domain.model.DDPSpace quickMenuItemQuickMenuSpace = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel> quickMenuItemBottomMenuListGetValue = null;
        int quickMenuSpaceTop = 0;
        int quickMenuSpaceBottom = 0;
        java.lang.Integer quickMenuItemQuickMenuSpaceTop = null;
        java.lang.Integer quickMenuItemQuickMenuSpaceBottom = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel>> quickMenuItemTopMenuList = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel>> quickMenuItemBottomMenuList = null;
        com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuView.OnChipClickListener quickMenuItemQuickMenuListener = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuUIModel> quickMenuItemTopMenuListGetValue = null;
        java.lang.Boolean quickMenuItemFabVisibleGetValue = null;

        // The mask 0x6f is every bit except the skeleton's 0x10, and each block below tests the
        // component bits 0x60 plus its own source bit. For example, if only the fab LiveData
        // changes, dirtyFlags is 0x2, so only the 0x62 block re-reads fab visibility and only the
        // chip view's visibility is updated.
        if ((dirtyFlags & 0x6fL) != 0) {

            if((dirtyFlags & 0x61L) != 0) {

                    if (quickMenuItem != null) {
                        // read quickMenuItem.bottomMenuList
                        quickMenuItemBottomMenuList = quickMenuItem.getBottomMenuList();
                    }

                    // Registration runs even when the flow is null. A null drops any earlier
                    // subscription in slot 0, and a new flow replaces the old one in that slot.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, quickMenuItemBottomMenuList);
                    if (quickMenuItemBottomMenuList != null) {
                        // read quickMenuItem.bottomMenuList.getValue()
                        quickMenuItemBottomMenuListGetValue = quickMenuItemBottomMenuList.getValue();
                    }
            }
            if((dirtyFlags & 0x60L) != 0) {

                    if (quickMenuItem != null) {
                        // read quickMenuItem.getQuickMenuListener()
                        quickMenuItemQuickMenuListener = quickMenuItem.getQuickMenuListener();
                        // read quickMenuItem.getQuickMenuSpace()
                        quickMenuItemQuickMenuSpace = quickMenuItem.getQuickMenuSpace();
                    }

                    // A null component or a null space leaves both Integers null.
                    if (quickMenuItemQuickMenuSpace != null) {
                        quickMenuItemQuickMenuSpaceTop = quickMenuItemQuickMenuSpace.getTop();
                        quickMenuItemQuickMenuSpaceBottom = quickMenuItemQuickMenuSpace.getBottom();
                    }

                    // safeUnbox turns null into 0, so a top of 16 with a null bottom gives 16 and
                    // 0 spacing, and a missing DDPSpace gives 0 for both.
                    quickMenuSpaceTop = androidx.databinding.ViewDataBinding.safeUnbox(quickMenuItemQuickMenuSpaceTop);
                    quickMenuSpaceBottom = androidx.databinding.ViewDataBinding.safeUnbox(quickMenuItemQuickMenuSpaceBottom);
            }
            if((dirtyFlags & 0x62L) != 0) {

                    if (quickMenuItem != null) {
                        // read quickMenuItem.getFabVisible()
                        quickMenuItemFabVisible = quickMenuItem.getFabVisible();
                    }
                    // LiveData changes in slot 1 reach onFieldChange only once a lifecycle owner
                    // has been set through setLifecycleOwner.
                    updateLiveDataRegistration(1, quickMenuItemFabVisible);
                    if (quickMenuItemFabVisible != null) {
                        // read quickMenuItem.fabVisible.getValue()
                        quickMenuItemFabVisibleGetValue = quickMenuItemFabVisible.getValue();
                    }
            }
            if((dirtyFlags & 0x64L) != 0) {

                    if (quickMenuItem != null) {
                        // read quickMenuItem.getBannerVisible()
                        quickMenuItemBannerVisible = quickMenuItem.getBannerVisible();
                    }
                    updateLiveDataRegistration(2, quickMenuItemBannerVisible);
                    if (quickMenuItemBannerVisible != null) {
                        // read quickMenuItem.bannerVisible.getValue()
                        quickMenuItemBannerVisibleGetValue = quickMenuItemBannerVisible.getValue();
                    }
            }
            if((dirtyFlags & 0x68L) != 0) {

                    if (quickMenuItem != null) {
                        // read quickMenuItem.topMenuList
                        quickMenuItemTopMenuList = quickMenuItem.getTopMenuList();
                    }

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, quickMenuItemTopMenuList);
                    if (quickMenuItemTopMenuList != null) {
                        // read quickMenuItem.topMenuList.getValue()
                        quickMenuItemTopMenuListGetValue = quickMenuItemTopMenuList.getValue();
                    }
            }
        }
        // The views are updated only after all values are read, and each update tests the same
        // mask as the read that fed it.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.chipQuickMenuView, quickMenuItemFabVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The banner flag is applied to the root of the included skeleton binding, not to a
            // view of this layout.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.quickMenuContent.getRoot(), quickMenuItemBannerVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setBottomMenuList(quickMenuItemBottomMenuListGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The listener and spacing depend only on the component itself, so they update on 0x20
            // or 0x40 and never on a flow or LiveData change.
            this.mboundView0.setChipQuickMenuListener(quickMenuItemQuickMenuListener);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.mboundView1, quickMenuSpaceTop);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.mboundView3, quickMenuSpaceBottom);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView0.setTopMenuList(quickMenuItemTopMenuListGetValue);
        }
        // The included skeleton's pending bindings run on every pass, whatever bits were set, and
        // its bit 0x10 appears in none of the masks above.
        executeBindingsOn(quickMenuContent);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public HomeQuickMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeQuickMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed-field slots are reserved, matching localFieldIds 0 to 4. Binding slot 2 is
        // the chip quick menu view and slot 4 is the included skeleton binding.
        super(bindingComponent, root, 5
            , (com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuView) bindings[2]
            , (com.dordedor.zigzag.databinding.DdpHomeChipQuickMenuSkeletonBinding) bindings[4]
            );
        this.chipQuickMenuView.setTag(null);
        // Registering the skeleton as contained routes its rebind requests through this binding.
        setContainedBinding(this.quickMenuContent);
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeChipQuickMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, with 0x40. Every mask in executeBindings
                // includes that bit, so the next pass re-reads every source, and the skeleton is
                // invalidated as well.
                mDirtyFlags = 0x40L;
        }
        quickMenuContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled view
        // waits for both bindings.
        if (quickMenuContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only accepted variable, and other ids return false.
        if (49 == variableId) {
            setQuickMenuItem((com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuComponent QuickMenuItem) {
        this.quickMenuItem = QuickMenuItem;
        synchronized(this) {
            // Bit 0x20 by itself triggers all five read blocks, so the observers are re-registered
            // on the new component's flows and LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The skeleton gets the same owner, so its LiveData bindings follow the same lifecycle.
        quickMenuContent.setLifecycleOwner(lifecycleOwner);
    }
}
