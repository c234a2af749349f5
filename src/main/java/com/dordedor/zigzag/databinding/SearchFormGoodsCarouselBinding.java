/*
 * Fills a goods carousel view, with a header and a list of goods cards, from a
 * UxSearchFormGoodsGroupUiModel. setModel sets a dirty bit and requests a rebind. executeBindings
 * then reads the goods list and header element and passes them to the carousel and its header. The
 * handler is stored but read by no code in this class.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SearchFormGoodsCarouselBinding extends SearchFormGoodsGroupBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvGoods is found by its resource id rather than by a binding tag and lands at index 2 of
        // the bindings array. That is why it is missing from the setTag(null) calls below.
        sViewsWithIds.put(R.id.rvGoods, 2);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormGoodsCarouselView goodsCarousel;

    public SearchFormGoodsCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the carousel root at 0, the header at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchFormGoodsCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView) bindings[1]
            );
        this.goodsCarousel = (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormGoodsCarouselView) bindings[0];
        this.goodsCarousel.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit 0x4 also passes the 0x6 mask, so the first pass binds the current
                // model, even if null.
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
        if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.UxSearchFormGoodsGroupUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        // Only stored: no dirty bit, notification or rebind follows, and executeBindings never
        // reads it.
        this.handler = EventHandler;
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormGoodsGroupUiModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x2 passes the 0x6 mask in executeBindings, so the new model's goods and header are
            // rebound on the next pass.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared together under the lock, so a model set mid-pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.dordedor.zigzag.presentation.model.GoodsCardUIModel> modelGoods = null;
        com.dordedor.zigzag.presentation.model.UxSearchFormGoodsGroupUiModel model = this.model;
        com.dordedor.zigzag.paris.element.HeaderElement modelSearchContentHeader = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves both values null, so the carousel gets setItemList(null) and
                // the header gets setHeaderElement(null).
                if (model != null) {
                    // read model.goodsCarousel
                    modelGoods = model.getGoodsCarousel();
                    // read model.searchContentHeader
                    modelSearchContentHeader = model.getSearchContentHeader();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsCarousel.setItemList(modelGoods);
            this.header.setHeaderElement(modelSearchContentHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
