package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SearchBoxUIModel to a label and a SearchInputView. A rebind happens only when the whole
 * mItem is replaced; changes inside the mItem are not observed.
 */
public class IntegratedSearchInputBinding extends FilterItemSearchBoxListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntegratedSearchInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views: bindings[0] is the root ConstraintLayout, [1] the
        // label and [2] the search input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IntegratedSearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Layout tags are only needed to find views in mapBindings. Clearing them frees the search
        // input tag, which executeBindings later sets to the filter key.
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views show the null-mItem state until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings treats the same as an mItem
            // change.
            mDirtyFlags = 0x2L;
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
        // Only variable id 49 is accepted, the id that setItem reports. Any other id returns
        // false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.FilterItemUIModel.SearchBoxUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.SearchBoxUIModel Item) {
        // The field is assigned before the dirty bit is set, so any bind that sees the bit also
        // reads the new mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setItem arriving mid-bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.SearchBoxUIModel mItem = this.mItem;
        com.dordedor.zigzag.domain.model.PlaceHolder placeHolderValue = null;
        java.lang.String key = null;
        boolean itemNameIsEmpty = false;
        java.lang.String itemName = null;
        com.dordedor.zigzag.domain.model.SearchFilterValueInput itemSearchFilterValueInput = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mItem leaves name, key and placeholder null. The label text is then
                // cleared, the label hidden and the input tag set to null.
                if (mItem != null) {
                    // read mItem.name
                    itemName = mItem.getName();
                    // read mItem.searchFilterValueInput
                    itemSearchFilterValueInput = mItem.getSearchFilterValueInput();
                    // read mItem.placeHolder
                    placeHolderValue = mItem.getPlaceHolder();
                }


                // the label is hidden when there is no name
                itemNameIsEmpty = itemName == null;
            if ((dirtyFlags & 0x3L) != 0) {

                    if (itemSearchFilterValueInput != null) {
                        // read mItem.searchFilterValueInput.key
                        key = itemSearchFilterValueInput.getKey();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The tag is the mItem's filter key, or null when the mItem or its input is null.
            this.searchInput.setTag(key);
            com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputViewBindingKt.setPlaceHolder(this.searchInput, placeHolderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
            // Only a null name hides the label; an empty string keeps it visible.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.label, itemNameIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
