package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an empty-state item. It passes the view model's error type and selectable flag to the
 * empty view, and it forwards clicks on that view to the mListener together with the view model's
 * action.
 */
public class PdpEmptyViewBinding extends PdpReviewListItemEmptyBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor with id 1. That id comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PdpEmptyViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects 2 views: index 0 is the root FrameLayout and index 1 is the empty view. There
        // are no ids or includes, so both are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PdpEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            );
        // Clearing the tags used to locate views stops them from being matched again.
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs a first full bind even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside the 0x6 mask used in
                // executeBindings, so a full invalidate always re-runs the empty-view binding.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 49 are the variable ids for mListener and mViewModel. Any other id returns false,
        // telling the caller this layout does not hold that variable.
        if (1 == variableId) {
            setListener((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.ReviewListItem.EmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable actions.ActionMediator Listener) {
        // Bit 0x1 is outside the 0x6 mask, so a mListener change alone updates no view. The click
        // handler reads the field when the click happens.
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.EmptyItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Flags are copied and cleared under the lock. A setter that runs during binding sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // mViewModel
        com.dordedor.zigzag.presentation.model.ReviewListItem.EmptyItem mViewModel = this.mViewModel;
        // mViewModel.isSelectable()
        boolean viewModelIsSelectable = false;
        // mViewModel.errorType
        com.dordedor.zigzag.presentation.ErrorType viewModelErrorType = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null mViewModel, the error type stays null and selectable stays false.
                if (mViewModel != null) {
                    // read mViewModel.errorType
                    viewModelErrorType = mViewModel.getErrorType();
                    // read mViewModel.isSelectable()
                    viewModelIsSelectable = mViewModel.isSelectable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelErrorType, mCallback1, viewModelIsSelectable);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        com.dordedor.zigzag.presentation.model.ReviewListItem.EmptyItem mViewModel = this.mViewModel;
        // mListener
        actions.ActionMediator mListener = this.mListener;

        // Both fields are read once into locals, and a click is dropped unless the mListener and
        // the mViewModel are both non-null.
        boolean listenerIsNotNull = mListener != null;
                boolean viewModelIsNotNull = mViewModel != null;
        if (listenerIsNotNull) {
            if (viewModelIsNotNull) {

                mListener.onAction(callbackArg_0, mViewModel.getAction());
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mListener
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
