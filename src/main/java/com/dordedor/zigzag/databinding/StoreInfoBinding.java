/*
 * Binds a saved-product scroll header model to a ConstraintLayout that holds title and subtitle
 * texts and a clickable LinearLayout row, with the click handler set separately. A productModel
 * change sets bit 0x1 and refreshes row visibility, count, description and error state. The
 * headerModel setter sets bit 0x2, which no mask in executeBindings reads, because the handler is
 * looked up only when the row is clicked. The click listener is created once and attached on the
 * first full pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class StoreInfoBinding extends SavedProductScrollHeaderItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btViewByStore and ivArrow are found by id into slots 4 and 5. Unlike the tagged views,
        // they get no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btViewByStore, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public StoreInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, three tagged views at 1 to 3, and the two id-mapped
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks, so the first pass attaches the row listener and
                // applies the model.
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
        // Id 49 goes to setProductModel and id 1 to setHeaderModel. Any other id returns false.
        if (49 == variableId) {
            setProductModel((com.dordedor.zigzag.presentation.model.SavedProductUiModel.HeaderUiModel.ScrollUiModel) variable);
        }
        else if (1 == variableId) {
            setHeaderModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductModel(@Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.HeaderUiModel.ScrollUiModel ProductModel) {
        this.productModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHeaderModel(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized(this) {
            // Bit 0x2 is outside both 0x5 and 0x4, so a new handler does not rebind any view. It
            // is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean productModelVisibleViewByStore = false;
        boolean productModelErrorState = false;
        java.lang.String productModelDescription = null;
        java.lang.Integer productModelCount = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps bits set during this pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.HeaderUiModel.ScrollUiModel productModel = this.productModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the visibility and error flags false and the description and
                // count null. These defaults are still applied below.
                if (productModel != null) {
                    // read productModel.visibleViewByStore
                    productModelVisibleViewByStore = productModel.isVisibleViewByStore();
                    // read productModel.hasError
                    productModelErrorState = productModel.getHasError();
                    // read productModel.description
                    productModelDescription = productModel.getDescription();
                    // read productModel.count
                    productModelCount = productModel.getCount();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener instance never changes, so it is set only on a full invalidation.
            this.linearLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.linearLayout, productModelVisibleViewByStore);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setFormattedNumber(this.titleText, productModelCount);
            // The same hasError value goes to both text views, each time after that view's content
            // has been set.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.titleText, productModelErrorState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productModelDescription);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.subtitleText, productModelErrorState);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerModel
        com.dordedor.zigzag.databinding.ItemClickHandler headerModel = this.headerModel;
        // headerModel != null
        boolean headerModelJavaLangObjectNull = false;
        // productModel != null
        boolean productModelJavaLangObjectNull = false;
        // headerModel != null && productModel != null
        boolean headerModelJavaLangObjectNullProductModelJavaLangObjectNull = false;
        // productModel
        com.dordedor.zigzag.presentation.model.SavedProductUiModel.HeaderUiModel.ScrollUiModel productModel = this.productModel;


        // sourceId is not checked because this binding creates only one click listener.
        headerModelJavaLangObjectNull = (headerModel) != (null);
        productModelJavaLangObjectNull = (productModel) != (null);
        headerModelJavaLangObjectNullProductModelJavaLangObjectNull = (headerModelJavaLangObjectNull) && (productModelJavaLangObjectNull);
        // The click goes through only when both headerModel and productModel are set; otherwise it
        // is dropped. The handler receives the clicked view and the model's viewByStoreType.
        if (headerModelJavaLangObjectNullProductModelJavaLangObjectNull) {


            // read productModel.viewByStoreType
            headerModel.onClick(callbackArg_0, productModel.getViewByStoreType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productModel
        flag 1 (0x2L): headerModel
        flag 2 (0x4L): null
        flag mapping end*/
}
