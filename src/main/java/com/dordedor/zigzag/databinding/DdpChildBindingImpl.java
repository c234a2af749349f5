/*
 * Binds one error item's LiveData to a medium empty view inside a FrameLayout root, and sends that
 * view's retry click back to the item. Setting the item, or a change in either LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the two LiveData observers, and pushes the error type, the
 * retry flag and the shared click callback to BindingAdapterFunctions.bindEmptyViewError. The
 * click callback is built once in the constructor and routes through onClickAt to the item's retry
 * method.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class DdpChildBindingImpl extends DdpErrorChildBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public DdpChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array, with the FrameLayout root at
        // index 0 and the empty view at index 1, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DdpChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ZEmptyViewMedium) bindings[1]
            );
        // Clears the tag the layout used to locate this view, now that it is held in a field.
        this.emptyView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because executeBindings
                // rebinds whenever any of the four low bits is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the binding id of the viewModel variable
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The notification and the rebind request both follow the flag update, so a rebind that
        // runs at once already sees 0x4.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the errorType LiveData and 1 is the showRetry LiveData, matching the
        // ids passed to updateLiveDataRegistration in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<com.dordedor.zigzag.presentation.ErrorType> Data, int fieldId) {
        // Only field id 0 marks the flag and reports a change; other ids are ignored and request
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving during binding
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<com.dordedor.zigzag.presentation.ErrorType> dataData = null;
        boolean viewModelShowRetry = false;
        com.dordedor.zigzag.presentation.ErrorType viewModelDataValue = null;
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xf covers all four flags, so any of them re-reads every value; for example, a showRetry
        // emission sets 0x2, and 0x2 & 0xf is non-zero.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorType
                    dataData = viewModel.getErrorType();
                    // read viewModel.showRetry
                    viewModelLoading = viewModel.getShowRetry();
                }
                // Registration runs even when the item is null; passing null drops the earlier
                // observer for that slot.
                updateLiveDataRegistration(0, dataData);
                updateLiveDataRegistration(1, viewModelLoading);


                if (dataData != null) {
                    // read viewModel.errorType.getValue()
                    viewModelDataValue = dataData.getValue();
                }


                // safeUnbox turns a missing LiveData or a null value into false, so false is
                // passed in either case.
                viewModelShowRetry = safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The same mCallback instance is passed on every bind.
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelDataValue, mCallback, viewModelShowRetry);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int position, android.view.View callbackArg_0) {
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive while no item is set are dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorType
        flag 1 (0x2L): viewModel.showRetry
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
