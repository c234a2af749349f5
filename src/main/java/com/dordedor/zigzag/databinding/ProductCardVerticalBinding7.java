/*
 * Binds a product card component item to a vertical product card inside a FrameLayout. The item's
 * card LiveData (slot 0) is observed, along with the like-state StateFlow taken from that card's
 * saved state (slot 1). A change to either, or to the item, sets dirty bits, and executeBindings
 * uses them to refresh the like state, the card content and the container's background and
 * padding. Two click callbacks, one on the container and one handed to the card's save-click
 * adapter, read the current item at click time and pass the product to a function taken from the
 * card value.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem;
import com.pelribex.design.z_components.product.model.ProductCardLike;
import cardmodel.DDPProductCardComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public class ProductCardVerticalBinding7 extends SelectedMdsProductCardItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; both views are found through the tag mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // Control Fields.
    private long mDirtyFlags = -1;
    public ProductCardVerticalBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductCardVerticalBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the card LiveData and the like StateFlow.
        super(bindingComponent, root, 2
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[1]
            );
        this.productCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 card LiveData, 0x2 like StateFlow, 0x4 item, 0x8 everything. The
                // listeners are bound only under 0x8, so they are attached once and read the item
                // at click time.
                mDirtyFlags = 0x8L;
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
        // Only id 49 is handled; its value is cast to SelectedProductCardComponent. Other ids
        // return false.
        if (49 == variableId) {
            setItem((cardmodel.SelectedProductCardComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cardmodel.SelectedProductCardComponent Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xf, 0xd and 0xc, so every item-derived view is
            // refreshed, while the listeners under 0x8 are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is item.getCardLiveData() and slot 1 is the saved state's getProductState(),
        // matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCardItem((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem>) object, fieldId);
            case 1 :
                return onChangeProductLike((kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCardItem(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductLike(kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPProductCardComponent item = this.item;
        LiveData<CarouselIconItem> itemCardLiveData = null;
        CarouselIconItem itemCardLiveDataGetValue = null;
        DDPProductCardSavedStateHolder itemCardLiveDataGetValue_itemCardSavedState = null;
        ProductCardUiModel itemCardSavedStateGetValueUiModel = null;
        DDPProductCard itemCardSavedStateProductCard = null;
        java.lang.String itemCardSavedStateProductCardGetCardItemStyle = null;
        StateFlow<ProductCardLike> productStateFlow = null;
        ProductCardLike productStateFlowGetValue = null;
        java.lang.Float itemCardLiveDataGetValueGetColumnCount = null;
        DDPProductCardComponent.CardParameter itemCardParams = null;
        int itemCardParamsTopPaddingRes = 0;
        int itemCardParamsBottomPaddingRes = 0;
        int itemCardParamsLeftPaddingRes = 0;
        int itemCardParamsBackgroundColorRes = 0;
        int itemCardParamsRightPaddingRes = 0;
        int mboundView0GetRootGetContextGetColorItemCardParamsBackgroundColorRes = 0;
        Resources mboundView0GetRootGetContextGetResources = null;
        int mboundView0GetRootGetContextGetResourcesTop = 0;
        int mboundView0GetRootGetContextGetResourcesLeft = 0;
        int mboundView0GetRootGetContextGetResourcesBottom = 0;
        int mboundView0GetRootGetContextGetResourcesRight = 0;

        // Mask 0xf means any change. The chain item, cardLiveData value, savedState is walked in
        // order, and a null at any link leaves every later value null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read item.cardLiveData
                    itemCardLiveData = item.getCardLiveData();
                }
                // Re-registering with the current LiveData moves the observer when the item or its
                // LiveData changes; registering null removes it.
                updateLiveDataRegistration(0, itemCardLiveData);


                if (itemCardLiveData != null) {
                    // read item.cardLiveData.getValue()
                    itemCardLiveDataGetValue = itemCardLiveData.getValue();
                }


                if (itemCardLiveDataGetValue != null) {
                    // read item.cardLiveData.getValue().savedState
                    itemCardLiveDataGetValue_itemCardSavedState = itemCardLiveDataGetValue.getSavedState();
                }
            // Mask 0xd leaves out the like bit 0x2, so a like-only change does not re-read the
            // card content.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemCardLiveDataGetValue_itemCardSavedState != null) {
                        // read (item.cardLiveData.getValue()).savedState.productCard
                        itemCardSavedStateGetValueUiModel = itemCardLiveDataGetValue_itemCardSavedState.getProductCard();
                        // read (item.cardLiveData.getValue()).savedState.product
                        itemCardSavedStateProductCard = itemCardLiveDataGetValue_itemCardSavedState.getProduct();
                    }


                    if (itemCardSavedStateProductCard != null) {
                        // read (item.cardLiveData.getValue()).savedState.product.cardItemStyle
                        itemCardSavedStateProductCardGetCardItemStyle = itemCardSavedStateProductCard.getCardItemStyle();
                    }
            }

                // The StateFlow lives inside the card value, so a new card value can change which
                // StateFlow is observed. That is why this read runs under the full 0xf mask.
                if (itemCardLiveDataGetValue_itemCardSavedState != null) {
                    // read (item.cardLiveData.getValue()).savedState.productState
                    productStateFlow = itemCardLiveDataGetValue_itemCardSavedState.getProductState();
                }
                // As with the LiveData, registering a different or null StateFlow replaces or
                // drops the previous collection for slot 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, productStateFlow);


                if (productStateFlow != null) {
                    // read (item.cardLiveData.getValue()).savedState.productState.getValue()
                    productStateFlowGetValue = productStateFlow.getValue();
                }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemCardLiveDataGetValue != null) {
                        // read item.cardLiveData.getValue().columnCount
                        itemCardLiveDataGetValueGetColumnCount = itemCardLiveDataGetValue.getColumnCount();
                    }
            }
            // Mask 0xc fires only for the item or a full invalidate, since card params do not come
            // from either observed field.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.cardParams
                        itemCardParams = item.getCardParams();
                    }


                    // A null cardParams leaves every resource id at 0. A background id of 0 skips
                    // getColor and leaves color 0.
                    if (itemCardParams != null) {
                        // read item.cardParams.topPadding
                        itemCardParamsTopPaddingRes = itemCardParams.getTopPadding();
                        // read item.cardParams.bottomPadding
                        itemCardParamsBottomPaddingRes = itemCardParams.getBottomPadding();
                        // read item.cardParams.leftPadding
                        itemCardParamsLeftPaddingRes = itemCardParams.getLeftPadding();
                        // read item.cardParams.backgroundColor
                        itemCardParamsBackgroundColorRes = itemCardParams.getBackgroundColor();
                        // read item.cardParams.rightPadding
                        itemCardParamsRightPaddingRes = itemCardParams.getRightPadding();
                    }


                    // read getRoot().getContext().getColor(item.cardParams.backgroundColor)
                    mboundView0GetRootGetContextGetColorItemCardParamsBackgroundColorRes = itemCardParamsBackgroundColorRes != 0 ? getRoot().getContext().getColor(itemCardParamsBackgroundColorRes) : 0;
            }
        }
        // Padding resource ids become pixel sizes, and an id of 0 gives 0 px with no lookup. For
        // example, top id 0 and a left dimension of 12dp at density 2 give top 0 and left 24.
        if ((dirtyFlags & 0xcL) != 0) {

                // read getRoot().getContext().getResources()
                mboundView0GetRootGetContextGetResources = getRoot().getContext().getResources();
                if (mboundView0GetRootGetContextGetResources != null) {
                    mboundView0GetRootGetContextGetResourcesTop = itemCardParamsTopPaddingRes != 0 ? mboundView0GetRootGetContextGetResources.getDimensionPixelSize(itemCardParamsTopPaddingRes) : 0;
                    mboundView0GetRootGetContextGetResourcesLeft = itemCardParamsLeftPaddingRes != 0 ? mboundView0GetRootGetContextGetResources.getDimensionPixelSize(itemCardParamsLeftPaddingRes) : 0;
                    mboundView0GetRootGetContextGetResourcesBottom = itemCardParamsBottomPaddingRes != 0 ? mboundView0GetRootGetContextGetResources.getDimensionPixelSize(itemCardParamsBottomPaddingRes) : 0;
                    mboundView0GetRootGetContextGetResourcesRight = itemCardParamsRightPaddingRes != 0 ? mboundView0GetRootGetContextGetResources.getDimensionPixelSize(itemCardParamsRightPaddingRes) : 0;
                }
        }
        // Only on a full invalidate: the save listener goes to the card adapter and the container
        // gets mCallback1.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapterFunctions.setSaveClickListener(this.productCard, mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Like state follows any change, including a like-only one, and receives null when any
        // link of the chain is null.
        if ((dirtyFlags & 0xfL) != 0) {

            this.productCard.setLike(productStateFlowGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The UI model, column count and card style all come from one card value, so they are
            // pushed together under 0xd.
            BindingAdapterFunctions.bindProductCardVertical(this.productCard, itemCardSavedStateGetValueUiModel, itemCardLiveDataGetValueGetColumnCount, itemCardSavedStateProductCardGetCardItemStyle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Color 0 becomes a fully transparent ColorDrawable. The paddings are then set one
            // side at a time: left, bottom, right, top.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0GetRootGetContextGetColorItemCardParamsBackgroundColorRes));
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, mboundView0GetRootGetContextGetResourcesLeft);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0GetRootGetContextGetResourcesBottom);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, mboundView0GetRootGetContextGetResourcesRight);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0GetRootGetContextGetResourcesTop);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg0) {
        // Both cases walk item, cardLiveData, current value, handler and savedState at click time,
        // and any null link makes the click do nothing. The handler receives
        // savedState.getProduct().
        switch(sourceId) {
            // Container click: the handler is the card value's getOnCardClick().
            case 1: {
                // localize variables for thread safety
                // item
                DDPProductCardComponent item = this.item;
                if (item != null) {
                    // itemCard
                    LiveData<CarouselIconItem> itemCard = item.getCardLiveData();
                    if (itemCard != null) {
                        // itemCard.getValue()
                        CarouselIconItem itemCardGetValue = itemCard.getValue();
                        if (itemCardGetValue != null) {
                            // itemCard.getValue().onClickListener
                            Function1<DDPProductCard, Unit> itemCardGetValueOnClickListener = itemCardGetValue.getOnCardClick();
                            if (itemCardGetValueOnClickListener != null) {
                                // itemCard.getValue().savedState
                                DDPProductCardSavedStateHolder itemCardGetValueSavedState = itemCardGetValue.getSavedState();
                                if (itemCardGetValueSavedState != null) {
                                    // invoke: invoke(itemCard.getValue().savedState.productCard)
                                    Unit result = itemCardGetValueOnClickListener.invoke(itemCardGetValueSavedState.getProduct());
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Save click: the handler is the card value's getOnSaveClick().
            case 2: {
                // localize variables for thread safety
                // item
                DDPProductCardComponent item = this.item;
                if (item != null) {
                    // itemCard
                    LiveData<CarouselIconItem> itemCard = item.getCardLiveData();
                    if (itemCard != null) {
                        // itemCard.getValue()
                        CarouselIconItem itemCardGetValue = itemCard.getValue();
                        if (itemCardGetValue != null) {
                            // itemCard.getValue().onShowListener
                            Function1<DDPProductCard, Unit> itemCardGetValueOnShowListener = itemCardGetValue.getOnSaveClick();
                            if (itemCardGetValueOnShowListener != null) {
                                // itemCard.getValue().savedState
                                DDPProductCardSavedStateHolder itemCardGetValueSavedState = itemCardGetValue.getSavedState();
                                if (itemCardGetValueSavedState != null) {
                                    // invoke: invoke(itemCard.getValue().savedState.productCard)
                                    Unit result = itemCardGetValueOnShowListener.invoke(itemCardGetValueSavedState.getProduct());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
