/*
 * Binds a Filter to one ZTextTabItem, which is also the root, showing the filter's name and
 * selected state, and sends taps to an ActionMediator with that filter. Bit 0x1 marks the
 * listener, 0x2 the filter and 0x4 the setup pass that attaches the click callback. The listener
 * and filter are read when the tap happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

public class FilterTabItemBindingImpl extends ZTextTabFilterItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FilterTabItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot only: the tab item at index 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextTabItem) bindings[0]
            );
        this.tabItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidate reattaches the listener and
                // refreshes the text and selection.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 49 match notifyPropertyChanged in the setters; other ids return false.
        if (1 == variableId) {
            setSelectedOption((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setFilter((Filter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedOption(@androidx.annotation.Nullable ActionMediator Variable) {
        this.selectedOption = Variable;
        synchronized(this) {
            // No step in executeBindings checks 0x1 alone, since the listener is used only in
            // onClickAt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilter(@androidx.annotation.Nullable Filter Variable) {
        this.filter = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String FilterName = null;
        boolean FilterSelected = false;
        Filter filter = this.filter;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null filter leaves the name null and selected false, so the tab shows no text and
            // appears unselected.
            if (filter != null) {
                // read Filter.name
                FilterName = filter.getName();
                // read Filter.selected
                FilterSelected = filter.getSelected();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the first bind or after invalidateAll.
            this.tabItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabItem.setText(FilterName);
            BindingAdapterFunctions.setTabSelected(this.tabItem, FilterSelected);
        }
    }
    @Override
    public final void onClickAt(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        // listener
        ActionMediator listener = selectedOption;
        // filter
        Filter filter = this.filter;

        // Only the listener is null-checked, so a tap before setFilter passes a null filter to the
        // mediator.
        if ((listener) != (null)) {
            listener.onClick(arg0, filter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}
