/*
 * Binds a bottom sheet layout to a BrowserShareViewModel so that the loader view's visibility
 * follows the model's loading LiveData. Setting the model, or a change in that LiveData, sets a
 * bit in mDirtyFlags and a rebind is requested. executeBindings then takes those bits, re-reads
 * the model, moves the LiveData observer to the current LiveData and passes the value to the
 * loader. The constructor ends with invalidateAll so that the first pass binds everything.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetActionListBinding extends BrowserShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvActionList, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivDialogHandle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetActionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot used, which is 3 for the list mapped above;
        // slot 0 is the root and slot 1 the loader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetActionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the loading LiveData.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.loaderView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests with mask 0x7, so this bit
                // alone forces every value to be re-read.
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
        if (90 == variableId) {
            setBrowserShareModel((com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrowserShareModel(@Nullable com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareViewModel BrowserShareModel) {
        this.browserShareModel = BrowserShareModel;
        synchronized(this) {
            // Sets the model bit 0x2 under the same lock that executeBindings uses to read and
            // clear the flags, so a model swapped during a pass still leads to another pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that a LiveData reports. Returning true makes
            // the library schedule a rebind; the 0x1 bit set here is consumed by executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; bits set after this point cause a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareViewModel browserShareModel = this.browserShareModel;
        java.lang.Boolean browserShareModelLoadingGetValue = null;

        // 0x7 covers the loading, model and full-invalidate bits, so any one of them re-reads the
        // whole chain. For example, after setBrowserShareModel(null), dirtyFlags is 0x2, loading
        // stays null, slot 0 is emptied and setVisibleFlag receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (browserShareModel != null) {
                    // read browserShareModel.loading
                    loading = browserShareModel.isLoading();
                }

                // Runs even when loading is null, so that an observer left on a previous model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, loading);


                if (loading != null) {
                    // read browserShareModel.loading.getValue()
                    browserShareModelLoadingGetValue = loading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no model or the LiveData holds no value yet, and it
            // is passed on unchanged.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, browserShareModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): browserShareModel
        flag 2 (0x4L): null
    flag mapping end*/
}
