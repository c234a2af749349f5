/*
 * Binds a store filter group to a recycler view and a store-name label. Each setter stores its
 * value, sets a dirty bit, notifies and asks for a rebind. executeBindings takes the bits, derives
 * the title, a visibility flag and the item list, and applies them. The recycler is rebound for
 * any bit, while the label is rebound only for an item change or a full invalidation. No
 * observable fields are registered, so only setter calls and invalidateAll start a rebind.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

import java.util.List;

/**
 * Binds a StoreListUIModel and a click handler to the filter recycler and the store name. Dirty
 * bits: 0x1 means the listener was set, 0x2 means mFilterItem was set, and 0x4 means invalidateAll.
 * 0x7 covers any change, while 0x6 covers only item or full invalidation.
 */
public class SearchFilterItemBinding extends FilterItemStoreListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 makes hasPendingBindings true until the first pass clears the flags.
     */
    private long dirtyFlags = -1L;

    public SearchFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, so all three slots come from binding-tagged views: 0 is the root
        // layout, 1 the store name and 2 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (SearchFilterItemRecyclerView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.filterItemRecyclerView.setTag(null);

        this.storeNameView.setTag(null);

        setRootTag(root);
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
        synchronized (this) {
            // This assigns 0x4 and replaces any pending bits. 0x4 lies inside both masks, so both
            // the recycler and the label are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps setter calls made during the pass from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActionMediator mItemClickListener = this.mItemClickListener;
        FilterItemUIModel.StoreListUIModel mFilterItem = this.mFilterItem;

        List filterItems = null;
        boolean visibleFlag = false;
        String storeNameViewText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A listener-only change, dirty 0x1, skips this block. Its defaults are never used,
            // because the label update below also requires 0x6.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mFilterItem != null) {
                    storeNameViewText = mFilterItem.getTitle();
                }
                // visibleFlag is true whenever the title is null, and that includes a null
                // mFilterItem.
                if (storeNameViewText == null) {
                    visibleFlag = true;
                }
            }

            // The item list is read for any bit because the recycler takes the list and the
            // listener together. With dirty 0x1, the same list is rebound with the new listener.
            if (mFilterItem != null) {
                filterItems = mFilterItem.getItemList();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The five trailing nulls supply no values for the adapter's remaining parameters.
            SearchFilterItemRecyclerView.bindFilterItems(
                    this.filterItemRecyclerView,
                    filterItems,
                    mItemClickListener,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameView, storeNameViewText);

            // For example, the title "Shop" sets the text and passes visibleFlag false. A null
            // title, or a null mFilterItem, passes true.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.storeNameView, visibleFlag);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the id for mItemClickListener and 49 is the id for mFilterItem, matching the ids each
        // setter reports. Any other id returns false.
        if (1 == variableId) {
            setItemClickListener((ActionMediator) variable);
            return true;
        } else if (49 != variableId) {
            return false;
        } else {
            setFilterItem((FilterItemUIModel.StoreListUIModel) variable);
            return true;
        }
    }

    @Override
    public void setItemClickListener(@Nullable ActionMediator clickListener) {
        this.mItemClickListener = clickListener;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // Reports id 1, the id that setVariable maps to the click listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFilterItem(@Nullable FilterItemUIModel.StoreListUIModel model) {
        this.mFilterItem = model;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * With no observed fields, no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int v) {
        return false;
    }
}
