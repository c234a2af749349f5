/*
 * Wraps a raffle product card view that renders itself. The binding hands it a vertical raffle
 * card model to bind, a rendered listener, a click listener and a corner radius. Setting the
 * rendered listener sets bit 0x1, setting the model sets bit 0x2, and invalidateAll sets bit 0x4;
 * executeBindings copies and clears the bits under the lock and forwards only the values whose
 * bits changed. A tap on the card reads the model at that moment and calls its card-tapped
 * function with the model's goods card.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SaleRaffleCarouselProductBinding2 extends SaleRaffleCarouselItemGoodsCardVerticalBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps thirteen child views by id into binding indexes 1 to 13; the constructor passes all
        // of them to the superclass and keeps only index 0, the product view root, in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupThumbnail, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.tvOnGoing, 3);
        sViewsWithIds.put(R.id.tvComingSoon, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.vTime, 6);
        sViewsWithIds.put(R.id.groupMetadata, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.tvOriginPrice, 9);
        sViewsWithIds.put(R.id.groupDiscountedPrice, 10);
        sViewsWithIds.put(R.id.tvDiscountPercentage, 11);
        sViewsWithIds.put(R.id.tvDiscountedPrice, 12);
        sViewsWithIds.put(R.id.tvFomo, 13);
    }
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselProductView mProductView;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SaleRaffleCarouselProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects fourteen slots: the root plus the thirteen views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SaleRaffleCarouselProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselTimeView) bindings[6]
            );
        this.mProductView = (com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselProductView) bindings[0];
        this.mProductView.setTag(null);
        setRootTag(root);
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultCallback atfstate = atfState;
        com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel rafflevm = raffleItem;

        // Mask 5 pairs the listener bit 0x1 with the invalidate bit 0x4, and mask 6 pairs the
        // model bit 0x2 with 0x4. For example, a lone setRaffleItem leaves 0x2: 2 & 5 is 0, so the
        // listener is not set again, while 2 & 6 is 2, so bind runs.
        long dirtyFlagsFor = dirtyFlags & 5;
        long dirtyFlagsFor1 = dirtyFlags & 6;
        // One-time setup that runs only on an invalidate pass: it attaches the click callback and
        // applies the corner_radius_12 dimension to the product view.
        if ((dirtyFlags & 4L) != 0) {
            this.mProductView.setOnClickListener(mCallback);
            View productView = this.mProductView;
            BindingAdapterFunctions.setCornerRadius(productView, productView.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
        }
        if (dirtyFlagsFor != 0) {
            // The rendered listener is passed on as it is, null included, whenever it changed or
            // everything was invalidated.
            this.mProductView.setRenderedListener(atfstate);
        }
        if (dirtyFlagsFor1 != 0) {
            // bind receives the model as it is, null included.
            this.mProductView.bind(rafflevm);
        }
    }

    // tracks which bound variables changed since the last executeBindings()
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 67 goes to the rendered listener and id 49 goes to the model; any other id returns
        // false.
        if (67 == variableId) {
            setAtfState((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setRaffleItem((com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfState(@Nullable ResultCallback RenderedListener) {
        this.atfState = RenderedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setRaffleItem(@Nullable com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel ViewModel) {
        this.raffleItem = ViewModel;
        synchronized(this) {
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
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // The model and its card-tapped function may each be null; in either case the tap does
        // nothing.
        com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel rafflevm = raffleItem;
        if (rafflevm != null) {
            Function1<UxGoodsCard, Unit> cardTapped = rafflevm.getCardTapped();
            if (cardTapped != null) {
                cardTapped.invoke(rafflevm.getGoodsCard());
            }
        }
    }
}
