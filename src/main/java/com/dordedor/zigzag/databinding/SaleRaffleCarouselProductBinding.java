/*
 * Binds a horizontal raffle product card. The root card view receives the UI model through bind
 * and a rendered listener from the mHandler, while an inner ConstraintLayout gets rounded
 * clipping. Each setter sets one dirty bit and schedules a rebind, and executeBindings refreshes
 * only the parts whose bit, or the full-pass bit 0x4, is set. A tap on the card is routed through
 * a ClickCallback to onClickAt, which calls the model's card-tapped function with its goods card.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.component.domain.model.UxGoodsCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SaleRaffleCarouselProductBinding extends SaleRaffleCarouselGoodsCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten child views are found by id into slots 2 to 11. The root card view (slot 0) and
        // contentLayout (slot 1) are found by tag.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivProduct, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvOnGoing, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvComingSoon, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vTime, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvProductName, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvOriginPrice, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.groupDiscountedPrice, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDiscountPercentage, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDiscountedPrice, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvFomo, 11);
    }
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselProductView productCardView;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback134;

    public SaleRaffleCarouselProductBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the highest mapped slot is 11, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SaleRaffleCarouselProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order: the first, bindings[8],
        // is groupDiscountedPrice cast to LinearLayout, and bindings[1] is contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselTimeView) bindings[5]
            );
        // Clears the lookup tags of the two tag-found views.
        this.contentLayout.setTag(null);
        this.productCardView = (com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselProductView) bindings[0];
        this.productCardView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so onClickAt ignores it.
        mCallback134 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so a full pass sets the clipping,
                // both listeners and the card data.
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
    public void setRaffleCarouselModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel mRaffleCarouselModel) {
        this.mRaffleCarouselModel = mRaffleCarouselModel;
        synchronized(this) {
            // Example: a new model sets 0x2. Since 0x2 & 0x6 is nonzero, bind reruns; since 0x2 &
            // 0x5 is 0, the rendered listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback mHandler) {
        this.mHandler = mHandler;
        synchronized(this) {
            // Only bit 0x1 is set, so the rendered listener is replaced but the card is not bound
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 67 mHandler, 49 raffle carousel model
        if (67 == variableId) {
            setHandler((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setRaffleCarouselModel((com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel) variable);
        }
        else {
            // Unknown ids return false; a known id with a value of the wrong type throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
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
            // Taking and clearing the bits under one lock lets a setter that runs mid-pass
            // schedule a further pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.atf.ResultCallback mHandler = this.mHandler;
        com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel mRaffleCarouselModel = this.mRaffleCarouselModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // The radius comes in pixels from corner_radius_8; the remaining arguments are passed
            // as null and false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.contentLayout, this.contentLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_8), null, null, null, null, false);
            this.productCardView.setOnClickListener(mCallback134);
        }
        // 0x5 means the mHandler changed, or this is a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // Placed before bind, so on a full pass the card already holds the current mHandler
            // when it binds.
            this.productCardView.setRenderedListener(mHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model is passed on unchanged.
            this.productCardView.bind(mRaffleCarouselModel);
        }
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel mRaffleCarouselModel = this.mRaffleCarouselModel;
        // The model is read at tap time; a null model or a null card-tapped function makes the tap
        // do nothing.
        if (mRaffleCarouselModel != null) {
            Function1<UxGoodsCard, Unit> cardTapped = mRaffleCarouselModel.getCardTapped();
            if (cardTapped != null) {
                cardTapped.invoke(mRaffleCarouselModel.getGoodsCard());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHandler
        flag 1 (0x2L): mRaffleCarouselModel
        flag 2 (0x4L): null
    flag mapping end*/
}
