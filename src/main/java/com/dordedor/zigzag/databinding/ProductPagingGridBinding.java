/*
 * Binds a paging product grid: a model supplies a LiveData page counter and a product result,
 * which are passed together to the grid's binding adapter, while an included skeleton layout is
 * shown until a product list exists. The counter LiveData is observed through local field 0, so a
 * new page value marks the binding dirty and reruns executeBindings without any setter call. The
 * included skeleton binding is a child of this one, and invalidation, pending-binding checks, the
 * lifecycle owner and execution are each forwarded to it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ProductPagingGridBinding extends DdpChildProductGridPagingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        int includeIndex = 3;
        // The include table is sized for all three slots, but only slot 0, the root FrameLayout,
        // hosts an include; its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(includeIndex);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_product_recommend_group_product_grid_skeleton"},
            new int[] {2},
            new int[] {R.layout.ddp_component_product_recommend_group_product_grid_skeleton});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @Nullable
    private final com.dordedor.zigzag.databinding.ProductRecommendGroupGridSkeletonBinding mboundView2;

    public ProductPagingGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductPagingGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks the parent binding to reserve one local observable slot, which the page
        // counter LiveData uses.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingChildRecyclerView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView2 = (com.dordedor.zigzag.databinding.ProductRecommendGroupGridSkeletonBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView2);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 when the page counter emits, 0x2 when the model changes and
                // 0x4 for a full rebind.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (49 == variableId) {
                setModel((com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered; any other id returns false and no rebind
                // follows.
                return onDataCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onDataCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> DataCount, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0x1 and returns true, which makes the base class
            // schedule a rebind; other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> dataCount = null;
        com.dordedor.zigzag.presentation.model.ProductCardResult<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel>> modelProductResult = null;
        com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingViewModel model = this.model;
        int dataCountIntValue = 0;
        java.lang.Integer dataCountGetValue = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel> modelProductResultValue = null;
        boolean boolJavaLangObjectNull = false;

        // Mask 0x7 means any of the three bits re-reads the model, so the grid gets a current
        // counter and result even when only the counter changed. A null model or a null counter
        // value reaches the grid as 0 through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.currentPageLiveData
                    dataCount = model.getCurrentPageLiveData();
                    // read model.items
                    modelProductResult = model.getItems();
                }
            // Re-registering slot 0 stops observing any previous LiveData and observes the new
            // one; a null model passes null and leaves the slot empty.
            updateLiveDataRegistration(0, dataCount);


                if (dataCount != null) {
                    // read model.currentPageLiveData.getValue()
                    dataCountGetValue = dataCount.getValue();
                }


                // read model.currentPageLiveData.getValue()
                dataCountIntValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCountGetValue);
            // Skeleton visibility depends only on the model, so a counter-only change (flags 0x1)
            // skips this block. For example, when the counter emits 3, the grid receives 3 and the
            // skeleton is left as it is.
            if((dirtyFlags & 0x6L) != 0) {


                    if (modelProductResult != null) {
                        // read model.items.result
                        modelProductResultValue = modelProductResult.getResult();
                    }


                    // the skeleton stays visible while no product list is available
                    boolJavaLangObjectNull = ((modelProductResultValue) == (null));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView2.getRoot(), boolJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setPagingProductGrid(this.recyclerView, model, dataCountIntValue, modelProductResult);
        }
        // The child's own pending changes are applied after this binding's, in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
