/*
 * Binds the reset button of a filter list. The button gets one click listener on the first pass,
 * and each click passes the current filter's action to the current item handler. setItem and
 * setFilter only store their values and set flags 0x1 and 0x2, which executeBindings never tests,
 * so setting them changes no view. onClickAt reads both values at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class FilterButtonBinding extends ReviewListItemFilterListResetItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageButton filterButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FilterButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the ImageButton is both the root and the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.filterButton = (android.widget.ImageButton) bindings[0];
        this.filterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on. The listener is therefore set on
                // the first pass and again after each invalidateAll.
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
        // Ids other than 1 and 49 return false and change nothing.
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilter((com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.ResetUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // Sets bit 0x1, which no mask tests, so the rebind this requests leaves the button as
            // it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.ResetUiModel Filter) {
        this.filter = Filter;
        synchronized(this) {
            // No view depends on the filter. The flag only schedules a rebind, and filter is read
            // when the button is clicked.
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
        // The listener reads item and filter on every click, so it does not need to be reattached
        // when either value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.filterButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg0, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // filter
        com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.ResetUiModel model = filter;
        // item
        ItemClickHandler modelItem = item;

        // If either value is still null when the button is clicked, the click does nothing.
        // Otherwise the handler receives the clicked view and the reset model's action.
        if (modelItem != null && model != null) {


            modelItem.onClick(callbackArg_0, model.getAction());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}
