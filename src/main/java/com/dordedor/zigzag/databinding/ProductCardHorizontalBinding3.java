package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;
import com.pelribex.design.z_components.product.model.ProductCard2;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds a ProductCardModel and an ActionMediator to a horizontal product card with a divider.
 * Dirty bits are 0x1 for the mListener, 0x2 for the mModel and 0x4 for a full rebind.
 */
public class ProductCardHorizontalBinding3 extends ReviewHorizontalProductCardBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts all ones so that hasPendingBindings is true before the first bind, and the
     * constructor then narrows it to the full rebind bit.
     */
    private long dirtyFlags = -1;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProductCardHorizontalBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the product card and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProductCardHorizontalBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZDividerHorizontal1) bindings[2]
            , (ZProductCardHorizontal) bindings[1]
            );
        // Clears the tag that located this view while mapping.
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCard.setTag(null);
        setRootTag(root);
        // One shared click callback with source id 1. It reads mListener and mModel when tapped, not
        // when bound.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full rebind bit is set, and both the 0x5 and 0x6 masks include it, so every
            // view is rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((ProductCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ProductCardModel mModel) {
        this.mModel = mModel;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelNonnull1 = false;
        ItemClickHandler mListener = this.mListener;
        boolean listenerNonnull1 = false;
        boolean modelIsApplyDivider1 = false;
        ProductCardModel mModel = this.mModel;
        ProductCard2 modelDataGet1 = null;

        // The 0x5 mask is the mListener bit or a full rebind. With a null mListener the card is
        // bound as not clickable.
        listenerNonnull1 = (dirtyFlags & 0x5L) != 0 && mListener != null;
        // The 0x6 mask is the mModel bit or a full rebind. A null mModel hides the divider and
        // passes null card data.
        modelNonnull1 = (dirtyFlags & 0x6L) != 0 && mModel != null;

        if (modelNonnull1) {
            modelDataGet1 = mModel.getData();
            modelIsApplyDivider1 = mModel.isVisibleDivider();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterFunctions.setVisible(this.divider, modelIsApplyDivider1);
            BindingAdapterFunctions.setProductCard(this.productCard, modelDataGet1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setOnClick(this.productCard,  this.clickListener , listenerNonnull1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        ItemClickHandler mListener = this.mListener;
        ProductCardModel mModel = this.mModel;
        boolean listenerSourceCardJavaLangObjectNull1 = false;

            // A tap is dropped when no mListener is set, while a null mModel is passed to the
            // mListener as is.
            listenerSourceCardJavaLangObjectNull1 = (mListener) != (null);

        if (listenerSourceCardJavaLangObjectNull1) {
            mListener.onClick(callbackArg_0, mModel);
        }
    }
}
