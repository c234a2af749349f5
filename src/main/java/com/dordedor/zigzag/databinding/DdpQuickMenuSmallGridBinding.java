/*
 * Binds a QuickMenuSmallItem model onto a quick-menu grid layout, which holds a RecyclerView, two
 * Space views, the grid view at the root and an included skeleton layout. The model setter and the
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads only the model properties the bits cover, and
 * pushes them into the views through binding adapters. The loading LiveData decides between the
 * recycler and the skeleton, the space object sizes the spacers, and the items LiveData feeds the
 * grid. The included skeleton binding is invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

public class DdpQuickMenuSmallGridBinding extends DdpComponentQuickmenuSmallGridBinding  {

    /**
     * Include table for the root at index 0: the skeleton layout is inflated into binding slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 5 slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"ddp_component_quickmenu_small_grid_skeleton"},
            new int[] {4},
            new int[] {R.layout.ddp_component_quickmenu_small_grid_skeleton});
        // No view here is located by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }

    public DdpQuickMenuSmallGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 5 objects indexed by
        // binding slot, which the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdpQuickMenuSmallGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local field ids (0 loading, 1 skeleton, 2 items),
        // matching the cases in onFieldChange; slots map as 2 recycler, 4 skeleton binding, 3 and
        // 1 spaces, 0 the grid root.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dordedor.zigzag.databinding.QuickmenuSmallGridSkeletonBinding) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.DDPQuickMenuSmallGridView) bindings[0]
            );
        // The tags that marked these views for lookup are cleared once the views are held in
        // fields.
        this.recyclerView.setTag(null);
        // Registers the included skeleton binding as a child of this one.
        setContainedBinding(this.secondaryView);
        this.topSpacer.setTag(null);
        this.bottomSpacer.setTag(null);
        this.quickMenuGrid.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the all bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the all bit, and every mask tested in executeBindings (0x1d, 0x19, 0x1c,
            // 0x18) contains it, so this one bit forces every branch; assigning instead of ORing
            // is enough because 0x10 already covers the other bits.
            mDirtyFlags = 0x10L;
        }
        // The skeleton is invalidated as well, so it also redraws on the next pass.
        secondaryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is queued; otherwise the answer comes from the skeleton
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id for quickMenuModel; any other id leaves the state unchanged and
        // returns false.
        if (49 == variableId) {
            setQuickMenuModel((com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem ViewModel) {
        // The model is stored before its bit is set, so the pass triggered by the bit reads the
        // new model.
        this.quickMenuModel = ViewModel;
        synchronized(this) {
            // 0x8 is contained in all three property masks (0x19, 0x1c, 0x18), so a new model
            // re-reads loading, items and space.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        // Only schedules executeBindings; views are not written here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The skeleton gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        secondaryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration (0 loading, 2 items) or
        // the skeleton slot 1; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSkeleton((com.dordedor.zigzag.databinding.QuickmenuSmallGridSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the loading bit; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeleton(com.dordedor.zigzag.databinding.QuickmenuSmallGridSkeletonBinding Skeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2>> ItemsLiveData, int fieldId) {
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
        // Copying and clearing the flags in one synchronized block means a change that arrives
        // during this pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ddpComponentViewModelSpaceTop = 0;
        int ddpComponentViewModelSpaceBottom = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2>> items = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem quickMenuModel = this.quickMenuModel;
        java.lang.Boolean quickMenuModelLoadingGetValue1 = null;
        boolean quickMenuModelLoadingGetValueInverse = false;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2> quickMenuModelItemsGetValue = null;
        com.dordedor.zigzag.domain.model.DDPSpace quickMenuModelSpace = null;

        // 0x1d covers loading, items, model and all; the skeleton bit 0x2 is absent, so a skeleton
        // change alone reads nothing here.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is loading, model and all; for example, after setQuickMenuModel the flags are
            // 0x8 and 0x8 & 0x19 is nonzero, so loading is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read quickMenuModel.loading
                    loading = (quickMenuModel != null) ? quickMenuModel.getLoading() : null;
                    // Observes the current loading LiveData under slot 0, so its emissions return
                    // through onChangeLoading.
                    updateLiveDataRegistration(0, loading);

                    // read quickMenuModel.loading.getValue()
                    quickMenuModelLoadingGetValue1 = (loading != null) ? loading.getValue() : null;

                    // read !safeUnbox(quickMenuModel.loading.getValue())
                    quickMenuModelLoadingGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(quickMenuModelLoadingGetValue1);
            }
            // 0x1c is items, model and all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read quickMenuModel.items
                    items = (quickMenuModel != null) ? quickMenuModel.getItems() : null;
                    // Observes the items LiveData under slot 2, whose changes arrive in
                    // onChangeItems.
                    updateLiveDataRegistration(2, items);

                    // read quickMenuModel.items.getValue()
                    quickMenuModelItemsGetValue = (items != null) ? items.getValue() : null;
            }
            // 0x18 is model and all only, because space is a plain value with no observer; only a
            // new model or a full invalidate re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read quickMenuModel.space
                    quickMenuModelSpace = (quickMenuModel != null) ? quickMenuModel.getSpace() : null;

                // With a null space both spacings stay 0, and safeUnbox also turns a null top or
                // bottom into 0.
                if (quickMenuModelSpace != null) {
                    // read quickMenuModel.space.top
                    java.lang.Integer quickMenuModelSpaceTop = quickMenuModelSpace.getTop();
                    // read quickMenuModel.space.bottom
                    java.lang.Integer quickMenuModelSpaceBottom = quickMenuModelSpace.getBottom();

                    // read safeUnbox(quickMenuModel.space.top)
                    ddpComponentViewModelSpaceTop = androidx.databinding.ViewDataBinding.safeUnbox(quickMenuModelSpaceTop);
                    // read safeUnbox(quickMenuModel.space.bottom)
                    ddpComponentViewModelSpaceBottom = androidx.databinding.ViewDataBinding.safeUnbox(quickMenuModelSpaceBottom);
                }
            }
        }
        // The recycler and the skeleton root get opposite values; a null model, LiveData or value
        // gives an inverse of !safeUnbox(null), which is true for the skeleton.
        if ((dirtyFlags & 0x19L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.recyclerView, quickMenuModelLoadingGetValue1);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.secondaryView.getRoot(), quickMenuModelLoadingGetValueInverse);
        }
        // Both spacers are rewritten whenever the model or all bit is set, with 0 when the space
        // is missing.
        if ((dirtyFlags & 0x18L) != 0) {
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpacer, ddpComponentViewModelSpaceBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpacer, ddpComponentViewModelSpaceTop);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The grid receives the current list, which is null when the model, the LiveData or
            // its value is missing; the third argument is always null.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setQuickMenuSmall(this.quickMenuGrid, quickMenuModelItemsGetValue, null);
        }
        // Runs the skeleton's pending bindings in the same pass, after this binding's views are
        // written.
        executeBindingsOn(secondaryView);
    }
    // dirty flag bits: 0x1 loading, 0x2 skeleton, 0x4 items, 0x8 viewModel, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
