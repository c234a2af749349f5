/*
 * Concrete binding that feeds a DRProductCarouselGroupView from a SelectableGroupUIModel whose
 * state is a StateFlow of ProductCarouselGroupUiModel. Setting the carousel marks a dirty bit and
 * requests a rebind. executeBindings then reads the state flow, registers it as observed field 0
 * and pushes the flow's current value into the view. When that flow emits, onFieldChange sets its
 * own bit so the next pass pushes the new value. Every dirty-bit access is guarded by the
 * binding's monitor, and the constructor's invalidateAll queues the first bind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView;
import com.dordedor.zigzag.presentation.model.SelectableGroupUIModel;
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel;
import com.dordedor.zigzag.presentation.model.SelectableGroupUIModel;

import kotlinx.coroutines.flow.StateFlow;

public class DRProductCarouselGroupBinding extends DrProductCarouselGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public DRProductCarouselGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to mapBindings sizes the bindings array, whose single entry becomes
        // carouselGroup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private DRProductCarouselGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the superclass is the observed-field count, and slot 0 is the state flow
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (DRProductCarouselGroupView) bindings[0]
            );
        // Clears the view's binding tag and tags the root, so a later bind on this root finds this
        // instance.
        this.carouselGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The invalidate-all bit alone is enough because it
                // falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is recognised, and it is routed to setCarousel. Any other id returns
        // false, so the caller learns that the variable is not part of this layout.
        if (49 == variableId) {
            setCarousel((SelectableGroupUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarousel(@Nullable SelectableGroupUIModel Carousel) {
        this.carousel = Carousel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // The view itself is updated later, in executeBindings, which rereads this.carousel.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StateFlow<ProductCarouselGroupUiModel> object, int fieldId) {
        // Returning true tells the base class that this change needs a rebind. Other field ids are
        // ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCarouselGroupUiModel item = null;
        SelectableGroupUIModel carousel = this.carousel;
        StateFlow<ProductCarouselGroupUiModel> itemC = null;

        // Any of the three bits forces both the read and the view update. For example, a flow
        // emission sets only 0x1, and 0x1 & 0x7 is nonzero, so the state is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (carousel != null) {
                    // read carousel.state
                    itemC = carousel.getState();
                }
                // This runs even when itemC is null, so a cleared or replaced carousel stops
                // observing the previous flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemC);

                if (itemC != null) {
                    // read carousel.state.getValue()
                    item = itemC.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // item stays null when the carousel or its state is null, so the view receives null
            // rather than keeping its old content.
            this.carouselGroup.setItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carousel.item
        flag 1 (0x2L): carousel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
