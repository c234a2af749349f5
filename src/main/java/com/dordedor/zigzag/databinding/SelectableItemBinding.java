/*
 * Binds a review filter bar laid out over several root views: a close button, a filter
 * RecyclerView and a title. Two variables arrive through setVariable or their setters: an
 * ItemClickHandler and a ReviewFilterUIModel. executeBindings derives the close button's selected
 * state and visibility from the filter model. Clicks go through a ClickCallback that calls
 * onClickAt, which reads the handler and model at click time and passes the model's custom info
 * checkbox action to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SelectableItemBinding extends ReviewListFilterBarBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mboundView1;

    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans all roots for three binding slots, and the superclass is given only
        // the first root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[0]
            , (TextView) bindings[2]
            );
        this.buttonClose.setTag(null);
        this.recyclerFilters.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(roots);
        // The listener is created before invalidateAll so the first pass can attach it to the
        // close button.
        mboundView1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks, so a full pass attaches the click listener and applies
                // the filter state.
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
        // Id 1 is the handler and 49 the filter model; other ids return false.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilterModel((ReviewListItem.ReviewFilterUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
                // 0x1 is outside every view mask, so a new handler changes no view. The click
                // reads handler when it fires.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable ReviewListItem.ReviewFilterUIModel filterModel) {
        this.filterModel = filterModel;
        synchronized(this) {
                // 0x2 falls in the filter-state mask 0x6 but not the listener bit 0x4, so a new
                // model does not reattach the listener.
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
        boolean filterModelIsCustomFilterExists = false;
        ReviewListItem.ReviewFilterUIModel filterModel = this.filterModel;
        boolean filterModelHasCheckedFilterItem = false;

        // With a null model both values stay false, so the close button ends up unselected and
        // setVisible receives false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (filterModel != null) {
                    filterModelHasCheckedFilterItem = filterModel.isFilterCheckedExists();
                    filterModelIsCustomFilterExists = filterModel.isCustomFilterExists();
                }
        }
        // Set only on full invalidation; variable changes need no new listener because onClickAt
        // reads them at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonClose.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Selected state follows whether any filter item is checked; visibility follows
            // whether a custom filter exists.
            this.buttonClose.setSelected(filterModelHasCheckedFilterItem);
            BindingAdapterFunctions.setVisible(this.buttonClose, filterModelIsCustomFilterExists);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler handler = this.handler;
        ReviewListItem.ReviewFilterUIModel filterModel = this.filterModel;
        // A click before both variables are set does nothing.
        if (handler != null && filterModel != null) {
            // sourceId is not checked because this binding creates only one callback.
            handler.onFilterClick(callbackArg_0, filterModel.getCustomInfoCheckBoxAction());
        }
    }
    /* dirty flags: 0x1 handler, 0x2 filterModel, 0x4 invalidate all */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
