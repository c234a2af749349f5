/*
 * Binds the ranking product grid group layout. It maps nine views, seven of them found by id
 * through sViewsWithIds, and hands them to the superclass, but binds only one value. That value
 * switches on a RecyclerView flag for the tab filter list on the first pass after invalidateAll;
 * nothing from the product list model reaches the views here. setProductList stores the model
 * without setting a dirty bit or requesting a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class RankingListBinding extends RankingProductListGridGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 so mapBindings can place views that have an id but no
        // binding tag; slot 0 is the root and slot 1 the tab filter list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.headerView, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.zDivider, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vpGoods, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.pageIndicatorView, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnAll, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.pbLoading, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.errorView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RankingListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in its parameter order, not in slot order: button 6,
        // empty view 8, header 2, pagination 5, loader 7, tab list 1, goods list 4, divider 3.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium) bindings[6]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.component.HomeRankingContentHeaderView) bindings[2]
            , (com.dordedor.zigzag.ui.widgets.CirclePaginationView) bindings[5]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[7]
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the tab list get their tags cleared; the views found by id are left as
        // they are.
        this.tabFilterRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests, so this is what triggers the
                // single bind.
                mDirtyFlags = 0x2L;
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
        if (49 == variableId) {
            // Only variable id 49 is accepted; any other id returns false.
            setProductList((com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductList(@Nullable com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel ProductList) {
        // Stores the reference only; mDirtyFlags is untouched and no rebind is requested.
        this.productList = ProductList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tabFilterRecyclerViewVisible = null;

        // Runs only when bit 0x2 from invalidateAll is set. Bit 0x1 in the mapping is never set by
        // the setter above.
        if ((dirtyFlags & 0x2L) != 0) {
                tabFilterRecyclerViewVisible = true;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // safeUnbox gives false for a null Boolean, but on this path the value is always true,
            // so the flag is switched on.
            BindingAdapterFunctions.setRecyclerViewFlag(this.tabFilterRecyclerView, androidx.databinding.ViewDataBinding.safeUnbox(tabFilterRecyclerViewVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productList
        flag 1 (0x2L): null
    flag mapping end*/
}
