package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BodyErrorUiModel to a ZEmptyViewMedium and sends its click, with that model, to the
 * ItemClickHandler.
 */
public class EmptyViewBinding extends SavedProductErrorItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.pelribex.design.z_components.emptyview.ZEmptyViewMedium emptyView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public EmptyViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[0];
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable. It makes the first pass apply the listener and error state
                // even if no variable was ever set.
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
        // Variable 1 is the click handler and 49 the error model. Any other id returns false.
        if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setSavedProduct((com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask in executeBindings, so changing item alone does not
            // touch the view. item is read only when a click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSavedProduct(@Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel SavedProduct) {
        this.savedProduct = SavedProduct;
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
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel savedProduct = this.savedProduct;
        boolean savedProductHasErrorContent = false;
        com.dordedor.zigzag.presentation.ErrorType savedProductErrorType = null;

        // 0x6 = savedProduct (0x2) | full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null savedProduct binds errorType null and hasErrorContent false.
                if (savedProduct != null) {
                    // read savedProduct.hasErrorContent
                    savedProductHasErrorContent = savedProduct.hasErrorContent();
                    // read savedProduct.errorType
                    savedProductErrorType = savedProduct.getErrorType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener instance is passed every time. It resolves item and savedProduct
            // only when it fires.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, savedProductErrorType, this.clickListener, savedProductHasErrorContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.dordedor.zigzag.databinding.ItemClickHandler item = this.item;
        // savedProduct
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel savedProduct = this.savedProduct;



        // A click with no item set is dropped. savedProduct is passed on even when it is null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onClick(callbackArg_0, savedProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): savedProduct
        flag 2 (0x4L): null
        flag mapping end*/
}
