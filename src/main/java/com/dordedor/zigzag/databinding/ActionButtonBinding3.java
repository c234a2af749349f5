/*
 * Binds one Button to a filter item and a click mediator. Each setter stores its value, sets a
 * dirty bit (0x1 mediator, 0x2 item, 0x4 full refresh) and requests a rebind. executeBindings
 * later pushes the item's text and selected state to the button. The click listener is installed
 * only on a full refresh, and the mediator is read when a click happens, not bound to the view.
 * Clicks come back through a ClickCallback with source id 1 into onClickAt, which forwards the
 * clicked view and the current item to the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ActionButtonBinding3 extends ShopFilterButtonBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final android.widget.Button button;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x4 before any binding runs.
     */
    private long dirtyFlags = -1;
    public ActionButtonBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Only one view is mapped: the root Button itself, which lands at binding index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding3(DataBindingComponent bindingComponent, View view,
                                 Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.button = (android.widget.Button) bindings[0];
        this.button.setTag(null);
        setRootTag(view);
        // Created once and reused for every click; id 1 is the source id that onClickAt receives.
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // Ids 1 and 49 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, meaning the variable was not accepted.
        if (1 == variableId) {
            setFilterButton((ActionMediator) variable);
            return true;
        }
        if (49 == variableId) {
            setFilterItem((com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilterButton(@Nullable ActionMediator FilterButton) {
        this.filterButton = FilterButton;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterItem(@Nullable com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel FilterItem) {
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
        com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel filterItem = this.filterItem;
        java.lang.String filterItemValue = null;
        boolean filterItemIsSelected = false;
        // Mask 0x6 covers an item change or a full refresh. A null item leaves the text null and
        // the selection false, so the button is cleared rather than left stale. A mediator-only
        // change (0x1) fails this test, so nothing is rebound.
        if ((dirtyFlags & 0x6L) != 0 && filterItem != null) {
            // read FilterItem.value
            filterItemValue = filterItem.getValue();
            // read FilterItem.isSelected
            filterItemIsSelected = filterItem.isSelected();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and selection are always reapplied together, so a change to either one of the
            // item's values refreshes both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, filterItemValue);
            BindingAdapterFunctions.applySelected(this.button, filterItemIsSelected);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filterButton
        ActionMediator filterButton = this.filterButton;
        // filterItem
        com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel filterItem = this.filterItem;



        // The fields were copied to locals first; with no mediator set the click is dropped, while
        // a null item is still forwarded.
        if (filterButton != null) {
            filterButton.onClick(callbackArg_0, filterItem);
        }
    }
}
