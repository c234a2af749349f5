/*
 * Binds a loading-child layout to a LoadingChildViewModel and passes that model's pagination job
 * provider to the root loading view. Setting the model or invalidating sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears that mask under the object's lock
 * and pushes the value to the view. The pbLoading progress bar is located by the view map and
 * handed to the superclass, but no value is bound to it here.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.LoadingChildViewModel;

public class ProductCardGroupLoadingBinding extends ProductCardGroupLoadingChildBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the pbLoading view id to slot 1 of the bindings array; slot 0 holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbLoading, 1);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupLoadingChildView loadingView;

    public ProductCardGroupLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array: index 0 is the root loading view
        // and index 1 is pbLoading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductCardGroupLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[1]
            );
        this.loadingView = (com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupLoadingChildView) bindings[0];
        // Clears the view's tag once mapBindings has located it.
        this.loadingView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes a value to loadingView even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. It lies inside the 0x3 mask in
                // executeBindings, so the view is updated after a full invalidation. The field's
                // all-ones initial value is replaced here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is handled; any other id returns false and stores nothing.
        if (49 == variableId) {
            setProductCardGroupItem((LoadingChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCardGroupItem(@Nullable LoadingChildViewModel ProductCardGroupItem) {
        // The field is written before the dirty bit is raised, so the next executeBindings reads
        // the new model.
        this.mProductCardGroupItem = ProductCardGroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 49, then schedules executeBindings through requestRebind.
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
            // Copying and clearing under the lock means a flag raised by a setter during this pass
            // lands in a fresh mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productCardGroupItem != null
        boolean productCardGroupItemJavaLangObjectNull = false;
        // productCardGroupItem
        LoadingChildViewModel productCardGroupItem = mProductCardGroupItem;
        // productCardGroupItem.getPaginationJobProvider()
        CoroutineScopeOwner productCardGroupItemGetPaginationJobProvider = null;

        // 0x3 covers both flags. For example, after invalidateAll the mask is 0x2 and 0x2 & 0x3 =
        // 2; after the setter alone it is 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            productCardGroupItemJavaLangObjectNull = (productCardGroupItem) != (null);
            // With a null model the provider stays null, and setItem receives null.
            if (productCardGroupItemJavaLangObjectNull) {

                productCardGroupItemGetPaginationJobProvider = productCardGroupItem.getPaginationJobProvider();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingView.setItem(productCardGroupItemGetPaginationJobProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardGroupItem
        flag 1 (0x2L): null
    flag mapping end*/
}
