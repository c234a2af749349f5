/*
 * Drives a shop-ranking filter bottom sheet from a ShopRankingFilterViewModel. The model's loading
 * LiveData controls the loader, and its error LiveData chooses between the empty view and the
 * list. Setting the model, or a change in either LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-registers the two observer slots and
 * updates only the views whose mask matched; the other indexed views are only looked up, not
 * bound.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.shops.ranking.filter.ShopRankingFilterViewModel;

public class ShopFilterBottomSheetBindingImpl extends ShopFilterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bindings sit at indices 4 to 10; indices 0 to 3 are the FrameLayout, list,
        // empty view and loader that this class binds.
        sViewsWithIds.put(R.id.dialogHandle, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.bottomDivider, 6);
        sViewsWithIds.put(R.id.bottomLayer, 7);
        sViewsWithIds.put(R.id.reset, 8);
        sViewsWithIds.put(R.id.selectDoneButton, 9);
        sViewsWithIds.put(R.id.toolbarShadow, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public ShopFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots: 0 for loading, 1 for error.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.emptyView.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.loader.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Marks flag 0x8 so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks used by executeBindings, so it alone forces a full refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only fieldId 0 marks flag 0x1; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData<java.lang.Throwable> VmError, int fieldId) {
        // The error slot follows the same rule and marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id of mFilterModel. Other ids return false.
        if (90 == variableId) {
            setFilterModel((com.dordedor.zigzag.presentation.ui.shops.ranking.filter.ShopRankingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModel(@Nullable com.dordedor.zigzag.presentation.ui.shops.ranking.filter.ShopRankingFilterViewModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null model re-reads loading and error and moves
            // both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so updates arriving during binding schedule
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable VmError = null;
        java.lang.Boolean VmLoading = null;
        ShopRankingFilterViewModel FilterModel = this.mFilterModel;
        boolean VmHasError = false;
        boolean VmNoError = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers loading changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.Boolean> FilterModelLoading = null;
                    if (FilterModel != null) {
                        // read mFilterModel.loading
                        FilterModelLoading = FilterModel.isLoading();
                    }
                    // Re-targets slot 0 to the current LiveData; with no model, null removes the
                    // previous observer.
                    updateLiveDataRegistration(0, FilterModelLoading);

                    if (FilterModelLoading != null) {
                        // read mFilterModel.loading.getValue()
                        VmLoading = FilterModelLoading.getValue();
                    }
            }
            // 0xe covers error changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.Throwable> FilterModelError = null;
                    if (FilterModel != null) {
                        // read mFilterModel.error
                        FilterModelError = FilterModel.getError();
                    }
                    updateLiveDataRegistration(1, FilterModelError);

                    if (FilterModelError != null) {
                        // read mFilterModel.error.getValue()
                        VmError = FilterModelError.getValue();
                    }
                    // The two flags are exact opposites: any non-null Throwable shows the empty
                    // view and hides the list, while with no model or no error value the list
                    // shows and the empty view hides.
                    VmNoError = VmError == null;
                    VmHasError = VmError != null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, VmHasError);
            BindingAdapterFunctions.setVisibleFlag(this.list, VmNoError);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loader's visibility follows the raw Boolean, which is null when there is no
            // model or no value yet.
            BindingAdapterFunctions.setVisibleFlag(this.loader, VmLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFilterModel.loading
        flag 1 (0x2L): mFilterModel.error
        flag 2 (0x4L): mFilterModel
        flag 3 (0x8L): null
    flag mapping end*/
}
