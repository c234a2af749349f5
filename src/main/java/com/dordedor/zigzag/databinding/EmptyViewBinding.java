package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BodyErrorUiModel to a ZEmptyViewMedium and sends its click, with that model, to the
 * ItemClickHandler.
 */
public class EmptyViewBinding extends SavedProductErrorItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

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
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask in executeBindings, so changing mItem alone does not
            // touch the view. mItem is read only when a click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSavedProduct(@Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel SavedProduct) {
        this.mSavedProduct = SavedProduct;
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
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel mSavedProduct = this.mSavedProduct;
        boolean savedProductHasErrorContent = false;
        com.dordedor.zigzag.presentation.ErrorType savedProductErrorType = null;

        // 0x6 = savedProduct (0x2) | full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null mSavedProduct binds errorType null and hasErrorContent false.
                if (mSavedProduct != null) {
                    // read mSavedProduct.hasErrorContent
                    savedProductHasErrorContent = mSavedProduct.getHasErrorContent();
                    // read mSavedProduct.errorType
                    savedProductErrorType = mSavedProduct.getErrorType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener instance is passed every time. It resolves mItem and mSavedProduct
            // only when it fires.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, savedProductErrorType, this.clickListener, savedProductHasErrorContent);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mItem != null
        boolean itemJavaLangObjectNull = false;
        // mItem
        com.dordedor.zigzag.databinding.ItemClickHandler mItem = this.mItem;
        // mSavedProduct
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel mSavedProduct = this.mSavedProduct;



        // A click with no mItem set is dropped. mSavedProduct is passed on even when it is null.
        itemJavaLangObjectNull = (mItem) != (null);
        if (itemJavaLangObjectNull) {




            mItem.onClick(callbackArg_0, mSavedProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mSavedProduct
        flag 2 (0x4L): null
        flag mapping end*/
}
