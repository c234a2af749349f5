package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a ViewUxSegmentTab root to a component mItem whose state StateFlow is observed, and to an
 * ActionMediator.
 */
public class UxSegmentTabBinding2 extends StickyHolderSegmentTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    public UxSegmentTabBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private UxSegmentTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the mItem's state flow, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab) bindings[0]
            );
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means invalidate all. It is part of both masks, 0xd and 0xa.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to the mediator and id 49 to the mItem. Other ids return false.
        if (1 == variableId) {
            setViewModel((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable actions.ActionMediator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 matches the registration index used for the state flow.
        switch (localFieldId) {
            case 0 :
                return onChangeState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.StickyHolderSegmentTabUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.StickyHolderSegmentTabUIModel> State, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Each emission marks only the state bit. Returning true asks for a rebind.
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        actions.ActionMediator mViewModel = this.mViewModel;
        com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel mItem = this.mItem;
        java.util.List<com.dordedor.zigzag.domain.model.Filter> stateFilterItems = null;
        com.dordedor.zigzag.domain.model.SegmentTabStyle stateStyle = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.StickyHolderSegmentTabUIModel> state = null;
        com.dordedor.zigzag.presentation.model.StickyHolderSegmentTabUIModel stateGetValue = null;

        // 0xd is state (0x1), item (0x4) and invalidate all (0x8). A mediator change alone skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mItem != null) {
                    // read mItem.state
                    state = mItem.getState();
                }
            // Registration is redone on every pass. A null flow drops the old one, so a replaced
            // mItem's flow stops marking this binding dirty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);


                // The current value is read at bind time. A null mItem, flow or value hands the tab
                // a null filter list and a null style.
                if (state != null) {
                    // read mItem.state.getValue()
                    stateGetValue = state.getValue();
                }


                if (stateGetValue != null) {
                    // read mItem.state.getValue().getFilterItems()
                    stateFilterItems = stateGetValue.getSegmentItemList();
                    // read mItem.state.getValue().getStyle()
                    stateStyle = stateGetValue.getStyle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tab.setFilterItemList(stateFilterItems);
            this.tab.setSegmentStyle(stateStyle);
        }
        // 0xa is mediator (0x2) plus invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.tab.setActionMediator(mViewModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem.state
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): mItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
