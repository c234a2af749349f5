/*
 * Binds a carousel item view model and a click handler onto a single UxChipButtonCarouselView
 * root. Setters and state emissions only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and pushes just the affected values to the view. The
 * item's StateFlow is observed as local field 0, so each new emission returns through
 * onFieldChange and refreshes the UI model without touching the action mediator.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChipButtonCarouselBindingImpl extends ChipButtonCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselView mboundView0;
    // state flags
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): carouselItem.state
        flag 1 (0x2L): likeItem
        flag 2 (0x4L): carouselItem
        flag 3 (0x8L): null
    flag mapping end*/

    public ChipButtonCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root carousel view at index 0, with no included layouts and no extra
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipButtonCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies both the 0xd and 0xa masks, so a
                // full invalidation refreshes the UI model and the action mediator together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the click handler and id 49 the carousel item; any other id stores nothing
        // and reports false.
        if (1 == variableId) {
            setLikeItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setCarouselItem((com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler LikeItem) {
        this.likeItem = LikeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCarouselItem(@Nullable com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselComponentViewModel CarouselItem) {
        this.carouselItem = CarouselItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselItemState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarouselItemState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel> CarouselItemState, int fieldId) {
        // Only field id 0, the whole state value, marks flag 0x1; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass set fresh
        // bits that start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler likeItem = this.likeItem;
        com.dordedor.zigzag.presentation.model.UxComponentViewModel carouselItem = this.carouselItem;
        com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel carouselItemStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow carouselItemState = null;

        // 0xd covers a state emission, a new carousel item and full invalidation. For example, a
        // lone setLikeItem leaves only 0x2, so 0x2 & 0xd is zero and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (carouselItem != null) {
                    // read carouselItem.state
                    carouselItemState = carouselItem.getState();
                }
                // Runs even when the flow is null, so a replaced or cleared carousel item stops
                // the old flow from driving this binding.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, carouselItemState);


                if (carouselItemState != null) {
                    // read carouselItem.state.getValue()
                    carouselItemStateGetValue = (com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel) carouselItemState.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null handler, or one that is not an ActionMediator, clears the view's mediator by
            // passing null.
            this.mboundView0.setActionMediator((likeItem instanceof actions.ActionMediator) ? (actions.ActionMediator) likeItem : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no item or no flow.
            this.mboundView0.setUiModel(carouselItemStateGetValue);
        }
    }
}
