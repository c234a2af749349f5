/*
 * Keeps a best-product carousel view in step with two bound variables: an action mediator and a
 * carousel model whose state is a StateFlow of UI models. Each setter, and each emission of that
 * flow, sets one bit in mDirtyFlags and leads to a rebind. executeBindings snapshots and clears
 * the bits under the object lock, then pushes into the carousel only the values whose bits were
 * set. The flow is watched through observer slot 0, and every pass that touches the model points
 * that slot at the model's current flow.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class BestProductCarouselBinding2 extends BestProductCarouselBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselView carousel;

    public BestProductCarouselBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings scans the root for one bound view; the array it returns holds the carousel
        // at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BestProductCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 reserves the single observer slot that executeBindings
            // later fills with the model's StateFlow.
            super(bindingComponent, root, 1
            );
        this.carousel = (com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselView) bindings[0];
        this.carousel.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces that with the full-refresh bit
        // 0x8, so the first pass applies both the model and the listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, because 0x8 already falls inside both
                // binding masks (0xd and 0xa), so any bits set earlier are covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including full refresh, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the listener and id 49 the carousel model. Any other id returns false,
            // telling the caller this layout has no such variable; a value of the wrong type fails
            // the cast with ClassCastException.
            if (1 == variableId) {
                setListener((actions.ActionMediator) variable);
            }
            else if (49 == variableId) {
                setCarouselModel((com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselComponentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable actions.ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 marks only the listener, so the next pass re-sends the mediator and leaves
            // the model's value alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCarouselModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselComponentViewModel CarouselModel) {
        this.carouselModel = CarouselModel;
        synchronized(this) {
            // Bit 0x4 marks a new model object; the next pass re-registers its flow and re-reads
            // the flow's value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onUiModelChanged((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onUiModelChanged(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel> stateFlow, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a new value on the flow. It sets bit 0x1, so the next pass
            // re-reads the value without swapping the registered flow for a different one.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use. A bit set while binding runs
        // lands in the cleared field and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        actions.ActionMediator actionMediator = this.listener;
        com.dordedor.zigzag.presentation.model.UxComponentViewModel uiModel = this.carouselModel;
        // read uiModel.state.getValue()
        com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel uiModelStateGetValue = null;

        // 0xd joins the flow bit 0x1, the model bit 0x4 and full refresh 0x8. For example, an
        // emission leaves dirtyFlags at 0x1; 0x1 & 0xd is nonzero, so the value is read again.
        if ((dirtyFlags & 0xdL) != 0) {
            // read uiModel.state
            kotlinx.coroutines.flow.StateFlow uiModelState = null;
            if (uiModel != null) {
                uiModelState = uiModel.getState();
            }

            // Registering a null flow when there is no model drops the old observer, so a replaced
            // model's flow no longer triggers rebinds.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiModelState);

            if (uiModelState != null) {
                // read uiModel.state.getValue()
                uiModelStateGetValue = (com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel) uiModelState.getValue();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no flow, the carousel receives null.
            this.carousel.setUiModel(uiModelStateGetValue);
        }
        // 0xa is the listener bit 0x2 plus full refresh 0x8. A model-only change, 0x4, gives 0x4 &
        // 0xa = 0 and skips this call.
        if ((dirtyFlags & 0xaL) != 0) {

            this.carousel.setActionMediator(actionMediator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
