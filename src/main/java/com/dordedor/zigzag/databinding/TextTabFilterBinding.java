/*
 * Binds a horizontal category tab list inside a FrameLayout to a view model whose StateFlow holds
 * a CategoryUIModel. The view model setter, the handler setter and every emitted state value set
 * dirty bits. Each resulting pass re-registers the flow, reads its current value and hands it to
 * the tab list's bindCategoryProvidable, together with the click handler wrapped as a mediator.
 * The fixed-size flag on the list is applied on the first pass only.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;


import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.CategoryUIModel;
import com.dordedor.zigzag.presentation.model.UxComponentViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class TextTabFilterBinding extends ViewUxTabScrollableMediumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vDividerSubCategory, 2);
    }
    // 0x1: state flow, 0x2: handler, 0x4: view model, 0x8: one-time bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TextTabFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, slot 1 the tagged tab list and slot 2 the divider
        // placed by its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextTabFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the StateFlow that executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium) bindings[1]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabFilterList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so this bit alone runs both blocks of the next
                // pass.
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
            setTabItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilterItem((com.dordedor.zigzag.presentation.model.StickyCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.tabItem = Handler;
        synchronized(this) {
            // A handler change (0x2) also re-runs the list binding, since the mediator passed
            // there wraps the current handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterItem(@Nullable com.dordedor.zigzag.presentation.model.StickyCategoryViewModel ViewModel) {
        this.filterItem = ViewModel;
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
                return onChangeViewModel((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.CategoryUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.CategoryUIModel> ViewModelState, int fieldId) {
        // Field id 0 covers the whole value; setting 0x1 and returning true has the base class
        // schedule a rebind that reads the new value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler handler = this.tabItem;
        UxComponentViewModel viewModel = this.filterItem;
        // Stays null when there is no view model or flow, and that null is still passed to the
        // list below.
        CategoryUIModel viewModelStateValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            StateFlow viewModelState = null;
            if (viewModel != null) {
                // read viewModel.State
                viewModelState = viewModel.getState();
            }
            // Passing null when the view model or its flow is missing drops the earlier
            // registration, so a replaced view model stops feeding updates.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (CategoryUIModel) viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.tabFilterList, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits rebinds the list with the current value and a new mediator over
            // the current handler, so handler, view model and state changes all reach it.
            com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerView.bindCategoryProvidable(this.tabFilterList, actions.ItemClickMediators.mediatorOf(handler), viewModelStateValue, false);
        }
    }
}
