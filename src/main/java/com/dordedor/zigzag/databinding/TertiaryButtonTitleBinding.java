/*
 * Binds a price-drop notification row that has a small gray tertiary dismiss button and a title.
 * setClickHandler and setSavedProduct, or setVariable with ids 1 and 49, store their value, set a
 * bit and request a rebind; no view displays either value. executeBindings attaches a
 * ClickCallback to the dismiss button on a full invalidation (bit 0x4). onClickAt then reads the
 * current handler and model at click time and calls onItemClick with the clicked view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class TertiaryButtonTitleBinding extends SavedProductDroppedPriceNotificationItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // The title is found by resource id and placed in slot 2; the button in slot 1 is found by
        // its binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dordedor.zigzag.R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TertiaryButtonTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private TertiaryButtonTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields; the button and title go to the parent, and the root is kept here.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dismissButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and attached on the next pass, which invalidateAll
        // requests.
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. setClickHandler leaves the flags at 0x1,
        // and 0x1 & 0x4 is 0, so nothing is rebound; none is needed because onClickAt reads the
        // current values.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dismissButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops bits 0x1 and 0x2, neither of which executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 1 sets the handler and id 49 the model; any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.dordedor.zigzag.databinding.ItemClickHandler) value);
        }
        else if (49 == variableId) {
            setSavedProduct((com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceNotificationUiModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ItemClickHandler) {
        this.clickHandler = ItemClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSavedProduct(@Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceNotificationUiModel savedProducts) {
        this.savedProduct = savedProducts;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // savedProductsUIState
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceNotificationUiModel savedProductsUIState = this.savedProduct;
        // itemClickHandler
        com.dordedor.zigzag.databinding.ItemClickHandler itemClickHandler = this.clickHandler;
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;

        // A click with no handler set does nothing; the model may be null and is passed along as
        // it is.
        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {
            itemClickHandler.onItemClick(callbackArg_0, savedProductsUIState);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;

}
