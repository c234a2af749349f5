/*
 * Binds a filter tab, a FrameLayout holding a text tab item and a horizontal divider, to a Filter
 * and an ActionMediator. setSelection and setFilter store their value, set dirty bit 0x1 or 0x2,
 * notify the property and request a rebind. executeBindings reads the filter's name and selected
 * state to set the tab text, its selected look and the divider's visibility. It attaches the click
 * listener on a full invalidation. A click reaches onClickAt, which passes the view and the
 * current filter to the selection mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.divider.ZDividerHorizontal2;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

import actions.ActionMediator;

public class FilterTabItemBinding extends ZTextTabFilterItemWithLineBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ZDividerHorizontal2 divider;
    /**
     * The one listener, built in the constructor and attached to the tab item; clicks come back
     * through onClickAt.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FilterTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the container, 1 the tab item handed to the superclass, 2 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ZTextTabItem) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (ZDividerHorizontal2) bindings[2];
        this.divider.setTag(null);
        this.tabItem.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, driven by bit 0x4, has a listener to
        // attach.
        mCallback1 = new ClickCallback(this, 1);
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
        // Ids 1 and 49 select the two variables; anything else returns false.
        if (1 == variableId) {
            setSelection((ActionMediator) variable);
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
    public void setSelection(@Nullable ActionMediator Selection) {
        this.selection = Selection;
        synchronized(this) {
            // Bit 0x1 is outside every mask executeBindings tests, so a new selection redraws
            // nothing; onClickAt reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable Filter Filter) {
        this.filter = Filter;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so a new filter refreshes the text, selected state and
            // divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterNameAsNModel = null;
        Filter filter = this.filter;
        boolean selected = false;

        // 0x6 is filter bit 0x2 combined with invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null filter the name stays null and selected stays false, so the tab gets
            // null text, an unselected look and divider flag false.
            if (filter != null) {
                    // read filter.getName()
                filterNameAsNModel = filter.getName();
                    // read filter.getSelected()
                selected = filter.getSelected();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.divider, selected);
            this.tabItem.setText(filterNameAsNModel);
            BindingAdapterFunctions.applySelected(this.tabItem, selected);
        }
        // The listener is attached only when bit 0x4 is set, which invalidateAll sets exclusively.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tabItem.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // Both fields are read at click time, so the latest values set since the last pass are
        // used.
        Filter filter = this.filter;
        ActionMediator selection = this.selection;

        boolean selectionJavaLangObjectNull = (selection) != (null);
        // With no mediator the click is dropped; the filter is passed even when null.
        if (selectionJavaLangObjectNull) {

            selection.onItemClick(callbackArg_0, filter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}
