/*
 * Binds a brand-chip product-group component to its model in three parts: spacing and actions, a
 * loading flag that drives an included skeleton layout, and a groups value that feeds the product
 * group view. Setting productGroup, a change in either observed LiveData, or invalidateAll each
 * puts a bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * bits and reruns only the parts whose masks they hit. The included skeleton binding is
 * invalidated, queried and executed together with this one.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group.BrandChipProductGroupModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group.DDPBrandChipProductGroupView;

public class DDPBrandChipProductGroupBinding extends DdpComponentBrandChipProductGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares five binding slots; the skeleton layout is included inside the root (slot 0),
        // and its binding is stored in slot 4, which mapBindings fills with an included binding
        // rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"ddp_component_brand_chip_product_group_skeleton"}
                , new int[]{4}
                , new int[]{R.layout.ddp_component_brand_chip_product_group_skeleton});
        // No view is mapped by id here, so the slots come from binding tags and the include list.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final DDPBrandChipProductGroupView mboundView0;
    @Nullable
    private final DdpComponentBrandChipProductGroupSkeletonBinding mboundView4;

    /**
     * Bits: 0x1 means the loading LiveData changed, 0x2 the groups LiveData changed, 0x4
     * productGroup was set, 0x8 a full invalidation; the constructor's invalidateAll replaces this
     * all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DDPBrandChipProductGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DDPBrandChipProductGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the loading LiveData and slot 1
        // the groups LiveData, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (Space) bindings[3]
                , (Space) bindings[1]
                , (BrandChipProductGroupView) bindings[2]
        );
        this.mboundView0 = (DDPBrandChipProductGroupView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (DdpComponentBrandChipProductGroupSkeletonBinding) bindings[4];
        // Makes this binding the container of the skeleton binding, so the skeleton's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView4);
        this.firstSpacer.setTag(null);
        this.secondSpacer.setTag(null);
        this.productGroupView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter or LiveData change that
        // arrives while binding runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstSpacerSpacingBottomInt = 0;
        int secondSpacerSpacingTopInt = 0;
        boolean notLoading = false;
        ActionMediator vmActionMediator = null;
        app.ui.BrandChipProductGroupModel groupsValue = null;
        BrandChipProductGroupModel vm = productGroup;

        // 0xf is every bit. Example: a loading change alone leaves 0x1, which passes 0xd but not
        // 0xc or 0xe, so only the skeleton visibility is rebound. Setting productGroup (0x4)
        // passes all three masks.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                DDPSpace space = null;
                if (vm != null) {
                    // read vm.actionMediator
                    vmActionMediator = vm.getActionMediator();
                    // read vm.space
                    space = vm.getSpace();
                }

                Integer spaceTop = null;
                Integer spaceBottom = null;
                if (space != null) {
                    // read vm.space.top
                    spaceTop = space.getTop();
                    // read vm.space.bottom
                    spaceBottom = space.getBottom();
                }

                // safeUnbox turns a null Integer into 0, so a missing space or a missing side
                // gives zero spacing.
                secondSpacerSpacingTopInt = ViewDataBinding.safeUnbox(spaceTop);
                firstSpacerSpacingBottomInt = ViewDataBinding.safeUnbox(spaceBottom);
            }

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> loading = null;
                if (vm != null) {
                    // read vm.loading
                    loading = vm.getLoading();
                }
                // Observes the current loading LiveData in slot 0, so its later value changes
                // reach onChangeLoading through onFieldChange.
                updateLiveDataRegistration(0, loading);

                // the skeleton is bound to the negated loading value
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<app.ui.BrandChipProductGroupModel> groups = null;
                if (vm != null) {
                    // read vm.groups
                    groups = vm.getGroups();
                }
                // Same pattern in slot 1 for groups, so a new groups value marks bit 0x2 and
                // reruns only this block.
                updateLiveDataRegistration(1, groups);

                if (groups != null) {
                    groupsValue = groups.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setActionMediator(vmActionMediator);
            // The model object itself serves as the click listener, so it is reattached only when
            // productGroup is set or everything is invalidated.
            this.mboundView0.setOnItemClickListener(vm);
            DDPBindingAdaptersKt.setSpacing(this.firstSpacer, firstSpacerSpacingBottomInt);
            DDPBindingAdaptersKt.setSpacing(this.secondSpacer, secondSpacerSpacingTopInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterFunctions.setGone(this.mboundView4.getRoot(), notLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.productGroupView.setModel(groupsValue);
        }
        // Runs the skeleton binding's own pending work on every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(mboundView4);
    }

    @Override
    public void setProductGroup(@Nullable BrandChipProductGroupModel productGroup) {
        this.productGroup = productGroup;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under id 49 before scheduling the rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included skeleton observes its LiveData with the same owner as this
        // binding.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the skeleton counts as pending for this binding too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed: 0x8 lies inside every mask in executeBindings, so one
            // full pass covers any partial bits it replaces.
            mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 49 is recognized; any other id returns false and changes nothing.
        if (49 == variableId) {
            setProductGroup((BrandChipProductGroupModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // groups; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeGroups((LiveData<app.ui.BrandChipProductGroupModel>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true so a rebind follows; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGroups(LiveData<app.ui.BrandChipProductGroupModel> viewModelGroups, int fieldId) {
        // Same rule as onChangeLoading, but marks bit 0x2 so only the groups block reruns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
