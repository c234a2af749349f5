/*
 * Binds one product option row that is drawn as a single ZCheckBoxMedium. The option item supplies
 * the checked state, the label text and an expanded flag, and a click handler receives clicks.
 * setViewModel and setOptionItem store their values and set dirty bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings applies the item's values when 0x2 or 0x4 is set and
 * attaches the click listener only on 0x4. Clicks go through a ClickCallback to onClickAt, which
 * reads the current handler and item.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.domain.model.OptionValue;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductOptionUIModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class OptionCheckBoxBinding extends ReviewProductOptionSubItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ZCheckBoxMedium checkBox;
    @Nullable
    private final View.OnClickListener callbackClick;

    public OptionCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OptionCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.checkBox = (ZCheckBoxMedium) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        this.callbackClick = new ClickCallback(this, 1);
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
        // Id 1 routes to the handler and id 49 to the option item; other ids return false.
        if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setOptionItem((ProductOptionUIModel.OptionItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a handler change redraws nothing;
            // onClickAt picks up the new handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(@Nullable ProductOptionUIModel.OptionItemUIModel OptionItem) {
        this.optionItem = OptionItem;
        synchronized(this) {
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
        String optionItemOptionValueValue = null;
        boolean optionItemIsSelected = false;
        boolean optionItemIsExpandable = false;
        ProductOptionUIModel.OptionItemUIModel optionItem = this.optionItem;

        // Example: setOptionItem leaves 0x2, and 0x2 & 0x6 is nonzero, so the checked state, label
        // and expanded flag are read again. With a null item they fall back to false, null text
        // and false.
        if ((dirtyFlags & 0x6L) != 0) {
            OptionValue optionItemOptionValue = null;
            if (optionItem != null) {
                optionItemIsSelected = optionItem.isChecked();
                optionItemOptionValue = optionItem.getData();
                optionItemIsExpandable = optionItem.isExpanded();
            }
            // A null data value gives a null label, and that null is then set as the checkbox
            // text.
            if (optionItemOptionValue != null) {
                optionItemOptionValueValue = optionItemOptionValue.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setListHiddenItem receives the item's isExpanded value, and false when there is no
            // item.
            BindingAdapterFunctions.setListHiddenItem(this.checkBox, optionItemIsExpandable);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, optionItemIsSelected);
            TextViewBindingAdapter.setText(this.checkBox, optionItemOptionValueValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes through setSingleClickListener and is attached only on full
            // invalidation, so it is set once for each invalidateAll.
            BindingAdapterFunctions.setSingleClickListener(this.checkBox, this.callbackClick);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View view) {
        ItemClickHandler viewModel = this.viewModel;
        ProductOptionUIModel.OptionItemUIModel optionItem = this.optionItem;
        // Both the handler and the item must be present. The handler receives the item's
        // getChecked() result rather than the item itself.
        if (viewModel != null && optionItem != null) {
            viewModel.onItemClick(view, optionItem.getChecked());
        }
    }
}
