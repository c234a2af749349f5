/*
 * Binds a quick-menu layout to a DDPHomeQuickMenuViewModel held in quickMenuItem. executeBindings
 * reads three observables from the model (visible and loading as LiveData, the menu model as a
 * StateFlow), plus the group id and the top and bottom spacing. It registers observers on the
 * observables and pushes every value into the root DDPHomeQuickMenuView, the quickMenu view, two
 * Space views and an included skeleton header. Each source owns one bit in mDirtyFlags, so a
 * change to one observable reruns only the reads and writes that depend on it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuView;
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.HomeQuickMenuUiModel;

import kotlinx.coroutines.flow.StateFlow;

public class DDPHomeQuickMenuBinding extends QuickMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots hold the root menu view (0), spaceStart (1), quickMenu (2), spaceEnd (3),
        // the included skeleton header (4) and barrierBottom (5), matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root view in slot 0 includes ddp_component_home_quick_menu_skeleton, and that
        // layout's binding fills slot 4 and becomes header.
        sIncludes.setIncludes(0
            , new String[] {"ddp_component_home_quick_menu_skeleton"}
            , new int[] {4}
            , new int[] {R.layout.ddp_component_home_quick_menu_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierBottom, 5);
    }
    // views
    @NonNull
    private final DDPHomeQuickMenuView quickMenu2;
    /**
     * The bits are 0x1 quickMenuVisible, 0x2 header, 0x4 quickMenuLoading, 0x8 quickMenuModel,
     * 0x10 quickMenuItem replaced and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public DDPHomeQuickMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPHomeQuickMenuViewModel quickMenuItem = this.quickMenuItem;
        StateFlow<HomeQuickMenuUiModel> quickMenuItemQuickMenuModel = null;
        HomeQuickMenuUiModel quickMenuItemQuickMenuModelValue = null;
        String quickMenuItemGroupId = null;
        Boolean quickMenuItemQuickMenuLoadingValue = null;
        Boolean quickMenuItemQuickMenuVisibleValue = null;
        DDPSpace quickMenuItemSpace = null;
        Integer quickMenuItemSpaceBottom = null;
        int quickMenuItemSpaceBottomInt = 0;
        Integer quickMenuItemSpaceTop = null;
        int quickMenuItemSpaceTopInt = 0;
        LiveData<Boolean> quickMenuItemQuickMenuLoading = null;
        LiveData<Boolean> quickMenuItemQuickMenuVisible = null;

        // 0x3d is the union of every bit that needs a read from quickMenuItem (0x1, 0x4, 0x8,
        // 0x10, 0x20), so a header-only change (0x2) skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers a visibility change, a new item or a full invalidation. For example, a
            // visibility LiveData update sets only 0x1, so this block and bindVisible run while
            // the loading, model and spacing blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (quickMenuItem != null) {
                    // read quickMenuItem.quickMenuVisible
                    quickMenuItemQuickMenuVisible = quickMenuItem.getQuickMenuVisible();
                }
                // Moves observer slot 0 to the current LiveData; for a null item it passes null,
                // which drops the old observer so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, quickMenuItemQuickMenuVisible);


                if (quickMenuItemQuickMenuVisible != null) {
                    // read quickMenuItem.quickMenuVisible.getValue()
                    quickMenuItemQuickMenuVisibleValue = quickMenuItemQuickMenuVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (quickMenuItem != null) {
                    // read quickMenuItem.quickMenuModel
                    quickMenuItemQuickMenuModel = quickMenuItem.getQuickMenuModel();
                }
                // Slot 3 observes the StateFlow through ViewDataBindingKtx, which collects it
                // under the lifecycle owner given to setLifecycleOwner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, quickMenuItemQuickMenuModel);


                if (quickMenuItemQuickMenuModel != null) {
                    // read quickMenuItem.quickMenuModel.getValue()
                    quickMenuItemQuickMenuModelValue = quickMenuItemQuickMenuModel.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (quickMenuItem != null) {
                    // read quickMenuItem.quickMenuLoading
                    quickMenuItemQuickMenuLoading = quickMenuItem.getQuickMenuLoading();
                }
                updateLiveDataRegistration(2, quickMenuItemQuickMenuLoading);


                if (quickMenuItemQuickMenuLoading != null) {
                    // read quickMenuItem.quickMenuLoading.getValue()
                    quickMenuItemQuickMenuLoadingValue = quickMenuItemQuickMenuLoading.getValue();
                }
            }
            // The group id and spacing are plain properties and are not observed, so they refresh
            // only when the item is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (quickMenuItem != null) {
                    // read quickMenuItem.groupId
                    quickMenuItemGroupId = quickMenuItem.getGroupId();
                    // read quickMenuItem.space
                    quickMenuItemSpace = quickMenuItem.getSpace();
                }


                if (quickMenuItemSpace != null) {
                    // read quickMenuItem.space.top
                    quickMenuItemSpaceTop = quickMenuItemSpace.getTop();
                    // read quickMenuItem.space.bottom
                    quickMenuItemSpaceBottom = quickMenuItemSpace.getBottom();
                }


                // read ViewDataBinding.safeUnbox(quickMenuItem.space.top)
                quickMenuItemSpaceTopInt = ViewDataBinding.safeUnbox(quickMenuItemSpaceTop);
                // read ViewDataBinding.safeUnbox(quickMenuItem.space.bottom)
                quickMenuItemSpaceBottomInt = ViewDataBinding.safeUnbox(quickMenuItemSpaceBottom);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The loading state is applied to the included skeleton's root view, not to the menu.
            BindingAdapterFunctions.bindLoading(this.header.getRoot(), quickMenuItemQuickMenuLoadingValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.quickMenu2.setGroupId(quickMenuItemGroupId);
            // The view model also serves as the menu's listener, so replacing the item changes
            // where menu events go.
            this.quickMenu2.setListener(quickMenuItem);
            DDPBindingAdaptersKt.setSpacing(this.spaceStart, quickMenuItemSpaceBottomInt);
            DDPBindingAdaptersKt.setSpacing(this.spaceEnd, quickMenuItemSpaceTopInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null item or StateFlow passes null here instead of leaving the previous menu in
            // place.
            this.quickMenu2.setQuickMenuModel(quickMenuItemQuickMenuModelValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterFunctions.bindVisible(this.quickMenu, quickMenuItemQuickMenuVisibleValue);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the variable id this binding accepts for quickMenuItem; any other id returns
        // false.
        if (49 == variableId) {
            setQuickMenuItem((DDPHomeQuickMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuickMenuItem(@Nullable DDPHomeQuickMenuViewModel QuickMenuItem) {
        this.quickMenuItem = QuickMenuItem;
        synchronized(this) {
            // 0x10 falls inside every read mask, so a new item rereads all values and re-registers
            // all observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes an observed slot to the handler that sets its dirty bit; returning true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickMenuItemQuickMenuVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHeader((HomeQuickMenuSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeQuickMenuItemQuickMenuLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeQuickMenuItemQuickMenuModel((StateFlow<HomeQuickMenuUiModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone passes every mask in executeBindings, so this single bit replays every
            // read and write.
            mDirtyFlags = 0x20L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header also needs the lifecycle owner, and the LiveData and StateFlow observers
        // depend on it as well.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 in the handlers below means any change of the observed object
    private boolean onChangeQuickMenuItemQuickMenuVisible(LiveData<Boolean> QuickMenuItemQuickMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(HomeQuickMenuSkeletonBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuickMenuItemQuickMenuLoading(LiveData<Boolean> QuickMenuItemQuickMenuLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuickMenuItemQuickMenuModel(StateFlow<HomeQuickMenuUiModel> QuickMenuItemQuickMenuModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    private DDPHomeQuickMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (Barrier) bindings[5]
            , (HomeQuickMenuSkeletonBinding) bindings[4]
            , (QuickMenuView) bindings[2]
            , (Space) bindings[3]
            , (Space) bindings[1]
            );
        setContainedBinding(this.header);
        // Slot 0 is the root view, cast to the concrete menu view type.
        this.quickMenu2 = (DDPHomeQuickMenuView) bindings[0];
        this.quickMenu2.setTag(null);
        this.quickMenu.setTag(null);
        this.spaceStart.setTag(null);
        this.spaceEnd.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass reads every value and registers every observer.
        invalidateAll();
    }

}
