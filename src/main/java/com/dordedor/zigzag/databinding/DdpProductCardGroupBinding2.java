/*
 * Binds a CardGroupModel to a LinearLayout that holds two spacers, an included skeleton layout and
 * a RecyclerView. Setting the group sets a dirty bit and requests a rebind. executeBindings then
 * reads the group's spacing, its LoadState LiveData and its product-item LiveData, and subscribes
 * to both LiveData so that later emissions set bits through onFieldChange and trigger another
 * pass. mDirtyFlags is shared by the setter, the LiveData callbacks and executeBindings, and each
 * of them reads or writes it under the binding's own lock. The included skeleton binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected.CardGroupModel;

public class DdpProductCardGroupBinding2 extends SelectedProductCardGroupEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five mapped slots. The single include entry puts the skeleton child
        // layout's binding, found under the root at index 0, into slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"ddp_product_card_list_skeleton_child"}
            , new int[] {3}
            , new int[] {com.dordedor.zigzag.R.layout.ddp_product_card_list_skeleton_child});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dordedor.zigzag.databinding.ProductCardListSkeletonChildBinding skeletonChild;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public DdpProductCardGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills five slots: 0 is the root LinearLayout, 1
        // and 2 are the Space views, 3 is the included skeleton binding and 4 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdpProductCardGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. It matches the two LiveData
        // registrations that executeBindings makes under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonChild = (com.dordedor.zigzag.databinding.ProductCardListSkeletonChildBinding) bindings[3];
        setContainedBinding(this.skeletonChild);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.spacerStart.setTag(null);
        this.spacerEnd.setTag(null);
        setRootTag(root);
        // A full invalidation at the end replaces the all-ones starting flag value with bit 0x4
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full rebind. 0x1 is the loadState value, 0x2 is the group and 0x8 its children.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the skeleton child as well means a full rebind also redraws the included
        // layout when executeBindingsOn runs at the end of executeBindings.
        skeletonChild.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending while either this binding's own flags are nonzero or the included
        // skeleton still has unbound changes.
        if (skeletonChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when the LoadState LiveData registered under local id 0 emits. Only fieldId 0, the
     * whole-value change, sets bit 0x1 and returns true so that a rebind is scheduled; other field
     * ids are ignored.
     */
    private boolean onLoadingChanged(LiveData<LoadState> Loading, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only variable this layout accepts. Any other id returns false so the caller
        // knows nothing was applied, and a value that is not a CardGroupModel fails the cast.
        if (49 == variableId) {
            setCardGroup((CardGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGroup(@Nullable CardGroupModel Group) {
        this.cardGroup = Group;
        // Bit 0x2 makes the next pass recompute spacing, load state and product items. The new
        // group's LiveData are subscribed during that pass, not here.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData expressions inside the included skeleton observe the
        // same lifecycle as this binding.
        skeletonChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that was given to updateLiveDataRegistration: 0 for the load
        // state and 1 for the product items.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onProductItemsChanged((LiveData<java.util.List<BaseDDPComponentItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onProductItemsChanged(LiveData<java.util.List<BaseDDPComponentItem>> ProductItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits that setters or LiveData
        // set while this pass runs are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // group
        DDPComponentViewModel group = cardGroup;
        // loadState == LoadState.Idle.INSTANCE
        boolean loadStateIsIdle = false;
        // group?.space?.top ?: 0
        int groupSpaceTopElvisOperator0;
        // group?.space?.bottom ?: 0
        int groupSpaceBottomElvisOperator0;

        // Mask 0x7 covers load state, group and full rebind. If only 0x1 is set, the 0x6 branch is
        // skipped and both spacing values become 0, but they are not applied because the spacing
        // step below also needs 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
                // loadState
                LoadState loadState = null;

                if ((dirtyFlags & 0x6L) != 0) {
                        // group?.space
                        DDPSpace groupSpace;
                        if (group != null) {
                            groupSpace = group.getSpacing();
                        } else {
                            groupSpace = null;
                        }

                        // group?.space?.top
                        java.lang.Integer groupSpaceTop;
                        // group?.space?.bottom
                        java.lang.Integer groupSpaceBottom;
                        if (groupSpace != null) {
                            groupSpaceTop = groupSpace.getTop();
                            groupSpaceBottom = groupSpace.getBottom();
                        } else {
                            groupSpaceBottom = null;
                            groupSpaceTop = null;
                        }

                        // safeUnbox turns a missing Integer into 0. For example, a group whose
                        // spacing is null gives top 0 and bottom 0 for the two spacers.
                        groupSpaceTopElvisOperator0 = safeUnbox(groupSpaceTop);
                        groupSpaceBottomElvisOperator0 = safeUnbox(groupSpaceBottom);
                } else {
                        groupSpaceBottomElvisOperator0 = 0;
                        groupSpaceTopElvisOperator0 = 0;
                }

                // group?.loadState
                LiveData<LoadState> groupLoadState;
                if (group != null) {
                    groupLoadState = group.getState();
                } else {
                    groupLoadState = null;
                }
            // Subscribes to the group's load state under local id 0, replacing any earlier
            // subscription. A null group passes null here, which removes the earlier subscription.
            updateLiveDataRegistration(0, groupLoadState);

            if (groupLoadState != null) {
                loadState = groupLoadState.getValue();
            }

                // This compares references with the Idle singleton. A null group, a null LiveData
                // or a null value leaves the result false.
                loadStateIsIdle = (loadState) == (LoadState.Idle.INSTANCE);
        } else {
            groupSpaceBottomElvisOperator0 = 0;
            groupSpaceTopElvisOperator0 = 0;
        }
        // batch finished
        java.util.List<BaseDDPComponentItem> productItems = null;
        // Mask 0xe reacts to the group (0x2), a full rebind (0x4) or a product-item emission
        // (0x8). A load-state emission alone does not reload the list.
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.util.List<BaseDDPComponentItem>> groupProductItems;
                if (cardGroup != null) {
                    groupProductItems = cardGroup.getProductItems();
                } else {
                    groupProductItems = null;
                }
            // Subscribes to the product items under local id 1, so their emissions reach
            // onProductItemsChanged and set bit 0x8.
            updateLiveDataRegistration(1, groupProductItems);

            if (groupProductItems != null) {
                productItems = groupProductItems.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setChildItems hands the product list to the RecyclerView. A missing group or an
            // empty LiveData passes null.
            DDPBindingAdaptersKt.setChildItems(this.mboundView4, productItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The skeleton shows only while the state is Idle. For example, any other state value,
            // or no group at all, passes false and hides it.
            BindingAdapterFunctions.setVisibleFlag(this.skeletonChild.getRoot(), loadStateIsIdle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // spacerStart takes the top value and spacerEnd takes the bottom value.
            DDPBindingAdaptersKt.setSpacing(this.spacerStart, groupSpaceTopElvisOperator0);
            DDPBindingAdaptersKt.setSpacing(this.spacerEnd, groupSpaceBottomElvisOperator0);
        }
        // Runs the included skeleton's pending bindings in the same pass, after this binding's own
        // views are set.
        executeBindingsOn(skeletonChild);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
