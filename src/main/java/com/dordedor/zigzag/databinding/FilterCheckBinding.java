/*
 * Binds one sale-list header check item. setHeaderItem supplies the filter data that sets the
 * check box state, the button's filter binding and the title text. setHeader supplies the
 * ActionMediator that receives clicks. executeBindings reapplies the data on an item change or a
 * full invalidation, and attaches the click listener only on a full invalidation. That listener
 * calls onClickAt, which reads both variables at click time.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.domain.model.SaleComponent;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.presentation.ui.common.check_button.UxCheckButton;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public class FilterCheckBinding extends SaleListHeaderCheckBoxItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final UxCheckButton mboundView0;
    /**
     * Built once in the constructor with source id 1; it routes clicks on the root button to
     * onClickAt.
     */
    @Nullable
    private final View.OnClickListener mCallback40;

    // 0x1: header, 0x2: headerItem, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    public FilterCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indices 0 to 2 are found by binding tag, and only the image at index 3 is
        // listed in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
    }
    private FilterCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZCheckBoxSmall) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (UxCheckButton) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the callback already exists when the first pass
        // attaches it.
        mCallback40 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleListItem.SaleListHeaderItem headerItem = this.headerItem;
        String headerItemSaleFilterItemName = null;
        boolean headerItemSaleFilterItemSelected = false;
        Filter headerItemFilter = null;
        SaleComponent.SaleFilterItem headerItemSaleFilterItem = null;

        // Mask 0x6 is the headerItem bit or the invalidate-all bit; a header change alone (0x1)
        // matches neither, because the mediator is only read inside onClickAt.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (headerItem != null) {
                        headerItemFilter = headerItem.getFilter();
                        headerItemSaleFilterItem = headerItem.getSaleFilterItem();
                    }
                    // A null sale filter item leaves selected false and name null, so the check
                    // box is unchecked and the title cleared; the filter is still taken from the
                    // header item when that one is present.
                    if (headerItemSaleFilterItem != null) {
                        headerItemSaleFilterItemSelected = headerItemSaleFilterItem.getSelected();
                        headerItemSaleFilterItemName = headerItemSaleFilterItem.getName();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, headerItemSaleFilterItemSelected);
            BindingAdapterFunctions.bindCheckButtonFilter(this.mboundView0, headerItemFilter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerItemSaleFilterItemName);
        }
        // The listener depends on no variable, so it is attached only on a full invalidation such
        // as the constructor's.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback40);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 49 match the ids the two setters pass to notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setHeader((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setHeaderItem((SaleListItem.SaleListHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable ActionMediator Header) {
        this.header = Header;
        // The new mediator takes effect at the next click, since onClickAt reads this field
        // directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHeaderItem(@Nullable SaleListItem.SaleListHeaderItem HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // local copies for thread safety
        ActionMediator header = this.header;
        SaleListItem.SaleListHeaderItem headerItem = this.headerItem;

        // If either variable is still null the click is dropped, for example a click that arrives
        // before setHeader has run.
        if (header != null && headerItem != null) {
            // The mediator gets the clicked view and the click target exposed by this header item.
            header.onItemClick(callbackArg_0, headerItem.getClickTarget());
        }
    }

    static {
        includes = null;

        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ivFilterName, 3);
    }
}
