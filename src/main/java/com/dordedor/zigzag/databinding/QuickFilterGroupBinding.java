/*
 * Passes a quick filter group's filter list and an action mediator to one group view. The mediator
 * setter sets bit 0x1, the group model setter 0x2 and invalidateAll 0x4. executeBindings reads the
 * filter list only when the model bit or the full bit is set and hands over the mediator only when
 * its own bit or the full bit is set. Nulls are passed through: a null model gives setData a null
 * list, and a null mediator is set as it is.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import actions.ActionMediator;

public class QuickFilterGroupBinding extends UxItemSearchQuickFilterGroupBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsQuickFilterGroupView quickFilterGroupView;

    // long is large enough to support 64 bindings
    private long mDirtyFlags = -1L;

    public QuickFilterGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuickFilterGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the group view is held here because the parent constructor
        // takes no views.
        super(bindingComponent, root, 0);
        this.quickFilterGroupView = (com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsQuickFilterGroupView) bindings[0];
        this.quickFilterGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x5, so a full pass sets data and mediator.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 is the mediator and 49 the group model; other ids return false.
            setComponent((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setFilterGroupModel((com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase.SearchQuickFilterGroupUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@androidx.annotation.Nullable ActionMediator Component) {
        this.component = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterGroupModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase.SearchQuickFilterGroupUIModel FilterGroupModel) {
        this.filterGroupModel = FilterGroupModel;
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
        ActionMediator component = this.component;
        List filterGroupModelFilters = null;
        com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase.SearchQuickFilterGroupUIModel filterGroupModel = this.filterGroupModel;

        // 0x6 is the model bit or the full bit; after setComponent alone, dirtyFlags is 0x1 and
        // 0x1 & 0x6 is 0, so the list is neither read nor reset.
        if ((dirtyFlags & 0x6L) != 0) {
            if (filterGroupModel != null) {
                // read filterGroupModel.filters
                filterGroupModelFilters = filterGroupModel.getData();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The list is raw, so its element type is not checked here.
            this.quickFilterGroupView.setData(filterGroupModelFilters);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is the mediator bit or the full bit; a null mediator is passed to the view as it
            // is.
            this.quickFilterGroupView.setActionMediator(component);
        }
    }
}
