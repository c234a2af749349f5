/*
 * Binds one GoodsCardUiModel to a ZProductCardVertical card and routes the card's clicks and
 * image-rendered event back to the bound handlers. Each setter stores its variable, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes the mask, clears it, and
 * updates only the view parts whose bits are set. The model's data.state StateFlow is observed as
 * local field 0, so each emission reaches onFieldChange, sets bit 0x1, and rebinds only the
 * saved-product like state. The click and supplier callbacks read profile, productModel and
 * atfState when they fire, not at bind time.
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
import com.dordedor.zigzag.component.domain.model.CardItemStyle;
import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.model.UxItemStateHolder;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

import kotlin.jvm.functions.Function0;
import com.dordedor.zigzag.databinding.ItemClickHandler;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public class ProductCardVerticalBinding9 extends ViewUxItemVerticalGoodsCardBinding implements ClickCallback.Handler, ValueSupplierCallback.Handler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits of pending work: 0x1 the goods state flow emitted, 0x2 atfState set, 0x4 productModel
     * set, 0x8 profile set, 0x10 full invalidation. Starting at -1 marks everything pending until
     * the constructor's invalidateAll replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * ClickCallback id 3: onClickAt handles it by passing the model's bookmarkTap to profile.
     */
    @Nullable
    private final View.OnClickListener mOnSecondaryClickListener;
    /**
     * ClickCallback id 1: onClickAt passes the whole productModel to profile, even when it is
     * null.
     */
    @Nullable
    private final View.OnClickListener mOnCardClickListener;
    /**
     * ValueSupplierCallback id 2: each call lands in supplyAt, which forwards productModel to
     * atfState.
     */
    @Nullable
    private final Function0 mImageRenderedListener;

    public ProductCardVerticalBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, slot 0 (the card itself), with no included layouts and no views
        // found by id, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0, a change of the whole
     * value, sets bit 0x1; any other id returns false, so no rebind is asked for.
     */
    private boolean onChangeGoods(StateFlow<UxGoodsCard> data, int fieldId) {
        // 0 is the id for a change of the whole object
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
        // Copies and zeroes the mask in one synchronized block, so bits set by another thread
        // during this pass stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCardUiModel productModel = this.productModel;
        java.lang.String uiModelCardItemStyleName = null;
        ProductCardUiModel bindingProductCardProductCard = null;
        StateFlow<UxGoodsCard> productModelDataState = null;
        CardItemStyle uiModelCardItemStyle = null;
        boolean productModelDataStateValueGoodsIsSavedProduct = false;
        UxGoodsCard productModelDataStateValue = null;
        GoodsModel productModelDataStateValueGoods = null;
        UxItemStateHolder productModelData = null;

        // 0x15 covers full invalidation, a new productModel or a state emission; all three need a
        // fresh like state, so the state chain below is walked in each case.
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x14 leaves out 0x1: a state emission alone changes neither card style nor product
            // data. Example: after onChangeGoods the mask is 0x1, and 0x1 & 0x14 is 0, so these
            // reads and bindProductCardVertical are skipped.
            if ((dirtyFlags & 0x14L) != 0) {

                if (productModel != null) {
                    // read productModel.cardItemStyle
                    uiModelCardItemStyle = productModel.getCardItemStyle();
                    // read productModel.productCardData
                    bindingProductCardProductCard = productModel.getProductCardData();
                }


                // A null style leaves the name null, and that null is what bindProductCardVertical
                // receives.
                if (uiModelCardItemStyle != null) {
                    // read productModel.cardItemStyle.name()
                    uiModelCardItemStyleName = uiModelCardItemStyle.name();
                }
            }

                if (productModel != null) {
                    // read productModel.data
                    productModelData = productModel.getData();
                }


                if (productModelData != null) {
                    // read productModel.data.state
                    productModelDataState = productModelData.getState();
                }
                // Re-registers on every pass, so if productModel now holds a different state flow
                // (or none) the observer follows it; its emissions come back as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productModelDataState);


                // Each step of the chain keeps its default when the step before is null, so a
                // missing model, data, state, value or goods yields isSavedProduct false.
                if (productModelDataState != null) {
                    // read productModel.data.state.getValue()
                    productModelDataStateValue = (UxGoodsCard) productModelDataState.getValue();
                }


                if (productModelDataStateValue != null) {
                    // read productModel.data.state.getValue().goods
                    productModelDataStateValueGoods = productModelDataStateValue.getGoods();
                }


                if (productModelDataStateValueGoods != null) {
                    // read productModel.data.state.getValue().goods.isSavedProduct
                    productModelDataStateValueGoodsIsSavedProduct = productModelDataStateValueGoods.isSavedProduct();
                }
        }
        // The listeners are fixed objects, so they are attached only on full invalidation, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.productCard.setOnClickListener(mOnCardClickListener);
            this.productCard.setImageRenderedListener(mImageRenderedListener);
            BindingAdapterFunctions.setSaveClickListener(this.productCard, mOnSecondaryClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapterFunctions.bindProductCardVertical(this.productCard, bindingProductCardProductCard, 3.0f, uiModelCardItemStyleName);
        }
        // Example: setProductModel leaves the mask at 0x4. Both 0x4 & 0x14 and 0x4 & 0x15 are
        // non-zero, so card data and like state are rebound, while 0x4 & 0x10 is 0, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapterFunctions.bindProductLikeState(this.productCard, null, productModelDataStateValueGoodsIsSavedProduct, false, false);
        }
    }

    @Override
    public void setProfile(@Nullable ItemClickHandler Profile) {
        this.profile = Profile;
        // Bit 0x8 is tested by no mask in executeBindings, because the handler is read only when a
        // click happens; setting it just notifies observers of property 1 and schedules a pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductModel(@Nullable GoodsCardUiModel ProductModel) {
        this.productModel = ProductModel;
        synchronized(this) {
            // Bit 0x4 lies inside both the 0x14 and the 0x15 masks, so the next pass re-reads
            // every model-derived value and re-registers the state flow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfState(@Nullable ResultCallback AtfState) {
        this.atfState = AtfState;
        // Like profile, bit 0x2 matches no mask in executeBindings; supplyAt reads atfState when
        // the image callback fires.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int classListener, View sourceView) {
        switch(classListener) {
            // Card click: only profile must be non-null, and a null productModel is passed on as
            // it is.
            case 1: {
                // productModel
                GoodsCardUiModel productModel = this.productModel;
                // profile != null
                boolean profileJavaLangObjectNull = false;
                // profile
                ItemClickHandler profile = this.profile;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onItemClick(sourceView, productModel);
                }
                break;
            }
            // Save click: both profile and productModel must be non-null because bookmarkTap is
            // read from the model; otherwise the click does nothing.
            case 3: {
                // productModel
                GoodsCardUiModel productModel = this.productModel;
                // productModel != null
                boolean productModelJavaLangObjectNull = false;
                // profile
                ItemClickHandler profile = this.profile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                productModelJavaLangObjectNull = (productModel) != (null);
                if ((profileJavaLangObjectNull) && (productModelJavaLangObjectNull)) {




                    // read productModel.bookmarkTap
                    profile.onItemClick(sourceView, productModel.getBookmarkTap());
                }
                break;
            }
        }
    }
    @Override
    public final Unit supplyAt(int classListener) {
        // atfState != null
        boolean atfStateJavaLangObjectNull = false;
        // productModel
        GoodsCardUiModel productModel = this.productModel;
        // atfState
        ResultCallback atfState = this.atfState;



        atfStateJavaLangObjectNull = (atfState) != (null);
        // Without an atfState the event is dropped; either way the method returns null.
        if (atfStateJavaLangObjectNull) {
            // read atfState.onResult(productModel)
            atfState.onResult(productModel);
        }
        return null;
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every mask in executeBindings
                // contains, so the next pass rebinds all views and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids generated for atfState, productModel and profile
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged; an unknown id stores
        // nothing and returns false.
        if (67 == variableId) {
            setAtfState((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setProductModel((GoodsCardUiModel) variable);
        }
        else if (1 == variableId) {
            setProfile((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings, which is why this
                // cast holds.
                return onChangeGoods((StateFlow<UxGoodsCard>) object, fieldId);
        }
        return false;
    }




    private ProductCardVerticalBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single slot 0 used for the state
        // flow.
        super(bindingComponent, root, 1
            , (ZProductCardVertical) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they exist by the first full pass
        // that attaches them.
        this.mOnSecondaryClickListener = new ClickCallback(this, 3);
        this.mOnCardClickListener = new ClickCallback(this, 1);
        this.mImageRenderedListener = new ValueSupplierCallback(this, 2);
        invalidateAll();
    }
}
