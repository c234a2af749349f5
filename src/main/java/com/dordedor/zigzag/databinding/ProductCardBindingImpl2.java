package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * Binds a wide product card. Card data and saved state come from mBanner's LiveData, along with a
 * card click, a save click, and an image-rendered callback that reports mBanner to mAtfItem.
 */
public class ProductCardBindingImpl2 extends DdpChildWideProductCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler, com.dordedor.zigzag.generated.callback.ValueSupplierCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // barrierEnd carries no binding tag, so it is looked up by id into slot 3 of four.
        sViewsWithIds.put(R.id.barrierEnd, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback54;

    public ProductCardBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched field, mBanner's item LiveData in slot 0. The slots hold the barrier (3), image
        // button (2), product card (1) and root layout (0).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.closeButton.setTag(null);
        this.productCard.setTag(null);
        this.cardLayout.setTag(null);

        setRootTag(root);
        // listeners
        mCallback55 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback56 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        mCallback54 = new com.dordedor.zigzag.generated.callback.ValueSupplierCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant flag. Mask 0xd includes it, so card data also binds on the
                // first pass.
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
        if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setBanner((com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@Nullable com.dordedor.zigzag.atf.ResultCallback AtfItem) {
        this.mAtfItem = AtfItem;
        synchronized(this) {
            // Flag 0x2 is outside both masks, so no view rebinds. mAtfItem is read when the
            // image-rendered callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> Data, int fieldId) {
        // Only a value change (field id 0) marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean dataUiModelCardIsSavedProduct = false;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel dataUiModelUiModel = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> dataUiModel = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel dataUiModelValue = null;
        com.dordedor.zigzag.component.domain.model.DDPProductCard dataUiModelCard = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change arriving during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent mBanner = this.mBanner;

        // 0xd is 0x1|0x4|0x8: a new LiveData value, a new mBanner, or a full invalidate. 0x2
        // (mAtfItem) is left out.
        if ((dirtyFlags & 0xdL) != 0) {





                if (mBanner != null) {
                    // read mBanner.itemLiveData
                    dataUiModel = mBanner.getItemLiveData();
                }
            // Moves the observer onto the current mBanner's LiveData, or drops it when null, before
            // the value is read. A LiveData from an earlier mBanner then no longer marks this
            // binding dirty.
            updateLiveDataRegistration(0, dataUiModel);


                if (dataUiModel != null) {
                    // read mBanner.itemLiveData.value
                    dataUiModelValue = dataUiModel.getValue();
                }


                if (dataUiModelValue != null) {
                    // read mBanner.itemLiveData.value.card
                    dataUiModelCard = dataUiModelValue.getCard();
                    // read mBanner.itemLiveData.value.uiModel
                    dataUiModelUiModel = dataUiModelValue.getUiModel();
                }


                // The saved state stays false whenever mBanner, the LiveData, its value or the card
                // is null.
                if ((dataUiModelCard) != (null)) {
                    // read mBanner.itemLiveData.value.card.savedProduct
                    dataUiModelCardIsSavedProduct = dataUiModelCard.isSavedProduct();
                }
        }
        // Listeners are attached only after invalidateAll. Each one reads mBanner or mAtfItem at
        // call time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback56);
            this.productCard.setOnClickListener(mCallback55);
            this.productCard.setImageRenderedListener(mCallback54);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.closeButton, dataUiModelCardIsSavedProduct);
            // With no LiveData value, both the ui model and the card are passed as null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindDdpProductCard(this.productCard, dataUiModelUiModel, dataUiModelCard, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mBanner and its current LiveData value at tap time, rather than using
        // the last bound values.
        switch(sourceId) {
            case 3: {
                // mBanner != null
                boolean bannerJavaLangObjectNull = false;
                // mBanner.getSaveTapped()
                kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> bannerOnSaveTapped = null;
                // mBanner
                com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent mBanner = this.mBanner;
                // mBanner != null ? mBanner.getSaveTapped() : null
                kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> bannerOnSaveTapped1 = null;
                // mBanner.itemLiveData
                androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> bannerItemLiveData = null;
                // mBanner.itemLiveData.value
                com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel bannerItemLiveDataValue = null;
                // mBanner.itemLiveData != null
                boolean bannerItemLiveDataJavaLangObjectNull = false;



                bannerJavaLangObjectNull = (mBanner) != (null);
                if (bannerJavaLangObjectNull) {


                    bannerOnSaveTapped = mBanner.getSaveTapped();
                }
                bannerOnSaveTapped1 = bannerOnSaveTapped;
                // The tap is dropped if mBanner or saveTapped is null, if the LiveData is null,
                // or if it holds no value yet. The card passed on may itself be null.
                if (bannerOnSaveTapped1 != null) {
                    // read mBanner.itemLiveData
                    bannerItemLiveData = mBanner.getItemLiveData();


                    bannerItemLiveDataJavaLangObjectNull = (bannerItemLiveData) != (null);
                    if (bannerItemLiveDataJavaLangObjectNull) {


                        // read mBanner.itemLiveData.value
                        bannerItemLiveDataValue = bannerItemLiveData.getValue();


                        if (bannerItemLiveDataValue != null) {
                            bannerOnSaveTapped1.invoke(bannerItemLiveDataValue.getCard());
                        }
                    }
                }
                break;
            }
            case 1: {
                // mBanner
                com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent mBanner = this.mBanner;
                // mBanner.itemLiveData
                androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> bannerItemLiveData = null;
                // mBanner.itemLiveData.value
                com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel bannerItemLiveDataValue = null;
                // mBanner.getCardTapped()
                kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> bannerOnCardTapped = null;
                // mBanner != null
                boolean bannerJavaLangObjectNull = false;
                // mBanner.itemLiveData != null
                boolean bannerItemLiveDataJavaLangObjectNull = false;
                // mBanner != null ? mBanner.getCardTapped() : null
                kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> bannerOnCardTapped1 = null;





                bannerJavaLangObjectNull = (mBanner) != (null);
                if (bannerJavaLangObjectNull) {


                    bannerOnCardTapped = mBanner.getCardTapped();
                }
                bannerOnCardTapped1 = bannerOnCardTapped;

                // Same null chain as the save tap, but with cardTapped.
                if (bannerOnCardTapped1 != null) {
                    // read mBanner.itemLiveData
                    bannerItemLiveData = mBanner.getItemLiveData();


                    bannerItemLiveDataJavaLangObjectNull = (bannerItemLiveData) != (null);
                    if (bannerItemLiveDataJavaLangObjectNull) {


                        // read mBanner.itemLiveData.value
                        bannerItemLiveDataValue = bannerItemLiveData.getValue();


                        if (bannerItemLiveDataValue != null) {
                            bannerOnCardTapped1.invoke(bannerItemLiveDataValue.getCard());
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit supplyAt(int sourceId ) {
        // mAtfItem
        com.dordedor.zigzag.atf.ResultCallback mAtfItem = this.mAtfItem;
        // mBanner
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent mBanner = this.mBanner;
        // mAtfItem != null



        if ((mAtfItem) != (null)) {


            // Reached for source id 2 only. Nothing is called while mAtfItem is null, and mBanner
            // may be passed as null.
            mAtfItem.onResult(mBanner);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBanner.itemLiveData
        flag 1 (0x2L): mAtfItem
        flag 2 (0x4L): mBanner
        flag 3 (0x8L): null
    flag mapping end*/
}
