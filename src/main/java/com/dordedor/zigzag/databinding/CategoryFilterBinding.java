/*
 * Binds one category filter list view to a click handler and to a model whose state flow supplies
 * the category to show. Each setter stores its variable, sets its own bit in mDirtyFlags and
 * requests a rebind. A change in the observed flow sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the flags under the lock, re-reads the flow from the model,
 * re-registers it as local field 0 and pushes the handler's mediator and the flow's current value
 * into the view. The list option is applied only on a full invalidation (bit 0x8).
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class CategoryFilterBinding extends ViewUxItemStickyHolderCategoryBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // long is large enough to support 64 bindings
    private long mDirtyFlags = -1L;

    public CategoryFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is collected and there are no includes or id map, so slot 0 holds the list view
        // the parent constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the model's flow, is routed
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView) bindings[0]
            );
        this.categoryFilter.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings run with bit 0x8, so the list option
        // is applied and the data part is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x8 alone; that is
                // enough because the data branch tests the 0xf mask, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a flow change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler and 49 the model; any other id returns false so the
        // caller knows this layout does not use it.
        if (1 == variableId) {
            setState((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.ArrangedContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable ItemClickHandler State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; OR keeps any other changes recorded since the
            // last executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ArrangedContentModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 marks the model as changed; its flow is not registered here but fetched from
            // the new model on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings, so its changes
                // arrive here.
                return onChangeFilterFlow((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.StickyHolderCategoryUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterFlow(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.StickyHolderCategoryUIModel> ModelFilterFlow, int fieldId) {
        // Returning true tells the base class a rebind is needed; other field ids are ignored.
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
            // Copying and zeroing under one lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler state = this.state;
        com.dordedor.zigzag.presentation.model.ArrangedContentModel model = this.model;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.StickyHolderCategoryUIModel> modelFilterFlow = null;
        com.dordedor.zigzag.presentation.model.StickyHolderCategoryUIModel modelFilterFlowValue = null;

        // 0xf covers the flow, handler, model and full bits, so any of them makes the flow be
        // re-read; after setModel alone, dirtyFlags is 0x4 and 0x4 & 0xf is nonzero, so the new
        // model's flow is fetched.
        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.filterFlow
                    modelFilterFlow = model.getState();
                }
            // A null flow is registered too, which stops watching a previous model's flow so its
            // changes no longer mark this binding dirty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelFilterFlow);


                if (modelFilterFlow != null) {
                    // read model.filterFlow.getValue()
                    modelFilterFlowValue = modelFilterFlow.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches this; dirtyFlags 0x4 from setModel gives 0x4 & 0x8 = 0, so the
            // option is not reapplied on data changes.
            BindingAdapterFunctions.setRecyclerViewOption(this.categoryFilter, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // State, the flow's current value and true are pushed together. A null model or flow
            // gives a null value, and the row then keeps what it shows (the adapter takes only a
            // category and a handler that are there).
            actions.ActionMediator stateMediator = actions.ItemClickMediators.mediatorOf(state);
            if (stateMediator != null && modelFilterFlowValue != null) {
                CategoryFilterRecyclerView.bindCategory(this.categoryFilter, stateMediator, modelFilterFlowValue, true);
            }
        }
    }
}
