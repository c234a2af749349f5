/*
 * Binds a vertical product card to a CarouselIconItem and a ResultCallback. executeBindings pulls
 * the product model, card style and current like value out of the item's saved-state holder. It
 * also subscribes to the holder's like StateFlow, so each emission marks only the like as dirty
 * and refreshes just the like state. Three callbacks built in the constructor carry user actions
 * back. Card and save clicks go through onClickAt to the item's click functions, and the
 * image-rendered listener goes through supplyAt to the ResultCallback.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;
import com.pelribex.design.z_components.product.model.ProductCardLike;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ProductCardVerticalBinding5 extends DdpComponentCatalogCarouselIconItemBinding implements ValueSupplierCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;
    /**
     * Source id 3, installed as the card's image-rendered listener and answered by supplyAt.
     */
    @Nullable
    private final Function0 mCallback38;
    /**
     * Source id 1, the whole-card click, handled by the case 1 branch of onClickAt.
     */
    @Nullable
    private final View.OnClickListener mCallback36;
    /**
     * Source id 2, the save click, handled by the case 2 branch of onClickAt.
     */
    @Nullable
    private final View.OnClickListener mCallback37;

    // 0x1: like flow, 0x2: iconItem, 0x4: carouselItem, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    public ProductCardVerticalBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseViewIds));
    }
    private ProductCardVerticalBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the like StateFlow; the card
        // itself is the root view at bindings index 0.
        super(bindingComponent, root, 1
            , (ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);

        setRootTag(root);
        mCallback38 = new ValueSupplierCallback(this, 3);
        mCallback36 = new ClickCallback(this, 1);
        mCallback37 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselIconItem carouselItem = this.carouselItem;
        ProductCardUiModel carouselItemSavedStateHolderProductUiModel = null;
        kotlinx.coroutines.flow.StateFlow<ProductCardLike> carouselItemSavedStateHolderMutableProductState = null;
        DDPProductCard carouselItemSavedStateHolderProduct = null;
        ProductCardLike carouselItemSavedStateHolderMutableProductStateGetValue = null;
        String carouselItemSavedStateHolderProductCardItemStyle = null;
        DDPProductCardSavedStateHolder carouselItemSavedStateHolder = null;

        // Mask 0xd covers the like-flow, carouselItem and invalidate-all bits. A flow emission
        // sets only 0x1: 0x1 & 0xd is nonzero, so the holder and flow value are re-read, but 0x1 &
        // 0xc is 0, so the product model and style are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (carouselItem != null) {
                        carouselItemSavedStateHolder = carouselItem.getSavedState();
                    }

                    // Mask 0xc is a carouselItem change or a full invalidation, the only cases
                    // where the product model and its style need fresh reads.
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (carouselItemSavedStateHolder != null) {
                            carouselItemSavedStateHolderProductUiModel = carouselItemSavedStateHolder.getProductCard();
                            carouselItemSavedStateHolderProduct = carouselItemSavedStateHolder.getProduct();
                        }
                        if (carouselItemSavedStateHolderProduct != null) {
                            carouselItemSavedStateHolderProductCardItemStyle = carouselItemSavedStateHolderProduct.getCardItemStyle();
                        }
                    }

                    // The registration below runs on every matching pass, so a new holder moves
                    // observation to its flow and a null flow drops the previous one.
                    if (carouselItemSavedStateHolder != null) {
                        carouselItemSavedStateHolderMutableProductState = carouselItemSavedStateHolder.getProductState();
                    }
                    // observe the like state flow as local field 0
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, carouselItemSavedStateHolderMutableProductState);
                    // The value is read right after registering, so the card shows the current
                    // like state even if no emission follows; with no flow the like is set to
                    // null.
                    if (carouselItemSavedStateHolderMutableProductState != null) {
                        carouselItemSavedStateHolderMutableProductStateGetValue = carouselItemSavedStateHolderMutableProductState.getValue();
                    }
        }

        // The three listeners depend on no variable, so they are attached only on a full
        // invalidation, including the constructor's first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.productCard.setOnClickListener(mCallback36);
            BindingAdapterFunctions.setSaveClickListener(this.productCard, mCallback37);
            this.productCard.setImageRenderedListener(mCallback38);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.productCard.setLike(carouselItemSavedStateHolderMutableProductStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterFunctions.bindProductCardVertical(this.productCard, carouselItemSavedStateHolderProductUiModel, 3.0F, carouselItemSavedStateHolderProductCardItemStyle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLikeFlowChanged((kotlinx.coroutines.flow.StateFlow<ProductCardLike>) object, fieldId);
        }
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The iconItem bit 0x2 triggers no view update, because the ResultCallback is read only
        // inside supplyAt.
        if (67 == variableId) {
            setIconItem((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setCarouselItem((CarouselIconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselItem(@Nullable CarouselIconItem CarouselItem) {
        this.carouselItem = CarouselItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIconItem(@Nullable ResultCallback IconItem) {
        this.iconItem = IconItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    private boolean onLikeFlowChanged(kotlinx.coroutines.flow.StateFlow<ProductCardLike> LikeFlow, int fieldId) {
        // For field id 0 the like bit is set and true is returned, which makes the binding
        // schedule a rebind; other field ids are ignored.
        switch (fieldId) {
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
    public final void onClickAt(int sourceId , View callbackArg_0) {
        CarouselIconItem carouselItem;
        DDPProductCardSavedStateHolder carouselItemSavedStateHolder;

        // Each branch walks item, click function and saved-state holder and skips the call if any
        // is null, so a click before setCarouselItem does nothing.
        switch(sourceId) {
            case 2:
            {
                carouselItem = this.carouselItem;
                if (carouselItem != null) {
                    Function1<DDPProductCard, Unit> carouselItemSecondaryClick = carouselItem.getOnSaveClick();
                    if (carouselItemSecondaryClick != null) {
                        carouselItemSavedStateHolder = carouselItem.getSavedState();
                        if (carouselItemSavedStateHolder != null) {
                            // The product is taken from the holder at click time, not captured
                            // when the card was bound.
                            carouselItemSecondaryClick.invoke(carouselItemSavedStateHolder.getProduct());
                        }
                    }
                }
                break;
            }
            case 1:
            {
                carouselItem = this.carouselItem;
                if (carouselItem != null) {
                    Function1<DDPProductCard, Unit> carouselItemPrimaryClick = carouselItem.getOnCardClick();
                    if (carouselItemPrimaryClick != null) {
                        carouselItemSavedStateHolder = carouselItem.getSavedState();
                        if (carouselItemSavedStateHolder != null) {
                            carouselItemPrimaryClick.invoke(carouselItemSavedStateHolder.getProduct());
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final Unit supplyAt(int sourceId) {
        // local copies for thread safety
        ResultCallback iconItem = this.iconItem;
        CarouselIconItem carouselItem = this.carouselItem;

        // sourceId is not checked, as id 3 is the only value supplier; with no ResultCallback the
        // render event is dropped, and a null carousel item is passed through as is.
        if (iconItem != null) {
            iconItem.onResult(carouselItem);
        }
        return null;
    }
}
