/*
 * Binds a filter to a single text tab item and sends its clicks to a handler. Setting the handler
 * or the filter sets a dirty bit and requests a rebind. executeBindings then shows the filter's
 * name and selected state, and it attaches the click listener only on a full rebind. A click reads
 * the current handler and filter at the moment it happens.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

import actions.ActionMediator;

public class TextTabItemBinding2 extends TextTabCategoryItemBinding  implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 is the handler, 0x2 is the filter and 0x4 is a full rebind; the initial -1 is
     * replaced by 0x4 in the constructor.
     */
    private long dirtyFlags = -1L;
    public TextTabItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextTabItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextTabItem) bindings[0]);
        this.tabItem.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handler and id 49 is the filter; any other id returns false.
        if (1 == variableId) {
            setHandler((ActionMediator) variable);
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
    public void setHandler(@Nullable ActionMediator Listener) {
        this.handler = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the handler is read only in
            // onClickAt; the bit still makes hasPendingBindings return true.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable Filter Filter) {
        this.filter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String filterName = null;
        Filter filter = this.filter;
        boolean filterSelected = false;

        // Mask 0x6 covers a filter change or a full rebind. A null filter leaves the name null and
        // selected false, which clears the tab text and unselects it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                    // read filter.selected
                    filterSelected = filter.getSelected();
                }
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tabItem.setText(filterName);
            BindingAdapterFunctions.applySelected(this.tabItem, filterSelected);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // sourceId is always 1, the only callback. A null handler drops the click, while a null
        // filter is still passed on with the clicked view.
        ActionMediator handler = this.handler;
        Filter filter = this.filter;

        if (handler != null) {
            handler.onItemClick(callbackArg_0, filter);
        }
    }
}
