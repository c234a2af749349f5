/*
 * Drives an empty or error view from a MediumErrorUIModel and forwards its action clicks to an
 * ItemClickHandler. During executeBindings the model sets the view's top and bottom padding, its
 * error type and its action-button visibility flag. The click handler is never written into the
 * view. Instead, one ClickCallback with source id 1 is installed, and onClickAt reads both the
 * handler and the model at click time. Dirty bit 0x1 marks the handler, 0x2 the model and 0x4 a
 * full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyViewMediumBinding2 extends com.dordedor.zigzag.databinding.ViewUxMediumErrorBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.view.View.OnClickListener callback0;
    @NonNull
    private final com.pelribex.design.z_components.emptyview.ZEmptyViewMedium emptyView;

    public EmptyViewMediumBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyViewMediumBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.emptyView = (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[0];
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback0 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the invalidation bit, and it lies inside the 0x6 mask, so the first pass
                // binds padding and error state.
                mDirtyFlags = 4L;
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
        // Id 1 routes to setErrorItem and id 49 to setItem. A value of the wrong type fails the
        // cast with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setErrorItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.MediumErrorUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ClickHandler) {
        this.errorItem = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask in executeBindings, so replacing the handler alone
            // rebinds nothing; the next click simply reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.MediumErrorUIModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        boolean clickHandlerJavaLangObjectNull = false;
        com.dordedor.zigzag.databinding.ItemClickHandler clickHandler = null;
        boolean clickHandlerJavaLangObjectNullViewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;
        com.dordedor.zigzag.presentation.model.MediumErrorUIModel viewModel = null;

        clickHandler = this.errorItem;
        viewModel = this.item;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        clickHandlerJavaLangObjectNullViewModelJavaLangObjectNull = (clickHandlerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
        // The handler fires only when both the handler and the model are set. A click while either
        // one is missing does nothing.
        if (clickHandlerJavaLangObjectNullViewModelJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0, viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisible = false;
        int viewModelTopPadding = 0;
        int viewModelBottomPadding = 0;
        com.dordedor.zigzag.presentation.ErrorType viewModelErrorType = null;
        com.dordedor.zigzag.presentation.model.MediumErrorUIModel viewModel = this.item;

        // Example: setItem leaves flags 0x2, and 0x2 & 0x6 = 2, so the model's values are read. A
        // handler-only change gives 0x1 & 0x6 = 0 and skips the whole pass.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelVisible = viewModel.isVisibleActionButton();
                viewModelErrorType = viewModel.getErrorType();
                viewModelBottomPadding = viewModel.getPaddingBottomPx();
                viewModelTopPadding = viewModel.getPaddingTopPx();
        }
        // With a null model the view is still rebound, getting padding 0, a null error type and a
        // false visibility flag.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.emptyView, viewModelTopPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.emptyView, viewModelBottomPadding);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelErrorType, this.callback0, viewModelVisible);
        }
    }
}
