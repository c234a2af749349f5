/*
 * Binds a vertical product card view to a CarouselIconItem component and a ResultCallback. On
 * rebind it reads the component's saved state holder and pushes the like value, product card
 * model, column count and card style to the card; it installs three listeners only on a full
 * invalidation. The like StateFlow is watched as local field 0, so its emissions set flag 0x1
 * through onChangeLike and refresh only the like. Click and image-rendered events come back
 * through onClickAt and supplyAt with source ids 1, 2 and 3, and those methods read mComponent and
 * mAtfItem at event time, not bind time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.DDPProductCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem;
import com.pelribex.design.z_components.product.model.ProductCardLike;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public class ProductCardVerticalBinding4 extends GoodsCardBinding implements ClickCallback.Handler, ValueSupplierCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so the 1-slot bindings array holds only the root product card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSecondClickListener;
    @Nullable
    private final Function0 mImageRenderedListener;
    @Nullable
    private final android.view.View.OnClickListener mFirstClickListener;

    public ProductCardVerticalBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductCardVerticalBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the like StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.product.gallery.ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // listeners
        mSecondClickListener = new ClickCallback(this, 2);
        mImageRenderedListener = new ValueSupplierCallback(this, 3);
        mFirstClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It is part of both the 0xd and 0xc masks, so a full invalidation
                // recomputes every value and also reattaches the listeners.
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
        // Ids 67 and 49 are dispatched to their setters; any other id returns false.
        if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setComponent((CarouselIconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.mAtfItem = AtfItem;
        synchronized(this) {
            // 0x2 appears in none of executeBindings' masks, because mAtfItem is read only when
            // supplyAt runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setComponent(@Nullable CarouselIconItem Component) {
        this.mComponent = Component;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xc, so a new component recomputes the like value,
            // model, column count and style.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the like StateFlow registered through
                // updateStateFlowRegistration.
                return onChangeLike((kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLike(kotlinx.coroutines.flow.StateFlow<com.pelribex.design.z_components.product.model.ProductCardLike> Like, int fieldId) {
        // Only BR._all notifications mark the like dirty; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xc, so a like emission re-reads the like value and
                    // calls setLike without calling bindProductCardVertical again.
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
            // Snapshot and clear under the lock, so flags raised during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // component
        CarouselIconItem component = mComponent;
        // component.getColumnCount()
        Float componentGetColumnCount = null;
        // productCardModel
        ProductCardUiModel productCardModel = null;
        // like
        StateFlow<ProductCardLike> like = null;
        // like.getValue()
        ProductCardLike likeValue = null;
        // cardItemStyle
        String cardItemStyle = null;
        // savedStateHolder
        DDPProductCardSavedStateHolder savedStateHolder = null;
        // savedStateHolder.getProduct()
        DDPProductCard savedStateHolderProductCard = null;

        // 0xd = 0x1 | 0x4 | 0x8. For example, a like emission gives a mask of 0x1: it enters this
        // block but skips the 0xc part inside it.
        if ((dirtyFlags & 0xdL) != 0) {

                // The holder is read even on a like-only change, because the like flow is obtained
                // from it.
                if (component != null) {
                    // savedStateHolder
                    savedStateHolder = component.getSavedState();
                }

                // 0xc = 0x4 | 0x8, meaning a new component or a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (savedStateHolder != null) {
                            // savedStateHolder.getProductCard()
                            productCardModel = savedStateHolder.getProductCard();
                            // savedStateHolder.getProduct()
                            savedStateHolderProductCard = savedStateHolder.getProduct();
                    }

                    // cardItemStyle stays null when the holder or its product is absent.
                    if (savedStateHolderProductCard != null) {
                        // savedStateHolder.getProduct().getCardItemStyle()
                        cardItemStyle = savedStateHolderProductCard.getCardItemStyle();
                    }
                }

                if (savedStateHolder != null) {
                    // read like
                    like = savedStateHolder.getProductState();
                }
            // Registers the current flow as local field 0, replacing any earlier one, so emissions
            // from a new holder's flow reach onChangeLike.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, like);

            if (like != null) {
                // read like.getValue()
                likeValue = like.getValue();
            }

            // The column count is read only for component or full changes, not on like-only
            // passes.
            if ((dirtyFlags & 0xcL) != 0 && component != null) {
                // component.getColumnCount()
                componentGetColumnCount = component.getColumnCount();
            }
        }
        // Listeners are attached only on full invalidation, since they read the current component
        // themselves when fired.
        if ((dirtyFlags & 0x8L) != 0) {
            productCard.setOnClickListener(mFirstClickListener);
            BindingAdapterFunctions.setSaveClickListener(this.productCard, mSecondClickListener);
            productCard.setImageRenderedListener(mImageRenderedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // likeValue is null when there is no component, holder or flow.
            productCard.setLike(likeValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The model, column count and style may each be null here.
            BindingAdapterFunctions.bindProductCardVertical(this.productCard, productCardModel, componentGetColumnCount, cardItemStyle);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mFirstClickListener, set as the card's own click listener, and it calls
            // getOnCardClick.
            case 1: {
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component
                com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem component = mComponent;
                // component.getOnCardClick()
                Function1<DDPProductCard, Unit> componentGetFirstClickHandler = null;
                // component.getOnCardClick() != null
                boolean componentGetFirstClickHandlerJavaLangObjectNull = false;
                // savedStateHolder.getProduct()
                com.dordedor.zigzag.component.domain.model.DDPProductCard savedStateHolderProductCard = null;
                // savedStateHolder != null
                boolean savedStateHolderJavaLangObjectNull = false;
                // savedStateHolder
                com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder savedStateHolder = null;

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {

                    componentGetFirstClickHandler = component.getOnCardClick();

                    componentGetFirstClickHandlerJavaLangObjectNull = (componentGetFirstClickHandler) != (null);
                    if (componentGetFirstClickHandlerJavaLangObjectNull) {

                        savedStateHolder = component.getSavedState();

                        savedStateHolderJavaLangObjectNull = (savedStateHolder) != (null);
                        if (savedStateHolderJavaLangObjectNull) {

                            // savedStateHolder.getProduct()
                            savedStateHolderProductCard = savedStateHolder.getProduct();

                            componentGetFirstClickHandler.invoke(savedStateHolderProductCard);
                        }
                    }
                }
                break;
            }
            // Source 2 is mSecondClickListener, passed to setSaveClickListener, and it calls
            // getOnSaveClick.
            case 2: {
                // component != null
                boolean componentJavaLangObjectNull = false;
                // component
                com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem component = mComponent;
                // component.getOnSaveClick()
                Function1<DDPProductCard, Unit> componentGetSecondClickHandler = null;
                // savedStateHolder.getProduct()
                com.dordedor.zigzag.component.domain.model.DDPProductCard savedStateHolderProductCard = null;
                // component.getOnSaveClick() != null
                boolean componentGetSecondClickHandlerJavaLangObjectNull = false;
                // savedStateHolder
                com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder savedStateHolder = null;
                // savedStateHolder != null
                boolean savedStateHolderJavaLangObjectNull = false;

                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {

                    componentGetSecondClickHandler = component.getOnSaveClick();

                    componentGetSecondClickHandlerJavaLangObjectNull = (componentGetSecondClickHandler) != (null);
                    if (componentGetSecondClickHandlerJavaLangObjectNull) {

                        savedStateHolder = component.getSavedState();

                        savedStateHolderJavaLangObjectNull = (savedStateHolder) != (null);
                        if (savedStateHolderJavaLangObjectNull) {

                            // savedStateHolder.getProduct()
                            savedStateHolderProductCard = savedStateHolder.getProduct();

                            componentGetSecondClickHandler.invoke(savedStateHolderProductCard);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final kotlin.Unit supplyAt(int sourceId) {
        // atfItem != null
        boolean atfItemJavaLangObjectNull = false;
        // component
        com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem component = mComponent;
        // atfItem
        com.dordedor.zigzag.atf.ResultCallback atfItem = mAtfItem;

        atfItemJavaLangObjectNull = (atfItem) != (null);
        if (atfItemJavaLangObjectNull) {

            atfItem.onResult(component);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Like
        flag 1 (0x2L): atfItem
        flag 2 (0x4L): component
        flag 3 (0x8L): null
    flag mapping end*/
}
