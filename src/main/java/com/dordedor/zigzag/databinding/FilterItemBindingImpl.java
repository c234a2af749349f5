/*
 * Binds a TextAndSortingUiModel to three TextViews inside a ConstraintLayout root: a title, a sort
 * label and a subtitle that takes clicks. executeBindings reads the model's title, subtitle,
 * sorting list and hasSorting flag in one pass and passes them to BindingAdapterFunctions. Clicks
 * on the subtitle reach onClickAt, which sends the model's sorting tap to the ActionMediator. The
 * setters set bit 0x1 for the model and bit 0x2 for the view model, and invalidateAll sets bit 0x4
 * for a full bind.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;
import app.ui.TextUIModel;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel;

import java.util.List;

public class FilterItemBindingImpl extends TextAndSortingItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots. Index 0 is the root layout, and indexes 1 to 3 are the three
        // TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.sortText.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first bind, which runs on bit 0x4,
        // has a listener ready to attach.
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // Id 49 goes to setSortingItem and id 1 goes to setViewModel. Any other id returns false.
        if (49 == variableId) {
            setSortingItem((TextAndSortingUiModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortingItem(@Nullable TextAndSortingUiModel SortingItem) {
        this.sortingItem = SortingItem;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask but not the 0x4 test. A new model therefore rebinds
            // all three texts without attaching the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The click handler reads viewModel at click
            // time, so a new view model takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            boolean sortingItemHasSorting = false;
            TextUIModel sortingItemTitle = null;
            List<Filter> sortingItemFilterOptions = null;
            TextUIModel sortingItemSelectedItemText = null;
            String sortingItemTitleTextContent = null;
            String sortingItemSelectedItemTextTextContent = null;
            boolean sortingItemTitleIsEmpty = false;
            boolean sortingItemSelectedItemTextIsEmpty = false;
            TextAndSortingUiModel sortingItem = this.sortingItem;

            // 0x5 matches the model bit (0x1) or the full-bind bit (0x4). With only 0x2 set, this
            // block and the output block below are both skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (sortingItem != null) {
                        // read sortingItem.hasSorting()
                        sortingItemHasSorting = sortingItem.hasSorting();
                        // read sortingItem.getTitle()
                        sortingItemTitle = sortingItem.getMainTitle();
                        sortingItemFilterOptions = sortingItem.getSortingList();
                        sortingItemSelectedItemText = sortingItem.getSubTitle();
                    }

                    // The text content stays null when either the model or its title is null.
                    if (sortingItemTitle != null) {
                        sortingItemTitleTextContent = sortingItemTitle.getText();
                    }
                    if (sortingItemSelectedItemText != null) {
                        sortingItemSelectedItemTextTextContent = sortingItemSelectedItemText.getText();
                    }

                    // TextUtils.isEmpty treats null as empty. A null model therefore leaves both
                    // text contents null, makes both flags true, and passes true to setGoneState
                    // for titleText and sortText.
                    sortingItemTitleIsEmpty = TextUtils.isEmpty(sortingItemTitleTextContent);
                    sortingItemSelectedItemTextIsEmpty = TextUtils.isEmpty(sortingItemSelectedItemTextTextContent);
            }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctions.setGoneState(this.titleText, sortingItemTitleIsEmpty);
            BindingAdapterFunctions.setUxText(this.titleText, sortingItemTitle);
            // The subtitle's visibility comes from hasSorting, and its text is chosen by
            // setSelectedSortText from the sorting list. getSubTitle feeds sortText instead.
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, sortingItemHasSorting);
            BindingAdapterFunctions.setSelectedSortText(this.subtitleText, sortingItemFilterOptions);
            BindingAdapterFunctions.setGoneState(this.sortText, sortingItemSelectedItemTextIsEmpty);
            BindingAdapterFunctions.setUxText(this.sortText, sortingItemSelectedItemText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only subtitleText receives the click listener; the title and the sort label get
            // none.
            this.subtitleText.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        ActionMediator viewModel = this.viewModel;
        TextAndSortingUiModel sortingItem = this.sortingItem;

        // Both values are read when the click happens, and getSortingTap is called only when both
        // the mediator and the model are set.
        if (viewModel != null && sortingItem != null) {
            viewModel.onItemClick(callbackArg_0, sortingItem.getSortingTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortingItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
