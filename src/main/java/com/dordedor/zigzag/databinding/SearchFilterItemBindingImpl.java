/*
 * Binds a layout whose only view is a SearchFilterItemRecyclerView to two variables, an
 * ActionMediator item and a BreadcrumbUIModel view model. Either setter sets a dirty bit and
 * requests a rebind. executeBindings then passes the view model's item list and the item to
 * SearchFilterItemRecyclerView.bindFilterItems. No observed fields are registered, so a rebind
 * happens only through the setters or invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

import java.util.List;

import actions.ActionMediator;

public class SearchFilterItemBindingImpl extends FilterItemBreadcrumbListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the root is the only mapped view and sits in slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    
    public SearchFilterItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The bindings array has one slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (SearchFilterItemRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionMediator item = mItem;
        FilterItemUIModel.BreadcrumbUIModel viewModel = mViewModel;
        List viewModelValuesItemList = null;

        // Any of the three bits reaches this point; a null view model leaves the list null, and
        // bindFilterItems is still called with it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelValuesItemList = viewModel.getItemList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list and the item are passed on every pass, even when only one of them changed;
            // the other arguments are fixed as null or true.
            SearchFilterItemRecyclerView.bindFilterItems(this.recyclerView, viewModelValuesItemList, item, null, true, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the item and id 49 the view model; the cast happens after the id match, so
        // a value of the wrong type under a matching id throws ClassCastException.
        if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setViewModel((FilterItemUIModel.BreadcrumbUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ActionMediator Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the item variable id, the same id setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable FilterItemUIModel.BreadcrumbUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
