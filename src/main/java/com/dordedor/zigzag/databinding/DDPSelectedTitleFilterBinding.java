/*
 * Binds a selected-filter header: a title showing the current sorting name, a RecyclerView of
 * checkbox filter entries and a text with the formatted total count. The bound item supplies four
 * StateFlows (has-items, total count, filter list and sorting), which are observed under local
 * field ids 0 to 3. A new value arrives through onFieldChange, which sets that flow's dirty bit so
 * the base class schedules executeBindings. Setting the item sets bit 0x10 and invalidateAll sets
 * bit 0x20. Each step in executeBindings runs only when one of its bits is set, and every mask
 * includes both of these, so a new item or a full refresh redoes everything tied to the item. A
 * click on the title calls the item's sort action.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.dordedor.zigzag.component.domain.model.SelroVanItem;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedTitleFilterItemChild;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedTitleFilterView;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import selrovan.DDPCheckboxFilterChildUIModel;

import java.util.List;

public class DDPSelectedTitleFilterBinding extends DdpChildSelectedTitleFilterItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final DDPSelectedTitleFilterView filterView;

    @Nullable
    private final View.OnClickListener clickCallback;

    private long dirtyFlags;

    public DDPSelectedTitleFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four views are located: index 0 is the root filter view, and 1 to 3 are the list, the
        // count text and the title handed to the parent constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DDPSelectedTitleFilterBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 4 passed up is the number of observed local fields, one slot for each StateFlow
        // registered in executeBindings.
        super(bindingComponent, view, 4, (RecyclerView) objects[1], (AppCompatTextView) objects[3],
                (TextView) objects[2]);
        this.dirtyFlags = -1L;
        this.filterView = (DDPSelectedTitleFilterView) objects[0];
        this.filterView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.filterText.setTag(null);
        setRootTag(view);
        // Only one click callback exists, so onClickAt does not look at its id.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    //region StateFlow
    private boolean onFilterListChanged(StateFlow<List<DDPCheckboxFilterChildUIModel>> filterList, int fieldId) {
        // Only field id 0 marks a change; any other id returns false, which tells the base class
        // no rebind is needed, and the same holds for the three handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 2, the filter-list flow, maps to bit 0x4.
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onSelectedChanged(StateFlow<Boolean> hasItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0, the has-items flow, maps to bit 0x1 despite the method name.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onTitleItemChanged(StateFlow<SelroVanItem> dddpFilterItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 3, the sorting flow, maps to bit 0x8.
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onCountChanged(StateFlow<Integer> totalCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 1, the total-count flow, maps to bit 0x2.
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    //endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DDPSelectedTitleFilterItemChild selectedItem = this.selectedItem;
        // These defaults stand when a block is skipped or when the item or a flow is null: count
        // 0, single select, and null for the rest. Only blocks whose bits are set below apply
        // values to views, so a default never overwrites a view whose input did not change.
        int totalCount = 0;
        boolean multiSelect = false;
        Boolean hasItems = null;
        List<DDPCheckboxFilterChildUIModel> filterItemList = null;
        String sortingName = null;
        Function1<DDPCheckboxFilterChildUIModel, Unit> getOnFilterClick = null;
        // 0x3f covers all six bits, and each inner mask pairs one flow bit with 0x30 (new item or
        // full refresh). Example: a new total count alone leaves the flags at 0x2, so only the
        // 0x32 block reads its flow and only the count text is updated.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30L) != 0L && selectedItem != null) {
                multiSelect = selectedItem.isMultiSelect();
                getOnFilterClick = selectedItem.getOnFilterClick();
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                StateFlow<Boolean> selectedItemHasItems = null;
                if (selectedItem != null) {
                    selectedItemHasItems = selectedItem.getHasItems();
                }
                // Registering again on each pass keeps slot 0 on the current item's flow; with no
                // item, null is passed, so the slot stops following the previous item's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedItemHasItems);
                if (selectedItemHasItems != null) {
                    hasItems = selectedItemHasItems.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                StateFlow<Integer> selectedItemTotalCount = null;
                if (selectedItem != null) {
                    selectedItemTotalCount = selectedItem.getTotalCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedItemTotalCount);
                // safeUnbox turns a missing flow or a null value into 0.
                totalCount = ViewDataBinding.safeUnbox(selectedItemTotalCount != null ? selectedItemTotalCount.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                StateFlow<List<DDPCheckboxFilterChildUIModel>> selectedItemFilterItemList = null;
                if (selectedItem != null) {
                    selectedItemFilterItemList = selectedItem.getFilterItemList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedItemFilterItemList);
                if (selectedItemFilterItemList != null) {
                    filterItemList = selectedItemFilterItemList.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                StateFlow<SelroVanItem> selectedItemSorting = null;
                if (selectedItem != null) {
                    selectedItemSorting = selectedItem.getSorting();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedItemSorting);
                SelroVanItem selectedItemSortingValue = null;
                if (selectedItemSorting != null) {
                    selectedItemSortingValue = selectedItemSorting.getValue();
                }
                // The sorting name stays null when the flow or its current value is null.
                if (selectedItemSortingValue != null) {
                    sortingName = selectedItemSortingValue.getName();
                }
            }
        }
        if ((0x34L & dirtyFlags) != 0L) {
            this.filterView.setFilterItemList(filterItemList);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.filterView.setOnClickFilter(getOnFilterClick);
            // multiSelect drives the title's visibility and comes only from the item, so it
            // changes only with a new item or a full refresh.
            BindingAdapterFunctions.setVisibleFlag(this.titleText, multiSelect);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapterFunctions.setVisibleFlag(this.recyclerView, hasItems);
            // The same hasItems value, which may be null, drives both the list and the count text
            // through two different adapters.
            BindingAdapterFunctions.setGoneState(this.filterText, hasItems);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The title listener is attached only on a full refresh (0x20); the sort action it
            // triggers is read from the item at click time.
            this.titleText.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, sortingName);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingAdapterFunctions.setFormattedTotalCount(this.filterText, totalCount);
        }
    }

    @Override
    public void setSelectedItem(@Nullable DDPSelectedTitleFilterItemChild selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int clickCallbackId, View sourceView) {
        // Does nothing when no item is set or the item has no sort action.
        DDPSelectedTitleFilterItemChild selectedItem = this.selectedItem;
        if (selectedItem != null) {
            Function0<Unit> onSortClick = selectedItem.getOnSortClick();
            if (onSortClick != null) {
                onSortClick.invoke();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (49 == variableId) {
            setSelectedItem((DDPSelectedTitleFilterItemChild) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the slots used in executeBindings: 0 has-items, 1 total count, 2
        // filter list, 3 sorting. Unknown ids return false.
        switch (localFieldId) {
            case 3:
                return onTitleItemChanged((StateFlow) object, fieldId);
            case 2:
                return onFilterListChanged((StateFlow) object, fieldId);
            case 1:
                return onCountChanged((StateFlow) object, fieldId);
            case 0:
                return onSelectedChanged((StateFlow) object, fieldId);
        }
        return false;
    }
}
