/*
 * Binds the shop summary block of a product page: the shop logo, the name, seller and indicator
 * texts, category chips, a badge row, and two included layouts for shop traits and bookmark state.
 * Three variables feed it. The component view model supplies two LiveData streams (the shop UI
 * state, and a shop model for the bookmark state) plus a tracking id; the ActionMediator handles
 * chip and summary clicks; and the ResultCallback is passed on to the logo binder. Setters and
 * LiveData changes set dirty bits, executeBindings maps those bits onto the views that depend on
 * them, and then the two child bindings run. Clicks on the root layout invoke the shop's click
 * action, read from the current UI state at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.BindingPdpAdapterKt;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.pelribex.design.z_components.container.chip.ZChipContainer;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.product.model.ProductCardImage;

import java.util.List;

import actions.ActionMediator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pdp.shop.PDPShopSummaryComponentViewModel;
import pdp.shop.PdpShopSummaryUiModel;

public class PdpShopBindingImpl extends ViewComponentPdpShopSummaryViewBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;

    // OnClickListener for ClickCallback
    @Nullable
    private final View.OnClickListener mCallback2;
    // OnClickListener for ClickCallback
    @Nullable
    private final View.OnClickListener mCallback3;
    // OnClickListener for ClickCallback
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // Twelve slots: the includes for the trait view (8) and the bookmark view (9) sit directly
        // under the root (slot 0), the barrier (10) and divider (11) are found by id, and the
        // remaining slots are found by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"pdp_shop_trait_view", "pdp_shop_bookmark_view"}
            , new int[] {8, 9}
            , new int[] {com.dordedor.zigzag.R.layout.pdp_shop_trait_view,
                com.dordedor.zigzag.R.layout.pdp_shop_bookmark_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierBookmark, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.divider, 11);
    }

    public PdpShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PdpShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (Barrier) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ZChipContainer) bindings[4]
            , (ZDividerHorizontal1) bindings[11]
            , (LinearLayout) bindings[3]
            , (PdpShopTraitViewBinding) bindings[8]
            , (StoryShopLogoView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (PdpShopBookmarkViewBinding) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.chipContainer.setTag(null);
        this.contentLayout.setTag(null);
        // Both included bindings are registered as contained children so their rebind requests go
        // through this binding.
        setContainedBinding(this.shopInfoBinding);
        // Slot 5 is not passed to the superclass, so this class keeps its own reference; its
        // visibility follows sellerNameShown, and it receives the third click listener.
        this.mRoot = (LinearLayout) bindings[5];
        this.mRoot.setTag(null);
        this.shopLogoView.setTag(null);
        this.discountView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.summaryBinding);
        setRootTag(root);
        // The listeners are built once with ids 1 to 3 and attached only on a full rebind;
        // onClickAt receives that id to tell the click sources apart.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and appears in every mask used by executeBindings.
                // The other bits are 0x1 for the shop-model LiveData, 0x2 for the bookmark child,
                // 0x4 for the trait child, 0x8 for the UI-state LiveData, 0x10 for summaryModel,
                // 0x20 for model and 0x40 for atfModel.
                mDirtyFlags = 0x80L;
        }
        shopInfoBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending.
        if (shopInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49, 1 and 67 match the values the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (49 == variableId) {
            setSummaryModel((PDPShopSummaryComponentViewModel) variable);
        }
        else if (1 == variableId) {
            setModel((ActionMediator) variable);
        }
        else if (67 == variableId) {
            setAtfModel((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryModel(@Nullable PDPShopSummaryComponentViewModel SummaryModel) {
        this.summaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ActionMediator Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAtfModel(@Nullable ResultCallback AtfModel) {
        this.atfModel = AtfModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner for their own LiveData observation.
        this.shopInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shop-model LiveData and 3 is the UI-state LiveData, both registered
        // in executeBindings; cases 1 and 2 receive the included bindings. A true result marks
        // this binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTraitData((LiveData<PDPShopSummaryComponentViewModel.PDPShopUiModel>) object, fieldId);
            case 1 :
                return onChangeBookmarkItem((PdpShopBookmarkViewBinding) object, fieldId);
            case 2 :
                return onChangeTraitItem((PdpShopTraitViewBinding) object, fieldId);
            case 3 :
                return onChangeShopData((LiveData<PdpShopSummaryUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTraitData(LiveData<PDPShopSummaryComponentViewModel.PDPShopUiModel> object, int fieldId) {
        // Only fieldId 0, which is how a LiveData change arrives, sets the bit; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeBookmarkItem(PdpShopBookmarkViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTraitItem(PdpShopTraitViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeShopData(LiveData<PdpShopSummaryUiModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // summaryModel
        PDPShopSummaryComponentViewModel summaryModel = this.summaryModel;
        // model
        ActionMediator model = this.model;
        // atfModel
        ResultCallback atfModel = this.atfModel;
        // !shopData.categoryListItems.isEmpty()
        boolean categoryListShown = false;
        // shopData.categoryListItems
        List<PdpShopSummaryUiModel.PdpShopCategoryUiModel> shopDataCategoryListItems = null;
        // shopData.getBadgeHeight()
        int shopDataBadgeHeight;
        // shopData.sellerNameValue != null
        boolean sellerNameShown;
        // shopData.shopKeywordListValue().isEmpty()
        boolean shopKeywordListEmpty;
        // !shopData.getBadgeListItems().isEmpty()
        boolean badgeListShown;
        // shopData.getBadgeListItems()
        List<ProductCardImage> shopDataBadgeListItems;
        // summaryModel.shopModel.value
        PDPShopSummaryComponentViewModel.PDPShopUiModel summaryModelShopModelValue;
        // shopData.shopKeywordListValue()
        List<String> shopDataShopKeywordListValue;
        // shopData.isNewStoryFlag()
        boolean shopDataIsNewStoryFlag;
        // shopData.getHasStoryFlag()
        boolean shopDataHasStoryFlag;
        // shopData.getShopId()
        String shopDataShopId;
        // shopData.getIconUrlField()
        String shopDataIconUrlField;
        // summaryModel.trackingId
        String summaryModelTrackingId;
        // shopData.nameValue
        String shopDataNameValue;
        // shopData.sellerNameValue
        String shopDataSellerNameValue;
        // shopData.sellerNameIndicatorTitleText
        String shopDataSellerNameIndicatorTitleText;

        // 0xd9 is the union of every bit that needs a value computed below: full rebind (0x80),
        // atfModel (0x40), summaryModel (0x10), UI state (0x8) and shop model (0x1). A change to
        // model alone (0x20) goes straight to the defaults, because the mediator is used as it is.
        if ((dirtyFlags & 0xd9L) != 0) {
            // 0x91 means a full rebind, a new summaryModel or a shop-model change, and only then
            // is the shop-model LiveData read again and its value fetched for the bookmark state.
            if ((dirtyFlags & 0x91L) != 0) {
                LiveData<PDPShopSummaryComponentViewModel.PDPShopUiModel> summaryModelShopModel;
                if (summaryModel != null) {
                    // read summaryModel.shopModel
                    summaryModelShopModel = summaryModel.getShopModel();
                } else {
                    summaryModelShopModel = null;
                }
                // Observes the shop-model LiveData as local field 0; a null argument drops any
                // observation left from a previous summaryModel.
                updateLiveDataRegistration(0, summaryModelShopModel);
                if (summaryModelShopModel != null) {
                    // read summaryModel.shopModel.value
                    summaryModelShopModelValue = summaryModelShopModel.getValue();
                } else {
                    summaryModelShopModelValue = null;
                }
            } else {
                summaryModelShopModelValue = null;
            }
            // The tracking id is a plain property, so it is read again only on a full rebind or a
            // new summaryModel (0x90).
            if ((dirtyFlags & 0x90L) != 0 && summaryModel != null) {
                // read summaryModel.trackingId
                summaryModelTrackingId = summaryModel.getTrackingId();
            } else {
                summaryModelTrackingId = null;
            }
            // 0xd8 means a full rebind, a new atfModel, a new summaryModel or a UI-state change.
            // atfModel is included because the logo binder below needs both it and the shop
            // fields, so a new atfModel also reads the UI state again.
            if ((dirtyFlags & 0xd8L) != 0) {
                LiveData<PdpShopSummaryUiModel> summaryModelShopData;
                if (summaryModel != null) {
                    // read summaryModel.shopData
                    summaryModelShopData = summaryModel.getUiState();
                } else {
                    summaryModelShopData = null;
                }
                // Observes the UI-state LiveData as local field 3, so each new value sets 0x8 and
                // reruns this block.
                updateLiveDataRegistration(3, summaryModelShopData);
                PdpShopSummaryUiModel shopData;
                if (summaryModelShopData != null) {
                    // read summaryModel.shopData.value
                    shopData = summaryModelShopData.getValue();
                } else {
                    shopData = null;
                }
                // These five fields feed the logo binder; a null state gives null strings and
                // false flags.
                if (shopData != null) {
                    shopDataIsNewStoryFlag = shopData.getNewStory();
                    shopDataIconUrlField = shopData.getIconUrl();
                    shopDataNameValue = shopData.getName();
                    shopDataShopId = shopData.getShopId();
                    shopDataHasStoryFlag = shopData.getHasStory();
                } else {
                    shopDataIsNewStoryFlag = false;
                    shopDataHasStoryFlag = false;
                    shopDataIconUrlField = null;
                    shopDataNameValue = null;
                    shopDataShopId = null;
                }
                // 0x98 is 0xd8 without the atfModel bit. The chip, badge, seller and title views
                // do not use atfModel, so a pass started only by 0x40 skips them and keeps these
                // defaults.
                if ((dirtyFlags & 0x98L) != 0) {
                    if (shopData != null) {
                        shopDataBadgeHeight = shopData.getBadgeHeight();
                        shopDataCategoryListItems = shopData.getCategoryList();
                        shopDataSellerNameValue = shopData.getSellerName();
                        shopDataShopKeywordListValue = shopData.getKeywordList();
                        shopDataSellerNameIndicatorTitleText = shopData.getSellerNameIndicatorTitle();
                        shopDataBadgeListItems = shopData.getBadgeList();
                    } else {
                        shopDataBadgeHeight = 0;
                        shopDataBadgeListItems = null;
                        shopDataSellerNameValue = null;
                        shopDataShopKeywordListValue = null;
                        shopDataSellerNameIndicatorTitleText = null;
                    }
                    boolean categoryListEmpty = shopDataCategoryListItems != null ? shopDataCategoryListItems.isEmpty() : false;
                    // sellerNameShown is true for any non-null seller name, including an empty
                    // string.
                    sellerNameShown = shopDataSellerNameValue != null;
                    shopKeywordListEmpty = shopDataShopKeywordListValue != null ? shopDataShopKeywordListValue.isEmpty() : false;
                    boolean badgeListEmpty = false;
                    if (shopDataBadgeListItems != null) {
                        badgeListEmpty = shopDataBadgeListItems.isEmpty();
                    }
                    // For example, a badge list of two items gives badgeListEmpty false and
                    // badgeListShown true, so setVisibleFlag receives true for contentLayout.
                    badgeListShown = !badgeListEmpty;
                    categoryListShown = !categoryListEmpty;
                } else {
                    shopDataBadgeHeight = 0;
                    badgeListShown = false;
                    sellerNameShown = false;
                    shopKeywordListEmpty = false;
                    shopDataCategoryListItems = null;
                    shopDataBadgeListItems = null;
                    shopDataShopKeywordListValue = null;
                    shopDataSellerNameIndicatorTitleText = null;
                    shopDataSellerNameValue = null;
                }
            } else {
                shopDataHasStoryFlag = false;
                shopDataIsNewStoryFlag = false;
                shopDataBadgeHeight = 0;
                badgeListShown = false;
                sellerNameShown = false;
                shopKeywordListEmpty = false;
                shopDataCategoryListItems = null;
                shopDataSellerNameIndicatorTitleText = null;
                shopDataSellerNameValue = null;
                shopDataNameValue = null;
                shopDataShopId = null;
                shopDataIconUrlField = null;
                shopDataBadgeListItems = null;
                shopDataShopKeywordListValue = null;
            }
        } else {
            // No relevant bit is set, so every local keeps its default. None of the view updates
            // below that read these locals will run, because their masks (0x98, 0x90, 0xd8, 0x91)
            // are all subsets of 0xd9.
            shopDataHasStoryFlag = false;
            shopDataIsNewStoryFlag = false;
            shopDataBadgeHeight = 0;
            badgeListShown = false;
            sellerNameShown = false;
            shopKeywordListEmpty = false;
            summaryModelShopModelValue = null;
            shopDataCategoryListItems = null;
            shopDataSellerNameIndicatorTitleText = null;
            shopDataSellerNameValue = null;
            shopDataNameValue = null;
            summaryModelTrackingId = null;
            shopDataShopId = null;
            shopDataIconUrlField = null;
            shopDataBadgeListItems = null;
            shopDataShopKeywordListValue = null;
        }
        // The listeners never change, so they are attached only on a full rebind: id 1 on
        // rootLayout, 2 on chipContainer and 3 on mRoot.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.chipContainer.setOnClickListener(mCallback2);
            this.mRoot.setOnClickListener(mCallback3);
        }
        // All of these depend only on shop data, so they rerun on a full rebind, a new
        // summaryModel or a new UI-state value (0x98).
        if ((dirtyFlags & 0x98L) != 0) {
                com.dordedor.zigzag.presentation.util.ZChipContainerBindingAdaptersKt.setChipList(this.chipContainer, shopDataCategoryListItems);
                BindingAdapterFunctions.setVisibleFlag(this.chipContainer, categoryListShown);
                BindingAdapterFunctions.setVisibleFlag(this.contentLayout, badgeListShown);
                BindingPdpAdapterKt.bindPdpBadgeList(this.contentLayout, shopDataBadgeListItems, shopDataBadgeHeight);
                // The trait child receives its inputs here and binds them when executeBindingsOn
                // runs at the end of this pass.
                this.shopInfoBinding.setShopTraitEnabled(shopKeywordListEmpty);
                this.shopInfoBinding.setShopTraitTags(shopDataShopKeywordListValue);
                BindingAdapterFunctions.setVisibleFlag(this.mRoot, sellerNameShown);
                BindingAdapterFunctions.setDefaultClickActivated(this.shopLogoView, shopDataHasStoryFlag);
                BindingAdapterFunctions.setDefaultImpressionActivated(this.shopLogoView, shopDataHasStoryFlag);
                TextViewBindingAdapter.setText(this.discountView, shopDataSellerNameIndicatorTitleText);
                TextViewBindingAdapter.setText(this.priceView, shopDataSellerNameValue);
                TextViewBindingAdapter.setText(this.titleView, shopDataNameValue);
        }
        // 0xa0 means a full rebind or a new model; the same mediator handles chip clicks and is
        // handed to summaryBinding.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dordedor.zigzag.presentation.util.ZChipContainerBindingAdaptersKt.setOnChipClickListener(this.chipContainer, model);
            this.summaryBinding.setHandler(model);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.shopLogoView.setTrackingId(summaryModelTrackingId);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // Worked example: setAtfModel alone sets 0x40. The 0x91 and 0x90 checks fail, so the
            // shop-model value and tracking id stay null. 0xd8 matches, so the UI state is read
            // again; 0x98 fails, so the chip and text views are skipped. Only this logo call and
            // the child executions run.
            BindingAdapterFunctions.bindStoryShopLogo(this.shopLogoView, shopDataShopId, shopDataNameValue, shopDataIconUrlField, shopDataHasStoryFlag, shopDataIsNewStoryFlag, atfModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // This runs on a full rebind, a new summaryModel or a new shop-model value (0x91); a
            // null value is passed through as it is.
            this.summaryBinding.setBookmarkState(summaryModelShopModelValue);
        }
        // The children execute last so they bind with the values set on them in this pass.
        executeBindingsOn(shopInfoBinding);
        executeBindingsOn(summaryBinding);
    }

    /**
     * The click action is read from the LiveData's current value at click time rather than from a
     * bound copy; a null anywhere along the chain makes the click do nothing.
     */
    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // only the root click runs the shop click action
        if (sourceId != 1) {
            return;
        }
        // localize variables for thread safety
        // summaryModel
        PDPShopSummaryComponentViewModel summaryModel = this.summaryModel;

        if (summaryModel != null) {
            // summaryModel.shopData
            LiveData<PdpShopSummaryUiModel> summaryModelShopData = summaryModel.getUiState();
            if (summaryModelShopData != null) {
                // shopData
                PdpShopSummaryUiModel shopData = summaryModelShopData.getValue();
                if (shopData != null) {
                    // shopData.shopClickAction
                    Function0<Unit> shopDataShopClickAction = shopData.getShopClick();
                    if (shopDataShopClickAction != null) {
                        shopDataShopClickAction.invoke();
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
