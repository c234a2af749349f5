/*
 * Binds a popular-keyword page to a RecyclerView by handing the page's item list and an
 * ActionMediator together to PopularKeywordBindingAdapter.setPopularItems. Setting either variable
 * marks its dirty bit and requests a rebind. executeBindings takes a snapshot of the bits under
 * the lock and repeats the adapter call whenever any bit is set. No observable fields are
 * registered, so only the setters or invalidateAll cause a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class IntegratedSearchListBinding extends com.dordedor.zigzag.databinding.ViewUxSearchPopularKeywordPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits: 0x1 click handler, 0x2 keyword page, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public IntegratedSearchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView is the root itself, bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IntegratedSearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Id 1 carries the ActionMediator under the name searchViewModel, and id 49 the keyword
        // page; other ids return false.
        if (1 == variableId) {
            setSearchViewModel((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setKeywordModel((com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel.PopularKeywordPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable actions.ActionMediator SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setKeywordModel(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel.PopularKeywordPage KeywordModel) {
        this.keywordModel = KeywordModel;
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
        List uiModelItemList = null;
        actions.ActionMediator searchViewModel = this.searchViewModel;
        com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel.PopularKeywordPage keywordModel = this.keywordModel;

        // All three bits share one mask, so a change to just the mediator also re-reads the item
        // list.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null page passes a null list to the adapter.
                if (keywordModel != null) {
                    // read keywordModel.itemList
                    uiModelItemList = keywordModel.getItemList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mediator is passed even when null, so the adapter receives whatever mediator is
            // set at bind time.
            com.dordedor.zigzag.presentation.ui.integrated_search.form.views.PopularKeywordBindingAdapter.setPopularItems(this.recyclerView, uiModelItemList, searchViewModel);
        }
    }
}
