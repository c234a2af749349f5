/*
 * Binds a dropped-price error model and a click mediator to a single empty-view root. Each setter
 * stores its value, sets a dirty bit under the lock and requests a rebind. executeBindings takes
 * and clears those bits, then passes the model's error type, its retry flag and one shared click
 * listener to bindEmptyViewError. A click arrives at onClickAt through that listener, and
 * onClickAt forwards the clicked view and the current model to the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyViewMediumBinding extends SavedProductDroppedPriceErrorItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings collects only tagged views, so the single array slot holds
        // the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelribex.design.z_components.emptyview.ZEmptyViewMedium mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7721;

    public EmptyViewMediumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyViewMediumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[0];
        // Clears the tag that mapBindings read to place this view in the array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7721 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // The first pass therefore runs with bit 0x4 set, so the view is bound even before any
        // variable is given; with a null model, the error type is null and retry is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value, so only the
                // initial-bind bit stays set.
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
        // The ids must match those passed to notifyPropertyChanged in the setters; any other id
        // returns false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setViewData((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceErrorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable actions.ActionMediator ClickListenerHandler) {
        this.viewData = ClickListenerHandler;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so changing only viewData rebinds no view; the
            // mediator is read fresh at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceErrorUiModel EmptyViewModel) {
        this.model = EmptyViewModel;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mModelRetry = false;
        com.dordedor.zigzag.presentation.ErrorType mModelErrorType = null;
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceErrorUiModel mModel = this.model;

        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (mModel != null) {
                        // read mModel.errorType
                        mModelErrorType = mModel.getErrorType();
                        // read mModel.retry
                        mModelRetry = mModel.isRetryable();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, after setModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so this
            // runs; after only setViewData they are 0x1, and 0x1 & 0x6 is 0, so it is skipped.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.mboundView0, mModelErrorType, mCallback7721, mModelRetry);
        }
    }
    @Override
    public final void onClickAt(int BindingAdaptersBindRecyclerViewItemClickActionMClickListenerHandlerEmptyViewerrorTypeNONENULL, android.view.View view) {
        // localize variables for thread safety
        // mViewData
        actions.ActionMediator mViewData = this.viewData;
        // mModel
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceErrorUiModel mModel = this.model;
        // mViewData != null
        boolean mViewDataJavaLangObjectNull = false;



        // The fields are copied to locals first; a null mediator drops the click, while a null
        // model is passed on as it is.
        mViewDataJavaLangObjectNull = (mViewData) != (null);
        if (mViewDataJavaLangObjectNull) {





            mViewData.onClick(view, mModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListenerHandler
        flag 1 (0x2L): emptyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
