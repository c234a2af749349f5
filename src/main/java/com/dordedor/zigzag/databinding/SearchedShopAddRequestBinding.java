/*
 * Binds a row whose root FrameLayout wraps an included searched_shops_shop_add_request_view
 * layout, feeding a StoreAddRequestUIModel's shop name and requested flag into that nested
 * binding. Setters mark bits in mDirtyFlags and request a rebind. executeBindings pushes the
 * values into the nested binding and then runs that binding's own bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the nested binding so
 * both stay in step. A root click hands the current model to the item click handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchedShopAddRequestBinding extends SearchedShopsShopAddRequestItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.Nullable
    private final com.dordedor.zigzag.databinding.SearchedShopsShopAddRequestViewBinding includedShopAddRequestView;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // Two binding slots; setIncludes says the layout included inside slot 0, the root, has its
        // binding returned in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[]{"searched_shops_shop_add_request_view"},
            new int[]{1},
            new int[]{com.dordedor.zigzag.R.layout.searched_shops_shop_add_request_view});
        sViewsWithIds = null;
    }

    public SearchedShopAddRequestBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchedShopAddRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, and the 0 means no observable fields are watched, hence
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.includedShopAddRequestView = (com.dordedor.zigzag.databinding.SearchedShopsShopAddRequestViewBinding) bindings[1];
        // Registers the nested binding as contained by this one, so its rebinds are driven through
        // this binding's pass.
        setContainedBinding(this.includedShopAddRequestView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Propagates to the nested binding so that a full rebind also refreshes the included
        // views.
        includedShopAddRequestView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the nested binding still has dirty state of its own.
        if (includedShopAddRequestView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 carries the click handler and id 49 the model; any other id returns false.
        if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.StoreAddRequestUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.StoreAddRequestUIModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both react to the same lifecycle.
        includedShopAddRequestView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelShopNameValue = null;
        boolean modelIsRequestedValue = false;
        com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.StoreAddRequestUIModel model = this.model;

        // Only a model change (0x2) or a full invalidation (0x4) reaches this block; a new click
        // handler (0x1) alone binds nothing, because the handler is read at click time. A null
        // model sends enabled false and text null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.shopNameValue
                    modelShopNameValue = model.getShopName();
                    // read model.isRequestedValue
                    modelIsRequestedValue = model.getRequested();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The requested flag is passed as the nested layout's enabled variable.
            this.includedShopAddRequestView.setEnabled(modelIsRequestedValue);
            this.includedShopAddRequestView.setText(modelShopNameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs the nested binding after its variables were set above, so the new text and enabled
        // state reach its views in this same pass rather than in a later one.
        executeBindingsOn(includedShopAddRequestView);
    }
    @Override
    public final void onClickAt(int index, View view) {
        // item
        com.dordedor.zigzag.databinding.ItemClickHandler item = this.item;
        // model
        com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.StoreAddRequestUIModel model = this.model;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The current model is passed even if null; with no handler the click is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClick(view, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
