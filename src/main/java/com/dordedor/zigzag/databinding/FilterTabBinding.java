/*
 * Binds a filter tab list to a model's StateFlow and a click handler. setItem or setModel flags a
 * rebind. executeBindings reads model.getState(), observes that StateFlow in slot 0, and passes
 * its current value with a mediator built from item to bindCategoryProvidable. A new StateFlow
 * value sets bit 0x1 through onFieldChange and leads to the same call. The fixed-size flag on the
 * recycler view is set only during a full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.StickyHolderCategoryUIModel;
import com.dordedor.zigzag.presentation.model.UxComponentViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FilterTabBinding extends ViewUxItemStickyHolderTabScrollableMediumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id into slot 2, while the root frame in slot 0 and the tab list
        // in slot 1 are found through the layout.
        sViewsWithIds.put(R.id.vDividerSubCategory, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FilterTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, which is the model's StateFlow.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium) bindings[1]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tabRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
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
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xf, so a new click handler also re-reads the StateFlow
            // and rebinds the tab list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.ArrangedContentModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other localFieldId is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelFilter((StateFlow<StickyHolderCategoryUIModel>) object, fieldId);
    }
    private boolean onChangeModelFilter(StateFlow<StickyHolderCategoryUIModel> ModelFilter, int fieldId) {
        // Field id 0 is a value change of the flow, and returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ItemClickHandler item = this.item;
        // model
        UxComponentViewModel model = this.model;
        // model.state.value
        StickyHolderCategoryUIModel modelFilterValue = null;

        // Mask 0xf covers every flag, so any change, including a new item, re-reads the flow and
        // registers it again.
        if ((dirtyFlags & 0xfL) != 0) {
            // model.state
            StateFlow<StickyHolderCategoryUIModel> modelFilter = null;
            if (model != null) {
                modelFilter = model.getState();
            }
            // Registering the current flow, or null, replaces whatever slot 0 held, so the flow of
            // a replaced model no longer triggers onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelFilter);
            if (modelFilter != null) {
                modelFilterValue = modelFilter.getValue();
            }
        }

        // Bit 0x8 is set only by invalidateAll, which runs first from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.tabRecyclerView, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs on every pass. item goes to mediatorOf as it is, null included, and
            // modelFilterValue is null when model or its flow is null.
            com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerView.bindCategoryProvidable(this.tabRecyclerView, actions.ItemClickMediators.mediatorOf(item), modelFilterValue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.state
        flag 1 (0x2L): item
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
