/*
 * Binds a sale recommendation carousel item to a carousel view, two texts, an empty/error view and
 * a loader. setCarouselItem stores the item and sets bit 0x20. executeBindings registers the
 * item's error, empty, carousel-data, loading and goods LiveData in observer slots 0–4 and reads
 * their values. Later emissions set bits 0x1–0x10 through onFieldChange, so only the dependent
 * views are rebound. Goods and the group id go to the carousel view's submitItems, and error plus
 * loading configure the empty view. That view's click listener leads to onClickAt, which calls the
 * item's onClick. setAtfData stores its value without setting a dirty bit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.SaleComponent;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardUIModel;
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendCarouselItem;
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendCarouselView;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import java.util.List;

public class SaleRecommendCarouselBinding2 extends SaleRecommendCarouselBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView and the bottom spacer have no binding expressions, so they are found by
        // id in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCarouselGoods, 5);
        sViewsWithIds.put(R.id.spaceBottom, 6);
    }
    // views
    @NonNull
    private final PinkMiniLoaderView loaderView;
    /**
     * Passed to bindEmptyViewError as the empty view's click listener.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    public SaleRecommendCarouselBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root carousel view, 4 the loader kept by this class, and the
        // others go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SaleRecommendCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5
            , (ZEmptyViewMedium) bindings[3]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (SaleRecommendCarouselView) bindings[0]
            );
        this.emptyView.setTag(null);
        this.loaderView = (PinkMiniLoaderView) bindings[4];
        this.loaderView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.carouselView.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored by onClickAt, which has only one action.
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 marks a full invalidation; bit 0x40 is never set or tested, and every
                // later mask includes 0xa0 (invalidate plus item).
                mDirtyFlags = 0x80L;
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
        // Ids 49 and 67 select the two variables; others return false.
        if (49 == variableId) {
            setCarouselItem((SaleRecommendCarouselItem) variable);
        }
        else if (67 == variableId) {
            setAtfData((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselItem(@Nullable SaleRecommendCarouselItem CarouselItem) {
        this.mCarouselItem = CarouselItem;
        synchronized(this) {
            // Bit 0x20 sits in every mask, so a new item re-registers all five LiveData and
            // rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfData(@Nullable ResultCallback AtfData) {
        // Only stores the callback; no bit is set and executeBindings does not read it.
        this.mAtfData = AtfData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches a registration in executeBindings: 0 error, 1 empty, 2 carousel data,
        // 3 loading, 4 goods.
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselItemError((LiveData<ErrorType>) object, fieldId);
            case 1 :
                return onChangeCarouselItemEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCarouselItemCarouselData((LiveData<SaleComponent.SaleRecommendCarouselData>) object, fieldId);
            case 3 :
                return onChangeCarouselItemLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeCarouselItemGoods((LiveData<List<SaleProductCardUIModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only when fieldId 0 reports a value change, returning true
     * so a rebind is scheduled.
     */
    private boolean onChangeCarouselItemError(LiveData<ErrorType> CarouselItemError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselItemEmpty(LiveData<Boolean> CarouselItemEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselItemCarouselData(LiveData<SaleComponent.SaleRecommendCarouselData> CarouselItemCarouselData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselItemLoading(LiveData<Boolean> CarouselItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselItemGoods(LiveData<List<SaleProductCardUIModel>> CarouselItemGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        SaleComponent.SaleRecommendCarouselData carouselItemCarouselDataGetValue = null;
        UxCommonText carouselItemCarouselDataGetValueSubTitleUxCommonUXCommonText = null;
        LiveData<List<SaleProductCardUIModel>> carouselItemGoods = null;
        SaleRecommendCarouselItem carouselItem = mCarouselItem;
        LiveData<ErrorType> carouselItemError = null;
        LiveData<Boolean> carouselItemLoading = null;
        java.lang.Boolean carouselItemLoadingGetValue = null;
        UxCommonText carouselItemCarouselDataGetValueTitleUxCommonUXCommonText = null;
        ErrorType carouselItemErrorGetValue = null;
        LiveData<Boolean> carouselItemEmpty = null;
        java.lang.Boolean carouselItemEmptyGetValue = null;
        LiveData<SaleComponent.SaleRecommendCarouselData> carouselItemCarouselData = null;
        boolean carouselItemLoadingGetValueUnboxed = false;
        java.lang.String carouselItemGroupId = null;
        List<SaleProductCardUIModel> carouselItemGoodsGetValue = null;

        // 0xbf is every bit except the unused 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa9 combines error 0x1 and loading 0x8 because bindEmptyViewError needs both values
            // in the same pass.
            if ((dirtyFlags & 0xa9L) != 0) {

                if ((carouselItem) != (null)) {
                    // read carouselItem.getError()
                    carouselItemError = carouselItem.getError();
                }
                // Registering null when the item is null removes an observer left by a previous
                // item in slot 0.
                updateLiveDataRegistration(0, carouselItemError);


                if (carouselItemError != null) {
                    // read carouselItem.getError().getValue()
                    carouselItemErrorGetValue = carouselItemError.getValue();
                }

                if ((carouselItem) != (null)) {
                    // read carouselItem.getLoading()
                    carouselItemLoading = carouselItem.getLoading();
                }
                updateLiveDataRegistration(3, carouselItemLoading);


                if (carouselItemLoading != null) {
                    // read carouselItem.getLoading().getValue()
                    carouselItemLoadingGetValue = carouselItemLoading.getValue();
                }
                // safeUnbox maps a null loading value to false.
                carouselItemLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(carouselItemLoadingGetValue);
            }
            // 0xa2 adds empty bit 0x2 to the item and invalidate bits.
            if ((dirtyFlags & 0xa2L) != 0) {

                if ((carouselItem) != (null)) {
                    // read carouselItem.getEmpty()
                    carouselItemEmpty = carouselItem.getEmpty();
                }
                updateLiveDataRegistration(1, carouselItemEmpty);


                if (carouselItemEmpty != null) {
                    // read carouselItem.getEmpty().getValue()
                    carouselItemEmptyGetValue = carouselItemEmpty.getValue();
                }
            }
            // 0xa4 covers carousel-data bit 0x4.
            if ((dirtyFlags & 0xa4L) != 0) {

                if ((carouselItem) != (null)) {
                    // read carouselItem.getCarouselData()
                    carouselItemCarouselData = carouselItem.getCarouselData();
                }
                updateLiveDataRegistration(2, carouselItemCarouselData);


                if (carouselItemCarouselData != null) {
                    // read carouselItem.getCarouselData().getValue()
                    carouselItemCarouselDataGetValue = carouselItemCarouselData.getValue();
                }


                // With no data value, both texts stay null.
                if ((carouselItemCarouselDataGetValue) != (null)) {


                    // read carouselItem.carouselData.getValue().subTitle
                    carouselItemCarouselDataGetValueSubTitleUxCommonUXCommonText = carouselItemCarouselDataGetValue.getSubTitle();
                    // read carouselItem.carouselData.getValue().title
                    carouselItemCarouselDataGetValueTitleUxCommonUXCommonText = carouselItemCarouselDataGetValue.getTitle();
                }
            }
            // The group id has no LiveData of its own, so it is read only alongside goods under
            // 0xb0.
            if ((dirtyFlags & 0xb0L) != 0) {

                if ((carouselItem) != (null)) {
                    // read carouselItem.getGroupId()
                    carouselItemGroupId = carouselItem.getGroupId();
                    // read carouselItem.getGoods()
                    carouselItemGoods = carouselItem.getGoods();
                }
                updateLiveDataRegistration(4, carouselItemGoods);


                if (carouselItemGoods != null) {
                    // read carouselItem.getGoods().getValue()
                    carouselItemGoodsGetValue = carouselItemGoods.getValue();
                }
            }
        }
        // 0xa8 leaves out error bit 0x1. For example, an error-only emission (bit 0x1) passes the
        // 0xa9 test below but not this one, so the loader is left alone.
        if ((dirtyFlags & 0xa8L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.loaderView, carouselItemLoadingGetValue);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            // Receives the error value, the retry listener and the unboxed loading flag.
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, carouselItemErrorGetValue, this.mCallback6, carouselItemLoadingGetValueUnboxed);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Runs after bindEmptyViewError in the same pass, so when both are dirty this
            // visibility call is the last one on the empty view.
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, carouselItemEmptyGetValue);
        }
        // A carousel-data emission or a new item refreshes both texts together.
        if ((dirtyFlags & 0xa4L) != 0) {

            UxCommonExtensionsKt.setUxText(this.titleText, carouselItemCarouselDataGetValueSubTitleUxCommonUXCommonText);
            UxCommonExtensionsKt.setUxText(this.subtitleText, carouselItemCarouselDataGetValueTitleUxCommonUXCommonText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The goods list is null when the item or its value is missing, and is passed that way
            // with the group id.
            this.carouselView.submitItems(carouselItemGoodsGetValue, carouselItemGroupId);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // The item is read at click time; with no item the click does nothing.
        SaleRecommendCarouselItem carouselItem = mCarouselItem;

        boolean carouselItemJavaLangObjectNull = (carouselItem) != (null);
        if (carouselItemJavaLangObjectNull) {

            carouselItem.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): carouselItem.error
        flag 1 (0x2L): carouselItem.empty
        flag 2 (0x4L): carouselItem.carouselData
        flag 3 (0x8L): carouselItem.loading
        flag 4 (0x10L): carouselItem.goods
        flag 5 (0x20L): carouselItem
        flag 7 (0x80L): null
    flag mapping end*/
}
