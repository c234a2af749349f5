/*
 * Binds a grid quick-menu section to a DdpGridQuickMenuViewModel plus an ActionMediator. The
 * model's group id, spacing, items, loading and badge drive the menu view, two spacers, the
 * skeleton include and a content header, and the mediator goes into the header call alongside the
 * badge. Setters and LiveData callbacks set dirty bits and request a rebind. executeBindings swaps
 * the bits out under the lock, rereads only the groups whose masks match and re-registers the
 * three LiveData in slots 0 to 2. It then applies the adapters and runs the skeleton binding.
 * Replacing the model dirties every group, while replacing the mediator rebinds only the header.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class DdpGridQuickMenuBinding2 extends DdpGridQuickMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the menu root, 1 and 3 are the spacers, 2 is the header, 4 is the
        // skeleton include and 5 is the RecyclerView.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The skeleton layout is included under the root, and its binding is stored in slot 4.
        includedLayouts.setIncludes(0, new String[] {"ddp_component_grid_quick_menu_skeleton"},
            new int[] {4}, new int[] {com.dordedor.zigzag.R.layout.ddp_component_grid_quick_menu_skeleton});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvQuickMenu has an id but no expressions, and it gets slot 5 so the superclass can hold
        // it.
        sViewsWithIds.put(R.id.rvQuickMenu, 5);
    }

    // views
    @Nullable
    private final com.dordedor.zigzag.databinding.GridQuickMenuSkeletonBinding skeletonBinding;
    /**
     * The root view is kept in a field here because it is not among the views passed to the
     * superclass constructor.
     */
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuView gridQuickMenu;
    // dirty bits: 0x1 loading, 0x2 items, 0x4 badge, 0x8 mGridMenuItem, 0x10 mQuickMenuData, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    public DdpGridQuickMenuBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-entry array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private DdpGridQuickMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observable local fields (loading, items and badge), which are the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[2]
            );
        this.bottomSpacer.setTag(null);
        this.gridQuickMenu = (com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuView) bindings[0];
        this.gridQuickMenu.setTag(null);
        this.header.setTag(null);
        this.skeletonBinding = (com.dordedor.zigzag.databinding.GridQuickMenuSkeletonBinding) bindings[4];
        // Makes this binding the parent of the included skeleton binding.
        setContainedBinding(skeletonBinding);
        this.topSpacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask executeBindings uses (0x28, 0x29, 0x2a and 0x3c), so a
                // plain assignment is enough to rebind all groups.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the child too means executeBindingsOn rebinds it on the next pass.
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton binding counts as pending here.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is mGridMenuItem and 1 is mQuickMenuData. Any other id returns false.
        if (49 == variableId) {
            setGridMenuItem((com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DdpGridQuickMenuViewModel) variable);
        }
        else if (1 == variableId) {
            setQuickMenuData((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridMenuItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DdpGridQuickMenuViewModel mGridMenuItem) {
        this.mGridMenuItem = mGridMenuItem;
        synchronized(this) {
            // 0x8 is in all four masks, so a new model rereads groupId, spacing, loading, items
            // and badge.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuData(@Nullable ActionMediator mQuickMenuData) {
        this.mQuickMenuData = mQuickMenuData;
        synchronized(this) {
            // 0x10 is only in 0x3c, so a new mediator rebinds the header, rereading the badge, and
            // touches nothing else.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding follows the same lifecycle owner, so its LiveData are observed under
        // the same lifecycle as this binding's.
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ones registered in executeBindings for loading, items and
        // badge.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel>>) object, fieldId);
            case 2 :
                return onChangeBadge((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.HeaderModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.HeaderModel> Badge, int fieldId) {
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
            // Bits are taken and cleared under the lock the setters use, so changes made during
            // the pass set new bits rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DdpGridQuickMenuViewModel mGridMenuItem = this.mGridMenuItem;
        ActionMediator mQuickMenuData = this.mQuickMenuData;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel> itemsGetValue = null;
        int topSpacing = 0;
        java.lang.String gridGroupId = null;
        int bottomSpacing = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingObj = null;
        java.lang.Boolean loadingGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel>> itemsObj = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.HeaderModel> badgeObj = null;
        com.dordedor.zigzag.presentation.model.HeaderModel badgeGetValue = null;
        com.dordedor.zigzag.domain.model.DDPSpace spacing = null;
        java.lang.Integer spacingTop = null;
        java.lang.Integer spacingBottom = null;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x28 is mGridMenuItem or invalidate-all. groupId and spacing are plain getters,
                // reread only when the model is replaced.
                if ((dirtyFlags & 0x28L) != 0) {

                    // With a null model, gridGroupId and spacing stay null, and both spacers end
                    // at 0 through safeUnbox.
                    if (mGridMenuItem != null) {
                        // read mGridMenuItem.groupId
                        gridGroupId = mGridMenuItem.getGroupId();
                        // read mGridMenuItem.spacing
                        spacing = mGridMenuItem.getSpacing();
                    }
                    if (spacing != null) {
                        // read mGridMenuItem.spacing.getTop()
                        spacingTop = spacing.getTop();
                        // read mGridMenuItem.spacing.getBottom()
                        spacingBottom = spacing.getBottom();
                    }

                        // safeUnbox maps null to 0. For example, a spacing whose top is null gives
                        // topSpacing 0.
                        topSpacing = androidx.databinding.ViewDataBinding.safeUnbox(spacingTop);
                        bottomSpacing = androidx.databinding.ViewDataBinding.safeUnbox(spacingBottom);
                }
            // 0x29 is loading, mGridMenuItem or invalidate-all.
            if((dirtyFlags & 0x29L) != 0) {
                        if (mGridMenuItem != null) {
                            // read mGridMenuItem.loading
                            loadingObj = mGridMenuItem.getLoading();
                        }
                        // Slot 0 ties emissions to onChangeLoading. Passing null after the model
                        // is cleared drops the old observer.
                        updateLiveDataRegistration(0, loadingObj);
                        if(loadingObj != null) {
                            // read mGridMenuItem.loading.getValue()
                            loadingGetValue = loadingObj.getValue();
                        }
            }
            // 0x2a is items, mGridMenuItem or invalidate-all.
            if((dirtyFlags & 0x2aL) != 0) {
                        if (mGridMenuItem != null) {
                            // read mGridMenuItem.items
                            itemsObj = mGridMenuItem.getItems();
                        }
                        // Slot 1 ties emissions to onChangeItems, which sets 0x2.
                        updateLiveDataRegistration(1, itemsObj);
                        if(itemsObj != null) {
                            // read mGridMenuItem.items.getValue()
                            itemsGetValue = itemsObj.getValue();
                        }
            }
            // 0x3c is badge, mGridMenuItem, mQuickMenuData or invalidate-all. A handler change
            // rereads the badge because both go into one header call.
            if((dirtyFlags & 0x3cL) != 0) {
                        if (mGridMenuItem != null) {
                            // read mGridMenuItem.badge
                            badgeObj = mGridMenuItem.getBadge();
                        }
                        // Slot 2 ties emissions to onChangeBadge, which sets 0x4.
                        updateLiveDataRegistration(2, badgeObj);
                        if(badgeObj != null) {
                            // read mGridMenuItem.badge.getValue()
                            badgeGetValue = badgeObj.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The group id and spacers change together, and only when the model is replaced or
            // everything is invalidated.
            this.gridQuickMenu.setGroupId(gridGroupId);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpacer, bottomSpacing);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpacer, topSpacing);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Null reaches setItemList when the model, its LiveData or the current value is null.
            this.gridQuickMenu.setItemList(itemsGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The header gets the badge value and the mediator. The three middle arguments are
            // always null here.
            com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindContentHeader(this.header, badgeGetValue, null, null, null, mQuickMenuData);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The skeleton's visibility follows the loading value, which may be null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.skeletonBinding.getRoot(), loadingGetValue);
        }
        // Runs the skeleton binding's pending work after this class's views are set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(skeletonBinding);
    }
}
