/*
 * Binds a product grid: a RecyclerView fed from a view model's paged LiveData list, plus an
 * included skeleton layout shown while the view model's result is null. Setting the view model
 * sets bit 0x2, each LiveData emission sets bit 0x1, and 0x4 is a full refresh. executeBindings
 * re-reads only what those bits affect. The included skeleton binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one, so the two stay in
 * step.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;

import java.util.List;

public class ProductRecommendGroupBinding extends ProductGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three view slots. Slot 0's layout includes the skeleton layout, which ends up
        // in slot 2 as its own binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_product_recommend_group_product_grid_skeleton"},
            new int[] {2},
            new int[] { R.layout.ddp_component_product_recommend_group_product_grid_skeleton });
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final com.dordedor.zigzag.databinding.ProductRecommendGroupGridSkeletonBinding mboundView2;

    public ProductRecommendGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This maps the root FrameLayout to slot 0, the RecyclerView to slot 1 and the included
        // skeleton binding to slot 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductRecommendGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses as slot 0 for the
        // paged LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dordedor.zigzag.databinding.ProductRecommendGroupGridSkeletonBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding also gets a full refresh, so a forced rebind redraws the skeleton
        // too.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridChildItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData against the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeList(LiveData<List<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel>> LiveData, int fieldId) {
        // Only field id 0 marks the list dirty. Any other id returns false and causes no rebind.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridChildItem viewModel = mViewModel;
        // field viewModel.items
        com.dordedor.zigzag.presentation.model.ProductCardResult<List<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel>> viewModelItems = null;
        // field viewModel.pagedItems
        LiveData<List<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel>> viewModelPagedItems = null;
        // field viewModel.pagedItems.value
        List viewModelPagedItemsValue = null;

        // Mask 0x7 covers a list emission, a new view model or a full refresh. In each case the
        // LiveData is re-read and registered in slot 0, replacing the one watched before, so a
        // swapped view model's list gets observed. A null view model registers null and yields a
        // null list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pagedItems
                    viewModelPagedItems = viewModel.getPagedItems();
                }
                updateLiveDataRegistration(0, viewModelPagedItems);


                if (viewModelPagedItems != null) {
                    // read viewModel.pagedItems.value
                    viewModelPagedItemsValue = viewModelPagedItems.getValue();
                }
            // items is read only when the view model changed or on a full refresh, not for a list
            // emission alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
            }
        }

        boolean viewModelItemsValueNull = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel.items.result == null
                viewModelItemsValueNull = ((viewModelItems != null) ? (viewModelItems.getResult()) : (null)) == null;
        }
        // For example, a LiveData emission sets only 0x1. Then 0x1 & 0x7 pushes the new list to
        // the RecyclerView, while 0x1 & 0x6 is zero and the skeleton's visibility is left
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterFunctions.setVisible(this.mboundView2.getRoot(), viewModelItemsValueNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            DDPBindingAdaptersKt.setProductGridItems(this.recyclerView, viewModelPagedItemsValue);
        }
        // Runs any pending bindings of the included skeleton after this layout's own.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
