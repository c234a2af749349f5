/*
 * Drives a row with a selection label, a sorting label, a filter icon, an update count text and a
 * checkbox list from a view model's StateFlow. executeBindings registers that flow as local field
 * 0. Each new value then reaches onFieldChange, sets the state bit and schedules another pass,
 * which re-reads the current value and pushes visibility, sorting style, selected-item text and
 * list items into the views. Click listeners are built once in the constructor and attached on the
 * first pass. onClickAt looks up the latest state value at tap time and forwards one of its tap
 * actions, with the view, to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;


import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting;
import com.dordedor.zigzag.domain.model.UxSortingStyle;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonAndCheckButtonListUIModel;
import com.dordedor.zigzag.presentation.model.UxComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ux_item_list.widget.CheckButtonRecyclerView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the selection, sorting and checkbox row to a view model whose state is a StateFlow of
 * SelectionAndSortingButtonAndCheckButtonListUIModel. Taps on the four text and icon views go
 * through the handler.
 */
public class SortingBinding extends ViewUxSelectionSortingToggleCheckboxBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: state flow, 0x2: view model, 0x4: handler, 0x8: one-time bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener updateClickListener;
    @Nullable
    private final android.view.View.OnClickListener selectionClickListener;
    @Nullable
    private final android.view.View.OnClickListener filterClickListener;
    @Nullable
    private final android.view.View.OnClickListener sortingClickListener;

    public SortingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout and slots 1 to 5 hold the tagged views passed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SortingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the StateFlow registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.ux_item_list.widget.CheckButtonRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkList.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        updateClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        selectionClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        filterClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        sortingClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full first pass because both the 0xf and 0xb masks
                // include it.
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
        // Id 49 takes the view model and id 1 the action handler; any other id returns false.
        if (49 == variableId) {
            setToggleItem((com.dordedor.zigzag.presentation.model.ObservableUiModel) variable);
        }
        else if (1 == variableId) {
            setUxItem((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToggleItem(@Nullable com.dordedor.zigzag.presentation.model.ObservableUiModel ViewModel) {
        this.toggleItem = ViewModel;
        synchronized(this) {
            // The view model bit restarts the chain: the next pass calls getState again and moves
            // the StateFlow registration to the returned flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUxItem(@Nullable actions.ActionMediator Handler) {
        this.uxItem = Handler;
        synchronized(this) {
            // Bit 0x4 is in 0xf but not in 0xb, so a new handler rebinds only the checkbox list,
            // which receives the handler, and leaves texts and visibility untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the StateFlow registered in executeBindings; no other local id
                // is observed.
                return onChangeViewModel((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonAndCheckButtonListUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonAndCheckButtonListUIModel> ViewModelState, int fieldId) {
        // Field id 0 covers the whole flow value; setting 0x1 and returning true lets the base
        // class schedule a rebind.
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
        UxComponentViewModel viewModel = this.toggleItem;
        actions.ActionMediator handler = this.uxItem;
        boolean viewModelStateSelectionVisible = false;
        boolean viewModelStateCheckboxVisible = false;
        boolean viewModelStateCountVisibility = false;
        boolean uxSelectionSortingIsSelectionVisible = false;
        boolean uxSelectionSortingIsSortingVisible = false;
        TextElement uxSelectionSortingUpdateText = null;
        List<Filter> uxSelectionSortingSelectionItems = null;
        List<Filter> uxSelectionSortingSortingItems = null;
        UxSortingStyle uxSelectionSortingUxSortingStyle = null;
        List<Filter> uxSelectionSortingCheckboxButtonList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            StateFlow viewModelState = null;
            if (viewModel != null) {
                // read viewModel.State
                viewModelState = viewModel.getState();
            }
            // Called on every pass that enters this block, even with null. A replaced or cleared
            // view model drops the old flow's observation, and the new flow is observed under
            // local id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
            SelectionAndSortingButtonAndCheckButtonListUIModel viewModelStateValue = null;
            if (viewModelState != null) {
                viewModelStateValue = (SelectionAndSortingButtonAndCheckButtonListUIModel) viewModelState.getValue();
            }
            UxSelectionAndCheckBoxAndSorting uxSelectionSorting = null;
            if (viewModelStateValue != null) {
                // Example: with only the handler bit set, 0x4 & 0xb is 0, so these reads are
                // skipped and the views below keep their state, while the checkbox list is still
                // refreshed under 0xf.
                if ((dirtyFlags & 0xbL) != 0) {
                    viewModelStateCountVisibility = viewModelStateValue.getHasUpdateText();
                    viewModelStateCheckboxVisible = viewModelStateValue.getHasCheckboxButtons();
                    viewModelStateSelectionVisible = viewModelStateValue.getData().isSelectionVisible();
                }
                // read viewModel.State.uxSelectionSorting
                uxSelectionSorting = viewModelStateValue.getData();
            }
            if (uxSelectionSorting != null) {
                if ((dirtyFlags & 0xbL) != 0) {
                    uxSelectionSortingIsSelectionVisible = uxSelectionSorting.isSelectionVisible();
                    uxSelectionSortingUpdateText = uxSelectionSorting.getUpdateText();
                    uxSelectionSortingSelectionItems = uxSelectionSorting.getSelectionItems();
                    uxSelectionSortingSortingItems = uxSelectionSorting.getSortingItems();
                    uxSelectionSortingIsSortingVisible = uxSelectionSorting.isSortingVisible();
                    uxSelectionSortingUxSortingStyle = uxSelectionSorting.getUxSortingStyle();
                }
                // read viewModel.State.uxSelectionSorting.checkboxButtonList
                uxSelectionSortingCheckboxButtonList = uxSelectionSorting.getCheckboxButtonList();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When the state value or its data is null, the booleans stay false and the texts and
            // lists stay null, and these adapters receive those defaults.
            BindingAdapterFunctions.setVisibleFlag(this.icon, viewModelStateSelectionVisible);
            BindingAdapterFunctions.setVisibleFlag(this.checkList, viewModelStateCheckboxVisible);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, uxSelectionSortingIsSelectionVisible);
            BindingAdapterFunctions.setSortingStyleDrawable(this.titleText, uxSelectionSortingUxSortingStyle);
            BindingAdapterFunctions.setSelectedSortText(this.titleText, uxSelectionSortingSelectionItems);
            BindingAdapterFunctions.setVisibleFlag(this.descriptionText, uxSelectionSortingIsSortingVisible);
            BindingAdapterFunctions.setSortingStyleDrawable(this.descriptionText, uxSelectionSortingUxSortingStyle);
            BindingAdapterFunctions.setSelectedSortText(this.descriptionText, uxSelectionSortingSortingItems);
            BindingAdapterFunctions.setVisibleFlag(this.countText, viewModelStateCountVisibility);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.countText, uxSelectionSortingUpdateText, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.filterClickListener);
            // Applied once on the first pass; later state changes do not reapply the fixed-size
            // flag.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.checkList, true);
            this.titleText.setOnClickListener(this.selectionClickListener);
            this.descriptionText.setOnClickListener(this.sortingClickListener);
            this.countText.setOnClickListener(this.updateClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for every bit, so both a new list and a new handler reach the RecyclerView.
            CheckButtonRecyclerView.bindCheckButtonItems(this.checkList, handler, uxSelectionSortingCheckboxButtonList);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        actions.ActionMediator uxItem = this.uxItem;
        UxComponentViewModel viewModel = this.toggleItem;

        // Each case calls getState and reads its current value at tap time, so a tap forwards the
        // action of the latest state. A missing handler, view model, flow or value drops the tap.
        switch(sourceId) {
            // Icon tap (id 2) sends getSelectionTap().
            case 2: {
                if (uxItem != null && viewModel != null) {
                    StateFlow viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        SelectionAndSortingButtonAndCheckButtonListUIModel viewModelStateValue = (SelectionAndSortingButtonAndCheckButtonListUIModel) viewModelState.getValue();
                        if (viewModelStateValue != null) {
                            uxItem.onClick(callbackArg_0, viewModelStateValue.getSelectionTap());
                        }
                    }
                }
                break;
            }
            // Count text tap (id 1) also sends getSelectionTap().
            case 1: {
                if (uxItem != null && viewModel != null) {
                    StateFlow viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        SelectionAndSortingButtonAndCheckButtonListUIModel viewModelStateValue = (SelectionAndSortingButtonAndCheckButtonListUIModel) viewModelState.getValue();
                        if (viewModelStateValue != null) {
                            uxItem.onClick(callbackArg_0, viewModelStateValue.getSelectionTap());
                        }
                    }
                }
                break;
            }
            // Only the description text, id 4, forwards getSortingTap; ids 1, 2 and 3 all forward
            // getSelectionTap.
            case 4: {
                if (uxItem != null && viewModel != null) {
                    StateFlow viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        SelectionAndSortingButtonAndCheckButtonListUIModel viewModelStateValue = (SelectionAndSortingButtonAndCheckButtonListUIModel) viewModelState.getValue();
                        if (viewModelStateValue != null) {
                            uxItem.onClick(callbackArg_0, viewModelStateValue.getSortingTap());
                        }
                    }
                }
                break;
            }
            case 3: {
                if (uxItem != null && viewModel != null) {
                    StateFlow viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        SelectionAndSortingButtonAndCheckButtonListUIModel viewModelStateValue = (SelectionAndSortingButtonAndCheckButtonListUIModel) viewModelState.getValue();
                        if (viewModelStateValue != null) {
                            uxItem.onClick(callbackArg_0, viewModelStateValue.getSelectionTap());
                        }
                    }
                }
                break;
            }
        }
        return;
    }
}
