/*
 * Binds a product carousel group layout that shows skeleton placeholders while its data loads. The
 * item model supplies two StateFlows, one holding the carousel content and one holding a
 * LoadState. executeBindings subscribes to both, hands the content to the carousel group view, and
 * uses the load state to toggle the cards container and the two included skeleton layouts. Setting
 * the item, a flow emission or a change inside an included binding sets a bit in dirtyFlags and
 * schedules a rebind. The next pass then updates only the views whose bits are set, before running
 * the included bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LazyProductCarouselGroupBinding extends UxItemDrProductCarouselGroupStateBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in total. The two skeleton layouts are included inside view
        // slot 1, the cards container, and land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"ux_lazy_component_carousel_skeleton_title", "ux_lazy_component_carousel_skeleton_cards"},
            new int[] {3, 4},
            new int[] {com.dordedor.zigzag.R.layout.ux_lazy_component_carousel_skeleton_title,
                com.dordedor.zigzag.R.layout.ux_lazy_component_carousel_skeleton_cards});
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout cardsContainer;
    /**
     * Bit set of pending work, as listed in the flag mapping at the end. The starting value -1
     * marks everything dirty until the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x20.
     */
    private long dirtyFlags = -1L;

    public LazyProductCarouselGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LazyProductCarouselGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the local field ids 0 to 3 that onFieldChange handles: the footer
        // include, the items flow, the info include and the load state flow.
        super(bindingComponent, root, 4
            , (com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView) bindings[2]
            , (com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding) bindings[4]
            , (com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardsContainer = (ConstraintLayout) bindings[1];
        this.cardsContainer.setTag(null);
        this.carouselGroup.setTag(null);
        // Linking the includes makes a rebind requested by either of them go through this binding,
        // so this binding's executeBindings runs theirs.
        setContainedBinding(carouselInfo);
        setContainedBinding(carouselFooter);
        setRootTag(root);
        // Marks all views dirty so the first pass sets every view, even before an item is given.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // StateFlow observation is tied to the lifecycle owner, so the same owner is passed down
        // to both included bindings. The flows registered in executeBindings are collected against
        // it.
        this.carouselFooter.setLifecycleOwner(lifecycleOwner);
        this.carouselInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in either include counts. The includes are checked outside this
        // lock because they guard their own flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (carouselFooter.hasPendingBindings()) {
            return true;
        }
        if (carouselInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, and every mask in executeBindings contains it, so both
            // the items branch and the load state branch run.
            dirtyFlags = 0x20L;
        }
        carouselFooter.invalidateAll();
        carouselInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id that setItem reports through notifyPropertyChanged. Any other id is
        // ignored and reported back as not set.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.DRProductCarouselGroupUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.DRProductCarouselGroupUIModel Item) {
        // The field is written before the flag, so a pass triggered by requestRebind sees the new
        // item. Bit 0x10 reaches both branches of executeBindings, which re-read both flows from
        // the item.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    private boolean onChangeCarouselFooter(com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding CarouselFooter, int fieldId) {
        // Only fieldId 0, which the library uses for a change of the whole object, sets a bit.
        // Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItems(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel> ItemItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselInfo(com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding CarouselInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> ItemLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used at registration. Ids 1 and 3 are the flows
        // registered in executeBindings, and ids 0 and 2 carry changes from the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselFooter((com.dordedor.zigzag.databinding.CarouselSkeletonCardsBinding) object, fieldId);
            case 1 :
                return onChangeItemItems((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeCarouselInfo((com.dordedor.zigzag.databinding.LazyCarouselSkeletonTitleBinding) object, fieldId);
            case 3 :
                return onChangeItemLoadState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean carouselInfo1IsLoading = false;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel> itemItems = null;
        com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel itemItemsGetValue = null;
        com.dordedor.zigzag.presentation.model.LoadState itemLoadState1 = null;
        com.dordedor.zigzag.presentation.model.DRProductCarouselGroupUIModel item = this.item;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.LoadState> itemLoadState = null;
        boolean carouselInfo1IsFailure = false;

        // 0x3a covers the items bit 0x2, the load state bit 0x8, the item bit 0x10 and the refresh
        // bit 0x20. When only the include bits 0x1 or 0x4 are set, all reads here are skipped.
        if ((dirtyFlags & 0x3aL) != 0) {

            // Example: only the items flow emitted, so dirtyFlags is 0x2. 0x2 & 0x32 is nonzero,
            // so the content is re-read, while 0x2 & 0x38 is zero, so visibility stays as it was.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.items
                        itemItems = item.getState();
                    }
                // Re-registering on each item or items change moves the listener for local field 1
                // to the current flow. With a null item the flow is null and the previous
                // registration is dropped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemItems);


                    if (itemItems != null) {
                        // read item.items.getValue()
                        itemItemsGetValue = itemItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (item != null) {
                        // read item.loadState
                        itemLoadState = item.getStateFlow();
                    }
                // Same re-registration for local field 3, the load state flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemLoadState);


                    // A null item or a null flow leaves the state null, so both the LOADING and
                    // FAILURE tests below come out false.
                    if (itemLoadState != null) {
                        // read item.loadState.getValue()
                        itemLoadState1 = itemLoadState.getValue();
                    }


                    // read item.loadState.getValue() == LoadState.LOADING
                    carouselInfo1IsLoading = (itemLoadState1) == (com.dordedor.zigzag.presentation.model.LoadState.LOADING);
                    // read item.loadState.getValue() == LoadState.FAILURE
                    carouselInfo1IsFailure = (itemLoadState1) == (com.dordedor.zigzag.presentation.model.LoadState.FAILURE);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // FAILURE removes the cards container, and LOADING shows both skeleton includes. Any
            // other state, or no item at all, passes false to all three adapters.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneIf(this.cardsContainer, carouselInfo1IsFailure);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleIf(this.carouselInfo.getRoot(), carouselInfo1IsLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleIf(this.carouselFooter.getRoot(), carouselInfo1IsLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null item passes null content to the carousel group view.
            this.carouselGroup.setItem(itemItemsGetValue);
        }
        // The includes are refreshed only after this binding's own views have been set.
        ViewDataBinding.executeBindingsOn(this.carouselFooter);
        ViewDataBinding.executeBindingsOn(this.carouselInfo);
    }
    /* flag mapping
        flag 0 (0x1L): carouselFooter
        flag 1 (0x2L): item.items
        flag 2 (0x4L): carouselInfo
        flag 3 (0x8L): item.loadState
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
