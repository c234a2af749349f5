/*
 * Binds a single ZTextTabItem to a UxSearchResultCategoryFilterTabItem: the item's name becomes
 * the tab text and its selected flag goes through applySelected. Clicks pass through a
 * ClickCallback made in the constructor to onClickAt, which hands the clicked view and the current
 * tab item to the ItemClickHandler stored as searchViewModel. Each setter marks its dirty bit and
 * requests a rebind, and no observable fields are registered.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchResultCategoryTabBinding extends com.dordedor.zigzag.databinding.ViewUxSearchCategorySubCategoryItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits: 0x1 click handler, 0x2 tab item, 0x4 rebind all
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public SearchResultCategoryTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchResultCategoryTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab item is the root view, slot 0, and no LiveData fields are observed.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.tab.text.ZTextTabItem) bindings[0]
            );
        this.tabItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 is the click handler, stored as searchViewModel, and id 49 the tab item; other ids
        // return false.
        if (1 == variableId) {
            setSearchViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilterTabItem((com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterTabItem(@Nullable com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTabItem FilterTabItem) {
        this.filterTabItem = FilterTabItem;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterTabItemName = null;
        com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTabItem filterTabItem = this.filterTabItem;
        boolean filterTabItemSelected = false;

        // 0x6 is the tab-item bit plus full rebind; a change of only the click handler (0x1) skips
        // text and selection, since the handler is read at click time.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item gives null text and selected false.
                if (filterTabItem != null) {
                    // read filterTabItem.name
                    filterTabItemName = filterTabItem.getName();
                    // read filterTabItem.selected
                    filterTabItemSelected = filterTabItem.getSelected();
                }
        }
        // The listener is attached only on a full rebind; it needs no new binding when the handler
        // changes because it reads the handler on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tabItem.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabItem.setText(filterTabItemName);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.tabItem, filterTabItemSelected);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        // searchViewModel
        com.dordedor.zigzag.databinding.ItemClickHandler searchViewModel = this.searchViewModel;
        // filterTabItem
        com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTabItem filterTabItem = this.filterTabItem;
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;



        // Handler and item were read once into locals; with no handler the click is dropped, while
        // a null item is still passed on.
        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {



            searchViewModel.onClick(arg0, filterTabItem);
        }
    }
}
