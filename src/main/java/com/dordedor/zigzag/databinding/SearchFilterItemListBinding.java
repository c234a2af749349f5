/*
 * Binds a grid-list filter model and a click mediator onto a SearchFilterItemRecyclerView through
 * its static bindFilterItems. The setters mark the mediator (0x1) or the model (0x2), and
 * invalidateAll sets 0x4. When any of these bits is set, executeBindings reads the model's item
 * list and span count and hands them over together with the mediator. Nothing reaches the list
 * until a mediator has been set.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

import java.util.List;


public class SearchFilterItemListBinding extends FilterItemGridListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public SearchFilterItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root recycler view at index 0, which the parent exposes as rvFilterItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchFilterItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SearchFilterItemRecyclerView) bindings[0]
            );
        this.rvFilterItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-setup bit; like the other two bits it falls inside the 0x7 mask.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 49 are accepted; the model must be a GridListUIModel, or the cast throws
        // ClassCastException.
        if (1 == variableId) {
            setFilterItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setFilterModel((FilterItemUIModel.GridListUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable ActionMediator ClickListener) {
        this.mFilterItem = ClickListener;
        synchronized(this) {
            // Unlike a bit for a handler that is only read at click time, this bit triggers a full
            // re-push of the items, because the mediator is passed into bindFilterItems.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterModel(@Nullable FilterItemUIModel.GridListUIModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            // A new model re-pushes both its list and its span count on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this point sets its bit for the following pass.
            mDirtyFlags = 0;
        }
        int filterModelSpanCount = 0;
        // The mediator is read once here, so the same value is used for the whole pass.
        ActionMediator clickListener = this.mFilterItem;
        List<FilterItemUIModel.GridUIModel> filterModelItems = null;
        FilterItemUIModel.GridListUIModel filterModel = mFilterModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, a null list and a span count of 0 are what reach
                // bindFilterItems.
                if (filterModel != null) {
                    // read filterModel.getItemList()
                    filterModelItems = filterModel.getItemList();
                    // read filterModel.getSpanCount()
                    filterModelSpanCount = filterModel.getSpanCount();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setClickListener alone leaves dirtyFlags at 0x1. 0x1 & 0x7 is non-zero, so
            // items and span count are pushed again with the new handler.
            // The list adapter takes a non-null mediator: until the listener is set, the items wait.
            if (clickListener != null) {
                SearchFilterItemRecyclerView.bindFilterItems(this.rvFilterItems, filterModelItems, clickListener, filterModelSpanCount, null, null, null, null);
            }
        }
    }
}
