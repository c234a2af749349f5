/*
 * Binds a DDPSelectedWideProductCardComponent, set under variable id 49, to a constraint container
 * holding a horizontal product card and an image button. The component's item LiveData supplies
 * the card model and its saved state. The component's card parameter supplies four padding
 * dimension resource ids for the container. Two click callbacks, each holding an id, call back
 * into onClickAt, which reads the component's current item at tap time and hands its card to the
 * component's tap or save function. Dirty bits: 0x1 item LiveData emitted, 0x2 component replaced,
 * 0x4 full rebind.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ImageBannerVerticalItemBinding extends SelectedWideProductCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is found by id, in slot 3. Slots 0 to 2 are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierEnd, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ImageBannerVerticalItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageBannerVerticalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observable slot, used for the item LiveData. Slot 0 is the container, slot 1 the
        // product card, slot 2 the button.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.button.setTag(null);
        this.productCard.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // mCallback1 carries id 2 and is set on the button, so it reaches the save branch.
        // mCallback2 carries id 1 and is set on the product card, so it reaches the tap branch.
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first pass also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask of executeBindings, so keeping earlier bits would add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there is no child binding and only this object's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id this layout uses for mViewModel. Any other id returns false.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.DDPSelectedWideProductCardComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.DDPSelectedWideProductCardComponent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 and 0x6 masks. A new component re-reads the item LiveData and the
            // card parameter but leaves the click listeners alone, since they read mViewModel only
            // when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> BannerData, int fieldId) {
        // An item emission sets 0x1, which matches only 0x7. The card and the button refresh while
        // the padding stays as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBannerDataUiModelCardIsSaved = false;
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel viewModelBannerDataValue = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.DDPSelectedWideProductCardComponent.CardParameter viewModelCardParameter = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> viewModelBannerData = null;
        com.dordedor.zigzag.component.domain.model.DDPProductCard viewModelBannerDataUiModelCard = null;
        int viewModelCardParameterTopInset = 0;
        com.dordedor.zigzag.presentation.model.ProductCardUiModel viewModelBannerDataUiModelUiModel = null;
        int viewModelCardParameterRightInset = 0;
        int viewModelCardParameterBottomInset = 0;
        int viewModelCardParameterLeftInset = 0;

        // 0x7 matches any bit, so the item LiveData is re-read and its slot re-registered on every
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null component the LiveData stays null, which clears slot 0's
                // registration, and the card binds a null model with saved false.
                if (mViewModel != null) {
                    // read mViewModel.itemLiveData
                    viewModelBannerData = mViewModel.getItemLiveData();
                }
                updateLiveDataRegistration(0, viewModelBannerData);


                if (viewModelBannerData != null) {
                    // read mViewModel.itemLiveData.getValue()
                    viewModelBannerDataValue = viewModelBannerData.getValue();
                }


                // A null item value leaves both card and uiModel null. A null card leaves isSaved
                // false.
                if (viewModelBannerDataValue != null) {
                    // read mViewModel.itemLiveData.getValue().card
                    viewModelBannerDataUiModelCard = viewModelBannerDataValue.getCard();
                    // read mViewModel.itemLiveData.getValue().uiModel
                    viewModelBannerDataUiModelUiModel = viewModelBannerDataValue.getUiModel();
                }


                if (viewModelBannerDataUiModelCard != null) {
                    // read mViewModel.itemLiveData.getValue().card.isSavedProduct()
                    viewModelBannerDataUiModelCardIsSaved = viewModelBannerDataUiModelCard.isSavedProduct();
                }
                // The card parameter is read only for a new component or a full rebind, not on
                // item emissions.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.cardParameter
                            viewModelCardParameter = mViewModel.getCardParameter();
                        }


                        // A null card parameter leaves all four ids at 0, which the step below
                        // turns into 0 px.
                        if (viewModelCardParameter != null) {
                            // read mViewModel.cardParameter.topPadding
                            viewModelCardParameterTopInset = viewModelCardParameter.getTopPadding();
                            // read mViewModel.cardParameter.rightPadding
                            viewModelCardParameterRightInset = viewModelCardParameter.getRightPadding();
                            // read mViewModel.cardParameter.bottomPadding
                            viewModelCardParameterBottomInset = viewModelCardParameter.getBottomPadding();
                            // read mViewModel.cardParameter.leftPadding
                            viewModelCardParameterLeftInset = viewModelCardParameter.getLeftPadding();
                        }
                }
        }

        // Runs under the same mask as the read above, so the ids are resolved once per new
        // component or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // the insets are dimension resource ids, resolved to pixels here
            final android.content.res.Resources resources = getRoot().getContext().getResources();
            if (resources != null) {
                // An id of 0 means no padding and skips the lookup. Example: top 0 and left set to
                // a dimen id gives top padding 0 and left padding equal to that dimension in
                // pixels.
                viewModelCardParameterBottomInset = viewModelCardParameterBottomInset != 0 ? resources.getDimensionPixelSize(viewModelCardParameterBottomInset) : 0;
                viewModelCardParameterRightInset = viewModelCardParameterRightInset != 0 ? resources.getDimensionPixelSize(viewModelCardParameterRightInset) : 0;
                viewModelCardParameterLeftInset = viewModelCardParameterLeftInset != 0 ? resources.getDimensionPixelSize(viewModelCardParameterLeftInset) : 0;
                viewModelCardParameterTopInset = viewModelCardParameterTopInset != 0 ? resources.getDimensionPixelSize(viewModelCardParameterTopInset) : 0;
            } else {
                // Without Resources every padding falls back to 0.
                viewModelCardParameterLeftInset = 0;
                viewModelCardParameterTopInset = 0;
                viewModelCardParameterRightInset = 0;
                viewModelCardParameterBottomInset = 0;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, because the callback objects never change and look
            // up mViewModel at click time.
            this.button.setOnClickListener(mCallback1);
            this.productCard.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button's selection follows the saved flag and the card gets the uiModel. Both
            // run for any of the three bits.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.button, viewModelBannerDataUiModelCardIsSaved);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindDdpProductCard(this.productCard, viewModelBannerDataUiModelUiModel, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Padding is applied only under 0x6, after the ids were turned into pixels above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.container, viewModelCardParameterRightInset);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, viewModelCardParameterBottomInset);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, viewModelCardParameterTopInset);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.container, viewModelCardParameterLeftInset);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg, android.view.View callbackArg_0) {
            // callbackArg is the id given to the ClickCallback: 1 for the product card, 2 for the
            // button.
            switch(callbackArg) {
                case 1: {
                    // localize variables for thread safety
                    com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent component = this.mViewModel;
                    // The tap is dropped if the component, its function, its LiveData or the
                    // current item is null. The card passed is the item's value at the moment of
                    // the tap, not the one last bound.
                    if (component != null) {
                        kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> onCardTapped = component.getCardTapped();
                        if (onCardTapped != null) {
                            androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> _cardData = component.getItemLiveData();
                            if (_cardData != null) {
                                com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel _cardDataValue = _cardData.getValue();
                                if (_cardDataValue != null) {
                                    onCardTapped.invoke(_cardDataValue.getCard());
                                }
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent component = this.mViewModel;
                    // Same null chain as the card tap, but invokes the save function with the
                    // current card.
                    if (component != null) {
                        kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPProductCard, kotlin.Unit> onSaveTapped = component.getSaveTapped();
                        if (onSaveTapped != null) {
                            androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel> _cardData = component.getItemLiveData();
                            if (_cardData != null) {
                                com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardUIModel _cardDataValue = _cardData.getValue();
                                if (_cardDataValue != null) {
                                    onSaveTapped.invoke(_cardDataValue.getCard());
                                }
                            }
                        }
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
