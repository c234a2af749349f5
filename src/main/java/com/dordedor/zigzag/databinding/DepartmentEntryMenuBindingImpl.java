/*
 * Binds a department entry menu component to one DepartmentEntryMenuItem and three LiveData values
 * it exposes, and drives an included skeleton layout. Setting the item, or any observed LiveData
 * emitting, ORs a bit into dirtyFlags and requests a rebind: 0x1 for visibility, 0x2 for the item
 * list, 0x4 for loading, 0x8 for the menu item and 0x10 for full invalidation. executeBindings
 * snapshots and clears the flags and re-reads only the groups whose masks match. It re-registers
 * the LiveData observers and pushes values onto the menu view, spacers, list and skeleton. The
 * skeleton binding is invalidated, queried, given the lifecycle owner and executed alongside this
 * one.
 */
package com.dordedor.zigzag.databinding;

import com.dordedor.zigzag.R;

public class DepartmentEntryMenuBindingImpl extends DdpComponentDepartmentEntryMenuBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Six slots: the root at 0, the spacers and list at 1–3, the included skeleton layout at
        // 4, and the divider at 5 from the id table.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, 
            new String[] {"ddp_component_department_entry_menu_skeleton"},
            new int[] {4}, 
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_department_entry_menu_skeleton});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.dividerBottom, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuView entryMenuView;
    @androidx.annotation.Nullable
    private final com.dordedor.zigzag.databinding.DepartmentEntryMenuSkeletonBinding skeletonBinding;
    private long dirtyFlags = -1L;

    public DepartmentEntryMenuBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DepartmentEntryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 reserves three observable local fields, matching the LiveData slots 0–2 that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal8) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        this.entryMenuView = (com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuView) bindings[0];
        this.entryMenuView.setTag(null);
        this.skeletonBinding = (com.dordedor.zigzag.databinding.DepartmentEntryMenuSkeletonBinding) bindings[4];
        // Makes the skeleton a child binding of this one.
        setContainedBinding(this.skeletonBinding);
        this.menuList.setTag(null);
        this.bottomSpace.setTag(null);
        this.topSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit. Every mask in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) includes 0x10, so the next pass rebinds
                // everything.
                dirtyFlags = 0x10L;
        }
        // The skeleton is invalidated too, so its own bindings rerun when executeBindingsOn is
        // called at the end of executeBindings.
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the skeleton counts as pending for this binding as well.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing, so callers can tell the variable was not
        // accepted.
        if (49 == variableId) {
            setDepartmentMenu((com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DepartmentEntryMenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDepartmentMenu(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DepartmentEntryMenuItem DepartmentMenu) {
        this.departmentMenu = DepartmentMenu;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new item makes all three LiveData be re-read and
            // re-registered, replacing the observers on the previous item's LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is only observed once a lifecycle owner is set, so the skeleton is given the
        // same owner.
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for visibility, 1 for
        // the item list, 2 for loading. Each helper reacts only to fieldId 0 and returns false
        // otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemsLiveData((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel>>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsLiveData(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel>> ItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int departmentMenuUpSpace = 0;
        java.lang.Boolean visibleLiveDataValue = null;
        int departmentMenuDownSpace = 0;
        java.lang.String departmentMenuGroupId = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DepartmentEntryMenuItem departmentMenu = this.departmentMenu;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel> itemsLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visibleLiveData = null;
        java.lang.Boolean loadingLiveDataValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel>> itemsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;

        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: if only the item list LiveData emits, the flags are 0x2. Since 0x2 & 0x18 is
        // zero, groupId and spacing are skipped; since 0x2 & 0x1a is nonzero, only the list is
        // re-read and pushed to the menu view.
        if ((dirtyFlags & 0x18L) != 0) {

                if (departmentMenu != null) {
                    // read departmentMenu.groupId
                    departmentMenuGroupId = departmentMenu.getGroupId();
                    // read departmentMenu.space
                    com.dordedor.zigzag.domain.model.DDPSpace departmentMenuSpace = departmentMenu.getSpace();


                    if (departmentMenuSpace != null) {
                        // read departmentMenu.space.top
                        java.lang.Integer departmentMenuSpaceTop = departmentMenuSpace.getTop();
                        // read departmentMenu.space.bottom
                        java.lang.Integer departmentMenuSpaceBottom = departmentMenuSpace.getBottom();


                        // safeUnbox turns a null top or bottom into 0. A null item or a null space
                        // also leaves both spacings at 0 and groupId null.
                        departmentMenuUpSpace = androidx.databinding.ViewDataBinding.safeUnbox(departmentMenuSpaceTop);
                        departmentMenuDownSpace = androidx.databinding.ViewDataBinding.safeUnbox(departmentMenuSpaceBottom);
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (departmentMenu != null) {
                    visibleLiveData = departmentMenu.getItemsVisible();
                }
                // Registration runs even when the item is null, so slot 0 stops observing any
                // LiveData left from an earlier item.
                updateLiveDataRegistration(0, visibleLiveData);


                if (visibleLiveData != null) {
                    // The value is read at bind time; a LiveData that has no value yet yields
                    // null.
                    visibleLiveDataValue = visibleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (departmentMenu != null) {
                    itemsLiveData = departmentMenu.getItemList();
                }
                updateLiveDataRegistration(1, itemsLiveData);


                if (itemsLiveData != null) {
                    itemsLiveDataValue = itemsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (departmentMenu != null) {
                    loadingLiveData = departmentMenu.isLoading();
                }
                updateLiveDataRegistration(2, loadingLiveData);


                if (loadingLiveData != null) {
                    loadingLiveDataValue = loadingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.entryMenuView.setGroupId(departmentMenuGroupId);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, departmentMenuDownSpace);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, departmentMenuUpSpace);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.entryMenuView.setItemsList(itemsLiveDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The skeleton root's visibility follows the loading value through setGone; a null
            // item or LiveData passes null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGone(this.skeletonBinding.getRoot(), loadingLiveDataValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list's visibility follows the visibility LiveData, which is separate from the
            // item list itself.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.menuList, visibleLiveDataValue);
        }
        // Runs the skeleton's pending bindings after this binding's own views have been set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.skeletonBinding);
    }
}
