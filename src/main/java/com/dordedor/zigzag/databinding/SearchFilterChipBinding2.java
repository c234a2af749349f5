/*
 * Binds a SearchFilterChip to a selected-filter model and a click mediator. Each setter stores its
 * value, sets a dirty bit (0x1 mediator, 0x2 filter item, 0x4 full refresh) and requests a rebind.
 * executeBindings then pushes the item's name and icon to the chip, and on a full refresh attaches
 * two ClickCallbacks, one for the chip and one for its action icon. Both land in onClickAt and
 * forward the clicked view and the current item to the mediator, which is read when the click
 * happens rather than bound.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChip;

public class SearchFilterChipBinding2 extends SelectedFilterListItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final SearchFilterChip chip;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final android.view.View.OnClickListener actionIconListener;
    /**
     * Replaced by 0x4 in the constructor's invalidateAll before any binding runs.
     */
    private long dirtyFlags = -1;
    public SearchFilterChipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private SearchFilterChipBinding2(DataBindingComponent bindingComponent, View view,
                                     Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange returns false
        // for every slot.
        super(bindingComponent, view, 0
        );
        this.chip = (SearchFilterChip) bindings[0];
        this.chip.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 let onClickAt tell the chip click from the action-icon click.
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        this.actionIconListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 49 match the ids the setters send to notifyPropertyChanged; any other id
        // returns false, meaning the variable was not accepted.
        if (1 == variableId) {
            setFilter((ActionMediator) variable);
            return true;
        }
        if (49 == variableId) {
            setFilterItem((com.dordedor.zigzag.presentation.model.SelectedFilterUIModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(@Nullable ActionMediator Filter) {
        this.filter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterItem(@Nullable com.dordedor.zigzag.presentation.model.SelectedFilterUIModel FilterItem) {
        this.filterItem = FilterItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SelectedFilterUIModel filterItem = this.filterItem;
        java.lang.String FilterItemNameString = null;
        com.dordedor.zigzag.data.response.model.SearchFilterIcon FilterItemIcon = null;
        // Mask 0x6: item changed or full refresh. A null item leaves name and icon null, and both
        // are still passed to the chip, clearing it. Example: setFilter alone gives 0x1, which
        // fails both the 0x6 and 0x4 tests, so nothing is rebound.
        if ((dirtyFlags & 0x6L) != 0 && filterItem != null) {
            // read FilterItem.name
            FilterItemNameString = filterItem.getName();
            // read FilterItem.icon
            FilterItemIcon = filterItem.getIcon();
        }

        // Both listeners are attached once, on the full refresh from the constructor; because they
        // read the fields at click time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chip.setOnClickListener(this.clickListener);
            this.chip.setActionIconListener(this.actionIconListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.chip.setText(FilterItemNameString);
            this.chip.bindColorIcon(FilterItemIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // The two cases forward the same way; the only thing the mediator can use to tell them
        // apart is the view argument passed by the chip or by its action icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // FilterItem
                com.dordedor.zigzag.presentation.model.SelectedFilterUIModel filterItem = this.filterItem;
                // filter
                ActionMediator filter = this.filter;



                // The fields were copied to locals first; with no mediator set the click is
                // dropped, while a null item is still forwarded.
                if (filter != null) {
                    filter.onClick(callbackArg_0, filterItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // filter
                ActionMediator filter = this.filter;
                // FilterItem
                com.dordedor.zigzag.presentation.model.SelectedFilterUIModel filterItem = this.filterItem;



                if (filter != null) {
                    filter.onClick(callbackArg_0, filterItem);
                }
                break;
            }
        }
    }
}
