/*
 * Binds a text chip: the chip's name and selected state go onto the root TextView, and a click on
 * that view goes to an ActionMediator together with the current chip model. The binding itself
 * handles the click through a ClickCallback, which is created once in the constructor and attached
 * on the first pass. Setting viewModel (bit 0x1) or chipModel (bit 0x2) requests a rebind. Only
 * chipModel changes what executeBindings writes, because viewModel is read when the click happens.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.TextChipUiModel;

public class ItemSelectableTextBinding extends ViewUxTextChipRoundedBinding implements ClickCallback.Handler {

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
    private final TextView mboundView0;
    /**
     * Created once and reused; sends clicks to onClickAt with source index 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 for viewModel, 0x2 for chipModel, 0x4 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSelectableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chipModelName = null;
        com.dordedor.zigzag.presentation.model.TextChipUiModel chipModel = this.chipModel;
        boolean chipModelSelected = false;

        // 0x6 covers chipModel and invalidation; a null chipModel leaves the name null and
        // selected false.
        if ((dirtyFlags & 0x6L) != 0) {

            if (chipModel != null) {
                // read chipModel.name
                chipModelName = chipModel.getName();
                // read chipModel.selected
                chipModelSelected = chipModel.getSelected();
            }
        }

        // Only a full invalidation attaches the listener; since the callback reads the fields when
        // clicked, later setters need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, chipModelName);
            BindingAdapterFunctions.setSelected(this.mboundView0, chipModelSelected);
        }
    }

    @Override
    public void setViewModel(@Nullable ActionMediator Listener) {
        this.viewModel = Listener;
        synchronized (this) {
            // 0x1 lies in no mask in executeBindings, so setting viewModel only announces the
            // change and schedules a pass that writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setChipModel(@Nullable TextChipUiModel chipModel) {
        this.chipModel = chipModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceIndex, View callbackArg_0) {
        // Both fields are read at click time, so a click uses whatever was last set, even before a
        // rebind has run.
        ActionMediator vm = viewModel;
        TextChipUiModel item = chipModel;
        // Without a viewModel the click is dropped; a null chipModel is still passed on as the
        // item.
        if (vm != null) {
            vm.onItemClick(callbackArg_0, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets viewModel and id 49 sets chipModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        } else if (49 == variableId) {
            setChipModel((TextChipUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
