/*
 * Binds a KeywordListUIModel and an ActionMediator to a KeywordRecyclerView plus a LinearLayout.
 * Each setter sets a dirty bit and requests a rebind. executeBindings then hands the keyword list
 * and the listener to the recycler view together. Nothing is observed, so updates happen only when
 * a setter or invalidateAll is called.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class KeywordListBinding extends KeywordCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the -1L start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public KeywordListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KeywordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: neither variable is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.integrated_search.widget.KeywordRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 1 selects the listener and id 49 the view model; any other id is rejected with false.
        if (1 == variableId) {
            setListener((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.KeywordListUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable actions.ActionMediator Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.KeywordListUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        actions.ActionMediator listener = mListener;
        com.dordedor.zigzag.presentation.model.KeywordListUIModel viewModel = mViewModel;
        // Stays null when the view model is null, and that null list is still handed to the
        // recycler view.
        List cockroachViewModelKeywordList = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.keywordList
                cockroachViewModelKeywordList = viewModel.getKeywordList();
            }
        }
        // Fixed size is set only on a full refresh, since it depends on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        // 0x7 covers all three bits. Changing only the listener (bit 0x1) still sends the current
        // list along with it, which keeps the items and their mediator in step.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dordedor.zigzag.presentation.ui.integrated_search.widget.KeywordRecyclerView.setItemsWithMediator(this.recyclerView, cockroachViewModelKeywordList, listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
