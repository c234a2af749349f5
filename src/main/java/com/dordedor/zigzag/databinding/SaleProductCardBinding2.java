/*
 * Binds a SaleProductCardUIModel to a single ZProductCardVertical: card content, like state from
 * the model's saved-state LiveData, card and save taps, and an image-rendered callback. Dirty bits
 * are 0x1 for the observed LiveData, 0x2 for the atf callback, 0x4 for the sale item and 0x8 for
 * invalidateAll. Listeners are attached only on 0x8 and forward into onClickAt and supplyAt, which
 * read saleItem and atfItem when they fire rather than at bind time. executeBindings reapplies the
 * card content when the item changes and the like state whenever the item or its LiveData changes.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardUIModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;
import com.pelribex.design.z_components.product.model.ProductStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SaleProductCardBinding2 extends SaleItemGoodsCardVerticalBinding implements ValueSupplierCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @Nullable
    private final Function0 mImageRenderedCallback;
    @Nullable
    private final View.OnClickListener mPrimaryClickListener;
    @Nullable
    private final View.OnClickListener mSecondaryClickListener;

    public SaleProductCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the LiveData value, marks bit 0x1; other ids are ignored.
     */
    private boolean onFlagChanged(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshot of the item field, so the whole pass works from one item even if
        // setSaleItem runs meanwhile.
        final SaleProductCardUIModel saleItem = this.saleItem;
        long flagValue;
        long dirtyFlagResult;
        String aliasedProperty_cardItemStyle = null;
        ProductStatus aliasedProperty_productStatus = null;
        LiveData<Boolean> flag_value = null;
        Boolean flag_value_value_ = null;
        SaleProductCardSavedStateHolder viewModel = null;
        ProductCardUiModel productCard1 = null;
        UxGoodsCard goodsCard = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagValue = false;

        // Mask 0xd (bits 0x1, 0x4, 0x8) drives the reads and the like state, 0xc (0x4, 0x8) the
        // card content, and 0x8 alone the listeners. Bit 0x2 is in no mask, so setting atfItem
        // rebinds nothing.
        flagValue = dirtyFlags & 0xdL;
        dirtyFlagResult = flagValue;
        if (flagValue != 0) {
            long dirtyFlagFlag = dirtyFlags & 0xcL;
            if (dirtyFlagFlag != 0) {
                if (saleItem != null) {
                    // read saleItem.goodsCard
                    goodsCard = saleItem.getGoodsCard();
                }

                if (goodsCard != null) {
                    // read saleItem.goodsCard.cardItemStyle
                    aliasedProperty_cardItemStyle = goodsCard.getCardItemStyle();
                }
            }
            // These reads sit outside the 0xc check, so a LiveData emission alone (bit 0x1) still
            // re-reads productCard and viewModel to get the status and the LiveData, while
            // cardItemStyle stays unread.
            if (saleItem != null) {
                // read saleItem.productCard
                productCard1 = saleItem.getProductCard();
                // read saleItem.viewModel
                viewModel = saleItem.getViewModel();
            }

            if (productCard1 != null) {
                // read saleItem.productCard.productStatus
                aliasedProperty_productStatus = productCard1.getSalesStatus();
            }
            if (viewModel != null) {
                // read saleItem.viewModel.savedStateLiveData
                flag_value = viewModel.getSavedStateLiveData();
            }

            // Points slot 0 at the current savedStateLiveData; a null item or view model clears
            // the slot, so no like updates arrive.
            updateLiveDataRegistration(0, flag_value);

            if (flag_value != null) {
                // read saleItem.viewModel.savedStateLiveData.value
                flag_value_value_ = flag_value.getValue();
            }
            // A null LiveData or value unboxes to false.
            androidxDatabindingViewDataBindingSafeUnboxFlagValue = ViewDataBinding.safeUnbox(flag_value_value_);
        }

        // Attaching only on a full invalidate is enough because the callbacks look up the item
        // when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            this.productCard.setOnClickListener(mPrimaryClickListener);
            BindingAdapterFunctions.setSaveClickListener(this.productCard, mSecondaryClickListener);
            this.productCard.setImageRenderedListener(mImageRenderedCallback);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when the item is set or everything is invalidated; productCard1 may be
            // null here.
            BindingAdapterFunctions.bindProductCardVertical(this.productCard, productCard1, 2.5f, aliasedProperty_cardItemStyle);
        }
        // Worked case: the LiveData emits true, setting only 0x1; 0xd matches but 0xc does not, so
        // the like state is rebound with true while the card content is left alone.
        if (dirtyFlagResult != 0) {
            BindingAdapterFunctions.bindProductLikeState(this.productCard, aliasedProperty_productStatus, androidxDatabindingViewDataBindingSafeUnboxFlagValue, false, false);
        }
    }

    @Override
    public void setSaleItem(@Nullable SaleProductCardUIModel SaleItem) {
        this.saleItem = SaleItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int touchedButtonId, View view) {
        // Ids match the listeners made in the constructor: 1 for the card tap, 2 for the save tap.
        // Both pass the item's goodsCard, which may be null, and do nothing when the item or
        // callback is null.
        switch (touchedButtonId) {
            case 1: {
                    SaleProductCardUIModel saleItem2 = saleItem;

                    if (saleItem2 != null) {
                        Function1<UxGoodsCard, Unit> cond_value_cardTappedCallback = saleItem2.getCardTapped();
                        if (cond_value_cardTappedCallback != null) {
                            cond_value_cardTappedCallback.invoke(saleItem2.getGoodsCard());
                        }
                    }
            }
            break;
            case 2: {
                    SaleProductCardUIModel saleItem3 = saleItem;

                    if (saleItem3 != null) {
                        Function1<UxGoodsCard, Unit> cond_value_saveTapped = saleItem3.getSaveTapped();
                        if (cond_value_saveTapped != null) {
                            cond_value_saveTapped.invoke(saleItem3.getGoodsCard());
                        }
                    }
            }
            break;
        }
    }

    @Override
    public final Unit supplyAt(int supplierId) {
        final ResultCallback atfItem1 = this.atfItem;
        SaleProductCardUIModel saleItem4 = saleItem;

        if (atfItem1 != null) {
            atfItem1.onResult(saleItem4);
        }

        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8, which every mask includes, so the next pass reads and
            // binds everything, listeners included.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 67:
                setAtfItem((ResultCallback) variable);
                return true;
            case 49:
                setSaleItem((SaleProductCardUIModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlagChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private SaleProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field slot, used by savedStateLiveData.
        super(bindingComponent, root, 1
            , (ZProductCardVertical) bindings[0]
        );
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mImageRenderedCallback = new ValueSupplierCallback(this, 3);
        // Ids 1 and 2 select the card-tap and save-tap branches of onClickAt.
        mPrimaryClickListener = new ClickCallback(this, 1);
        mSecondaryClickListener = new ClickCallback(this, 2);
        // initialize
        invalidateAll();
    }

}
