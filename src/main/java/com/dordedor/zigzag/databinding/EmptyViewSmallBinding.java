/*
 * Binds a small empty view for a sale list row: the view is set up from the row model's error type
 * and given a click listener that hands the clicked view and the row model to a click handler.
 * setErrorState and setSaleModel store the two variables and set dirty bits. executeBindings
 * redraws only when the sale model changed or everything was invalidated, since the handler is
 * read at click time rather than at bind time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class EmptyViewSmallBinding extends SaleComponentErrorItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    @androidx.annotation.NonNull
    private final com.pelribex.design.z_components.emptyview.ZEmptyViewSmall emptyView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;

    /**
     * Bits: 0x1 click handler, 0x2 sale model, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public EmptyViewSmallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root layout at 0 and the empty view at 1, with no includes or id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.emptyView = (com.pelribex.design.z_components.emptyview.ZEmptyViewSmall) bindings[1];
        this.emptyView.setTag(null);
        setRootTag(root);
        // The same listener instance is handed to the empty view on every bind; its source id 1 is
        // ignored by onClickAt.
        mCallback13 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // Id 1 sets the handler and id 49 the sale model; any other id returns false.
        if (1 == variableId) {
            setErrorState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setSaleModel((com.dordedor.zigzag.presentation.model.SaleListItem.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ErrorState) {
        this.errorState = ErrorState;
        synchronized(this) {
            // 0x1 is not in the 0x6 mask, so a new handler causes a pass that updates no view; the
            // next click simply reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSaleModel(@Nullable com.dordedor.zigzag.presentation.model.SaleListItem.ItemViewModel SaleModel) {
        this.saleModel = SaleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SaleListItem.ItemViewModel saleModel = this.saleModel;
        com.dordedor.zigzag.presentation.ErrorType saleModelErrorType = null;

        // 0x6 is a sale model change or a full invalidation; a null sale model passes a null error
        // type to the empty view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (saleModel != null) {
                    // read saleModel.getErrorType()
                    saleModelErrorType = saleModel.getErrorType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindSaleEmptyView(this.emptyView, saleModelErrorType, mCallback13, true);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.dordedor.zigzag.databinding.ItemClickHandler errorState = this.errorState;
        com.dordedor.zigzag.presentation.model.SaleListItem.ItemViewModel saleModel = this.saleModel;
        // errorState != null
        boolean errorStateJavaLangObjectNull = false;
        // saleModel != null
        boolean saleModelJavaLangObjectNull = false;



        errorStateJavaLangObjectNull = (errorState) != (null);
        saleModelJavaLangObjectNull = (saleModel) != (null);
        // The click is dropped unless both the handler and the sale model are set. The handler
        // receives the clicked view and the error row model.
        if ((errorStateJavaLangObjectNull) && (saleModelJavaLangObjectNull)) {




            errorState.onItemClick(callbackArg_1, saleModel);
        }
    }
}
