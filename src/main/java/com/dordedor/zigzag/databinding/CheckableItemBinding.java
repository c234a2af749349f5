/*
 * Binds one grid filter item to a root ConstraintLayout and two text views inherited from
 * FilterItemGridItemBinding, and sends root clicks to an ItemClickHandler. Each setter stores its
 * variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes the item's values onto the views. Only the item (bit
 * 0x1) and a full invalidation (bit 0x4) redraw views; the handler (bit 0x2) is read only when a
 * click reaches onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableItemBinding extends FilterItemGridItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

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
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root at index 0, the title at 1 and the price at 2, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed for changes. Slot 2 becomes
        // priceText and slot 1 becomes titleText in the parent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags left on these views after mapping are cleared, and setRootTag then
        // links the root back to this binding.
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets only the full-invalidation bit 0x4, so the first executeBindings writes every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already selects every view block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not use return false and leave state alone. A value of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setItemModel((com.dordedor.zigzag.presentation.model.FilterItemUIModel.GridUIModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is inside the 0x5 mask, so a new item, even null, rewrites both text views and the
     * root's clickable state.
     */
    @Override
    public void setItemModel(@Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.GridUIModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero local field count: nothing is registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits raised by setters during
            // this pass are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemModel
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.GridUIModel itemModel = this.itemModel;
        // itemModel.soldOut
        boolean itemModelSoldOut = false;
        // itemModel.selected
        boolean itemModelSelected = false;
        // itemModel.name
        java.lang.String itemModelName = null;
        // itemModel.soldOut.invert()
        boolean itemModelSoldOutInvert = false;
        // itemModel.count
        int itemModelCount = 0;

        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so nothing is
        // read or written. After setItemModel they are 0x1, and the block runs.
        if ((dirtyFlags & 0x5L) != 0) {
        // read itemModel
            // read itemModel.isDisabled
            itemModelSoldOut = (itemModel != null) ? itemModel.isDisabled() : false;
            // read itemModel.isSelected
            itemModelSelected = (itemModel != null) ? itemModel.isSelected() : false;
            // read itemModel.name
            itemModelName = (itemModel != null) ? itemModel.getName() : null;
            // read itemModel.count
            itemModelCount = (itemModel != null) ? itemModel.getCount() : 0;
            // read itemModel.soldOut.invert()
            itemModelSoldOutInvert = !itemModelSoldOut;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, itemModelSoldOutInvert);
            // The root gets the listener but is clickable only when the item is not disabled. Both
            // text views take that same enabled value.
            this.priceText.setEnabled(itemModelSoldOutInvert);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.priceText, itemModelSelected);
            // The count is written to priceText, with 999 passed as the adapter's third argument.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setCountText(this.priceText, itemModelCount, 999);
            this.titleText.setEnabled(itemModelSoldOutInvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelName);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleText, itemModelSelected);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.databinding.ItemClickHandler viewModel = this.viewModel;
        // itemModel
        com.dordedor.zigzag.presentation.model.FilterItemUIModel.GridUIModel itemModel = this.itemModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The position is ignored, and the item is read at click time, so it may be null. When no
        // handler is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick(view, itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
