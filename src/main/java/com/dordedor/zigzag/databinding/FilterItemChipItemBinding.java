package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a single SearchFilterChip that is also the root. A click goes to the mHandler together with
 * the chip's mItem model.
 */
public class FilterItemChipItemBinding extends FilterItemChipBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChip searchFilterChip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public FilterItemChipItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the chip at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterItemChipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchFilterChip = (com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChip) bindings[0];
        this.searchFilterChip.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is mHandler, 0x2 is mItem, 0x4 is a full invalidate. Only 0x4 is
                // set, and the 0x6 mask also matches it.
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
    public void setHandler(@Nullable ItemClickHandler mHandler) {
        this.mHandler = mHandler;
        synchronized(this) {
            // No mask in executeBindings tests this bit. The mHandler is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipUIModel mItem) {
        this.mItem = mItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 = mHandler, 49 = mItem
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipUIModel mItem = this.mItem;
        boolean itemIsDisabled = false;
        java.lang.String itemSubText = null;
        boolean itemJavaLangObjectNull = false;
        com.dordedor.zigzag.data.response.model.SearchFilterIcon itemIcon = null;
        java.lang.String itemName = null;
        boolean itemIsSelected = false;

        // Runs when the mItem changed (0x2) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (mItem != null) {
                    // read mItem.isDisabled
                    itemIsDisabled = mItem.isDisabled();
                }


                // read !mItem.isDisabled
                itemIsDisabled = !itemIsDisabled;


                if (mItem != null) {
                    // read mItem.countText
                    itemSubText = mItem.getCountText();
                }
                // read mItem != null
                itemJavaLangObjectNull = (mItem) != (null);


                // With a null mItem, the chip gets selected false and null name, icon and subText.
                if (itemJavaLangObjectNull) {


                    // read mItem.icon
                    itemIcon = mItem.getIcon();
                    // read mItem.name
                    itemName = mItem.getName();
                    // read mItem.isSelected
                    itemIsSelected = mItem.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.searchFilterChip.setOnClickListener(this.clickListener);
            // The click listener and outline clipping do not depend on any variable, so they are
            // set only on a full invalidate.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOutlineClipped(this.searchFilterChip, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.searchFilterChip.setChecked(itemIsSelected);
            // Holds the negated value, so true here means enabled.
            this.searchFilterChip.setEnabled(itemIsDisabled);
            com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChipBindingKtKt.bindHighlightText(this.searchFilterChip, itemName);
            this.searchFilterChip.bindColorIcon(itemIcon);
            this.searchFilterChip.setSubText(itemSubText);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int id, android.view.View callbackArg_0) {
        switch(id) {
        case 1: {
            // localize variables for thread safety
            // mItem
            com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipUIModel mItem = this.mItem;
            // mHandler
            ItemClickHandler mHandler = this.mHandler;
            // mHandler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (mHandler) != (null);
            // Only the mHandler is checked. A null mItem is passed on to onItemClick as is.
            if (handlerJavaLangObjectNull) {




                mHandler.onItemClick(callbackArg_0, mItem);
            }
            break;
        }
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
