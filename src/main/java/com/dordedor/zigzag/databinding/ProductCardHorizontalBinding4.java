/*
 * Binds a talk-lounge product row: a product card and a remove icon inside a ConstraintLayout,
 * driven by a TalkLoungeProductUIModel and an ItemClickHandler. The setters store each variable
 * and set a dirty bit. executeBindings pushes the model into the card and sets the remove icon's
 * visibility, attaching both click listeners only on the first pass. Clicks arrive in onClickAt,
 * which reads handler and item at click time, so a handler set later takes effect without a
 * rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.TalkLoungeProductUIModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ProductCardHorizontalBinding4 extends TalkLoungeProductItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, the constructor reads slot 0 as the root, slot 1 as the card and slot
        // 2 as the image.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallbackTwo;
    /**
     * Id 1 routes card clicks and id 2 routes remove-icon clicks into onClickAt.
     */
    @Nullable
    private final View.OnClickListener mClickCallbackOne;

    public ProductCardHorizontalBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCardHorizontalBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ZProductCardHorizontal) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallbackTwo = new ClickCallback(this, 2);
        mClickCallbackOne = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks the one-time listener setup and also falls within the 0x6 mask, so the
            // first pass binds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 goes to the handler and id 49 to the item; any other id returns false.
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((TalkLoungeProductUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler clickHandler) {
        this.handler = clickHandler;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new handler triggers a rebind
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable TalkLoungeProductUIModel product) {
        this.item = product;
        synchronized(this) {
            // Bit 0x2 triggers the visibility and card-model step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
        TalkLoungeProductUIModel product = item;
        boolean removeButtonVisible = false;

        // Worked example: setItem sets 0x2, and 0x2 & 0x6 is non-zero, so the item is re-read.
        // setHandler alone sets 0x1, and 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x6L) != 0) {

                // removeButtonVisible stays false when the item is null.
                if (product != null) {
                    // read product.isRemoveVisible
                    removeButtonVisible = product.isRemoveVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mClickCallbackTwo);
            this.productCard.setOnClickListener(mClickCallbackOne);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterFunctions.setVisible(this.imageView, removeButtonVisible);
            // A null product is passed to the card-model call as it is.
            BindingAdapterFunctions.bindProductCardModel(this.productCard, product, null, false);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        TalkLoungeProductUIModel product = item;
        ItemClickHandler clickHandler2 = handler;
        ItemClickHandler clickHandler = handler;

        switch (callbackArg_0) {
            case 1: {
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Card clicks reach the handler even when the item is null, together with the
                    // clicked view.
                    clickHandler.onClick(callbackArg_1, product);
                }
                break;
            }
            case 2: {
                boolean productJavaLangObjectNull = false;
                boolean clickHandler2JavaLangObjectNull = false;

                productJavaLangObjectNull = (product) != (null);
                clickHandler2JavaLangObjectNull = (clickHandler2) != (null);
                // The remove tap needs both a product and a handler. It sends the object returned
                // by toRemoveProductTap instead of the product itself.
                if ((productJavaLangObjectNull) && (clickHandler2JavaLangObjectNull)) {

                    clickHandler2.onClick(callbackArg_1, product.toRemoveProductTap());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
