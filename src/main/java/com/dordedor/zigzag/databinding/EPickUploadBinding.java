/*
 * Binds the photo-upload screen: an image carousel, an image indicator, a product list and a guide
 * text inside a LockableNestedScrollView, fed from four StateFlow properties of an
 * EPickUploadAddPhotoViewModel. Each flow is registered in its own local field slot, 0 to 3. A new
 * value reaches onFieldChange, which sets that slot's dirty bit, and executeBindings then reads
 * the flow's current value and pushes it to the matching view. Setting the view model (bit 0x10)
 * or invalidating everything (bit 0x40) reruns all four reads. Clicks from the three views come
 * back through callback objects that are bound only under bit 0x40.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImageIndicatorView;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadProductListView;
import com.dordedor.zigzag.ui.widgets.nested.LockableNestedScrollView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * All three callback interfaces end up in listener.onItemClick. Which view was clicked is carried
 * only by the view and action arguments.
 */
public class EPickUploadBinding extends EPickUploadAddPhotoFragmentBinding implements com.dordedor.zigzag.generated.callback.EPickUploadProductListCallback.Handler, com.dordedor.zigzag.generated.callback.EPickUploadImageIndicatorCallback.Handler, com.dordedor.zigzag.generated.callback.EPickUploadImageCarouselCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btnAddProduct carries no binding expression; it is only located by id and handed to the
        // superclass from slot 5.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btnAddProduct, 5);
    }
    // views
    @NonNull
    private final LockableNestedScrollView mboundView0;
    // listeners
    @Nullable
    private final EPickUploadProductListView.OnItemClickListener mCallback1;
    @Nullable
    private final EPickUploadImageIndicatorView.OnItemClickListener mCallback4;
    @Nullable
    private final EPickUploadImageCarouselView.ItemClickListener mCallback2;

    /**
     * Bit map: 0x1 summaryItems, 0x2 optionItems, 0x4 selectedIndexFlow, 0x8 bannerItems, 0x10
     * viewModel, 0x20 listener, 0x40 full rebind. All bits are set until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public EPickUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4, and btnAddProduct at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EPickUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (ZButtonTertiaryGrayLarge) bindings[5]
            , (EPickUploadImageCarouselView) bindings[2]
            , (EPickUploadImageIndicatorView) bindings[1]
            , (EPickUploadProductListView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LockableNestedScrollView) bindings[0];
        // Clears the tags on the root and each bound view once they have been located in bindings.
        this.mboundView0.setTag(null);
        this.imageCarousel.setTag(null);
        this.imageIndicator.setTag(null);
        this.productList.setTag(null);
        this.guideText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.EPickUploadProductListCallback(this, 3);
        mCallback4 = new com.dordedor.zigzag.generated.callback.EPickUploadImageIndicatorCallback(this, 1);
        mCallback2 = new com.dordedor.zigzag.generated.callback.EPickUploadImageCarouselCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask in executeBindings includes it, so all
                // data, visibility and click callbacks are rebound.
                mDirtyFlags = 0x40L;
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
        // Id 90 is the viewModel variable and id 1 the listener; any other id returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoViewModel) variable);
        }
        else if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four flow masks, so a new view model rereads every flow and
            // moves each registration to the new model's flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings. The stubs read listener at click time,
            // so nothing needs rebinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot given to updateStateFlowRegistration: 0 summaryItems, 1
            // optionItems, 2 selectedIndexFlow, 3 bannerItems. The handlers are matched by this
            // slot, not by their names.
            case 0 :
                return onImagesChanged((StateFlow<List<com.dordedor.zigzag.presentation.model.PickUploadImageListItem>>) object, fieldId);
            case 1 :
                return onProductsChanged((StateFlow<List<com.dordedor.zigzag.presentation.model.ProductListItemUiModel>>) object, fieldId);
            case 2 :
                return onPositionChanged((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onThumbnailsChanged((StateFlow<List<com.dordedor.zigzag.presentation.model.LayoutItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onImagesChanged(StateFlow<List<com.dordedor.zigzag.presentation.model.PickUploadImageListItem>> ViewModelImages, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the caller schedule a rebind;
        // any other fieldId returns false and changes nothing.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProductsChanged(StateFlow<List<com.dordedor.zigzag.presentation.model.ProductListItemUiModel>> ViewModelOptionItems, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThumbnailsChanged(StateFlow<List<com.dordedor.zigzag.presentation.model.LayoutItemModel>> ViewModelBannerItems, int fieldId) {
        // Slot 3 sets bit 0x8, not 0x4; slot 2 takes 0x4 in onPositionChanged.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPositionChanged(StateFlow<Integer> ViewModelSelectedIndexFlow, int fieldId) {
        // Same pattern for slot 2, setting bit 0x4.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<List<com.dordedor.zigzag.presentation.model.PickUploadImageListItem>> viewModelImagesGetSummaryItems = null;
        com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoViewModel viewModel = this.viewModel;
        StateFlow<List<com.dordedor.zigzag.presentation.model.ProductListItemUiModel>> viewModelOptionItems = null;
        List<com.dordedor.zigzag.presentation.model.ProductListItemUiModel> viewModelOptionItemsValue = null;
        StateFlow<List<com.dordedor.zigzag.presentation.model.LayoutItemModel>> viewModelBannerItems = null;
        List<com.dordedor.zigzag.presentation.model.LayoutItemModel> viewModelBannerItemsValue = null;
        boolean viewModelProductsListBooleanVisibleProductListViewModelProductsZeroInt8Int0 = false;
        boolean viewModelProductsIsEmptyBooleanVisibleGuideTextViewModelProductsZeroInt8Int0 = false;
        List<com.dordedor.zigzag.presentation.model.PickUploadImageListItem> viewModelImagesGetSummaryItemsValue = null;
        StateFlow<Integer> viewModelSelectedIndexFlow = null;
        int viewModelSelectedIndexFlowValue = 0;

        // Each block below tests viewModel (0x10), full rebind (0x40) and its own flow bit. For
        // example, a new optionItems value sets only 0x2, so only the 0x52 block runs and only
        // productList and guideText are updated.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel != null ? viewModel.getSummaryItems() : null
                    viewModelImagesGetSummaryItems = (((viewModel) != null) ? viewModel.getSummaryItems() : null);

                    // Registering slot 0 again moves observation to the flow returned now, or
                    // drops it when that is null, so the previous view model's flow no longer sets
                    // dirty bits.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImagesGetSummaryItems);


                // getValue is read only when the flow exists; otherwise the indicator receives
                // null.
                if (viewModelImagesGetSummaryItems != null) {
                    // read viewModel.summaryItems.getValue()
                    viewModelImagesGetSummaryItemsValue = viewModelImagesGetSummaryItems.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read viewModel != null ? viewModel.getOptionItems() : null
                    viewModelOptionItems = (((viewModel) != null) ? viewModel.getOptionItems() : null);

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelOptionItems);


                if (viewModelOptionItems != null) {
                    // read viewModel.optionItems.getValue()
                    viewModelOptionItemsValue = viewModelOptionItems.getValue();
                }


                // When the list value is null, isEmpty stays false, so productList is shown and
                // guideText hidden. An empty list gives the reverse: productList hidden, guideText
                // shown.
                if (viewModelOptionItemsValue != null) {
                    // read viewModel.optionItems.isEmpty()
                    viewModelProductsIsEmptyBooleanVisibleGuideTextViewModelProductsZeroInt8Int0 = viewModelOptionItemsValue.isEmpty();
                }
                    // read !(viewModel.optionItems.isEmpty())
                    viewModelProductsListBooleanVisibleProductListViewModelProductsZeroInt8Int0 = !viewModelProductsIsEmptyBooleanVisibleGuideTextViewModelProductsZeroInt8Int0;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read viewModel != null ? viewModel.getSelectedIndexFlow() : null
                    viewModelSelectedIndexFlow = (((viewModel) != null) ? viewModel.getSelectedIndexFlow() : null);

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedIndexFlow);


                    // read viewModel.selectedIndexFlow.getValue(), 0 when missing
                    viewModelSelectedIndexFlowValue = ViewDataBinding.safeUnbox(viewModelSelectedIndexFlow != null ? viewModelSelectedIndexFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read viewModel != null ? viewModel.getBannerItems() : null
                    viewModelBannerItems = (((viewModel) != null) ? viewModel.getBannerItems() : null);

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelBannerItems);


                if (viewModelBannerItems != null) {
                    // read viewModel.bannerItems.getValue()
                    viewModelBannerItemsValue = viewModelBannerItems.getValue();
                }
            }
        }
        // The carousel gets bannerItems, while the indicator further down gets summaryItems; they
        // share only the selected index.
        if ((dirtyFlags & 0x58L) != 0) {
            this.imageCarousel.setData(viewModelBannerItemsValue);
        }
        // Runs only on a full rebind, so click callbacks and the fixed-size flag are set once and
        // are not touched by later data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageCarousel.setOnItemClick(mCallback2);
            this.imageIndicator.setOnItemClick(mCallback4);
            // The flag is a constant true, so the full-rebind pass is the only one that needs to
            // set it.
            BindingAdapterFunctions.setHasFixedSizeFlag(this.productList, true);
            this.productList.setOnItemClick(mCallback1);
        }
        // Carousel and indicator always receive the same index, which keeps them in step.
        if ((dirtyFlags & 0x54L) != 0) {
            this.imageCarousel.setSelectedPosition(viewModelSelectedIndexFlowValue);
            this.imageIndicator.setSelectedPosition(viewModelSelectedIndexFlowValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.imageIndicator.setData(viewModelImagesGetSummaryItemsValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A null list is passed through to setData unchanged.
            this.productList.setData(viewModelOptionItemsValue);
            // Visibility is computed in the same block as the data, so both always reflect the
            // same optionItems value.
            BindingAdapterFunctions.setVisibleFlag(this.productList, viewModelProductsListBooleanVisibleProductListViewModelProductsZeroInt8Int0);
            BindingAdapterFunctions.setVisibleFlag(this.guideText, viewModelProductsIsEmptyBooleanVisibleGuideTextViewModelProductsZeroInt8Int0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onProductItemAction(int sourceId , View view, com.dordedor.zigzag.presentation.model.ProductListItemUiModel.EpickUploadProductUiModel.EpickUploadProductAction action) {
        // localize variables for thread safety
        ActionMediator listener = this.listener;
        // With no listener set, the product click is dropped.
        if (listener != null) {
            listener.onItemClick(view, action);
        }
    }
    @Override
    public final void onIndicatorItemAction(int sourceId , View view, com.dordedor.zigzag.presentation.model.PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction action) {
        // localize variables for thread safety
        ActionMediator listener = this.listener;
        // Indicator clicks follow the same path, also dropped with no listener.
        if (listener != null) {
            listener.onItemClick(view, action);
        }
    }
    @Override
    public final void onCarouselItemAction(int sourceId , View view, com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem.PickAction action) {
        // localize variables for thread safety
        ActionMediator listener = this.listener;
        // Carousel clicks follow the same path, also dropped with no listener.
        if (listener != null) {
            listener.onItemClick(view, action);
        }
    }
}
