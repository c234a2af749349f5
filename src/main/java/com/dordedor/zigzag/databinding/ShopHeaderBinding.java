/*
 * Binds the store home layout to a StoreHomeViewModel: it maps 35 slots of views, including one
 * included floating-button binding, into the base class, watches seven LiveData values of the
 * model and pushes their values into the views. setStoreHome or a change in an observed LiveData
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the LiveData whose bits are set, registers each in its slot and applies the
 * results. Bits 0x1 to 0x40 stand for LiveData slots 0 to 6, 0x80 for the included binding, 0x100
 * for the model variable and 0x200 for a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.response.model.HasStoryResponse;
import com.dordedor.zigzag.data.response.model.ShopUxFloatingButton;
import com.dordedor.zigzag.domain.model.store_home.ShopInfo;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

public class ShopHeaderBinding extends SelectedStoreHomeFragmentBinding {

    /**
     * Static tables shared by every instance and handed to mapBindings. They are built once in the
     * static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–13 hold tagged views and the include, and 15–34 hold the id-only views below, so
        // the bindings array has 35 entries. Growing the layout means raising this count and the
        // one passed to mapBindings together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Index 0 is the root view that contains the include. The floating-button layout's binding
        // is put in slot 14, which the constructor passes to the base class as its
        // WidgetShopOpenFloatingButtonBinding argument.
        sIncludes.setIncludes(0, 
            new String[] {"widget_shop_open_floating_button"},
            new int[] {14},
            new int[] {R.layout.widget_shop_open_floating_button});
        // Views that have only an id and no binding expression are found by id and stored at fixed
        // slots 15 to 34. Each slot number must match the index the private constructor reads for
        // that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 15);
        sViewsWithIds.put(R.id.collapsingToolbar, 16);
        sViewsWithIds.put(R.id.vBanner, 17);
        sViewsWithIds.put(R.id.clInfo, 18);
        sViewsWithIds.put(R.id.llTitle, 19);
        sViewsWithIds.put(R.id.ivArrow, 20);
        sViewsWithIds.put(R.id.llBookmark, 21);
        sViewsWithIds.put(R.id.ivNotificationArrow, 22);
        sViewsWithIds.put(R.id.vBackground, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.ivLogo, 25);
        sViewsWithIds.put(R.id.llTabCategory, 26);
        sViewsWithIds.put(R.id.tabCategory, 27);
        sViewsWithIds.put(R.id.ivAllCategory, 28);
        sViewsWithIds.put(R.id.errorView, 29);
        sViewsWithIds.put(R.id.llFixedCategory, 30);
        sViewsWithIds.put(R.id.fixedCategory, 31);
        sViewsWithIds.put(R.id.ivAllCategory2, 32);
        sViewsWithIds.put(R.id.dividerLayout, 33);
        sViewsWithIds.put(R.id.shopInfoLink, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;
    /**
     * Gets the same noError flag as fragmentContainer whenever the error state changes.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Driven by the LiveData registered in slot 5.
     */
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView miniLoaderView;

    /**
     * mapBindings walks the inflated tree and fills the array by tag, include and id. The private
     * constructor then takes each view out of it by slot.
     */
    public ShopHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must match the 35 slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ShopHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields: LiveData slots 0 to 6 plus slot 7 for the
        // included binding, matching the cases in onFieldChange. The casts must follow the base
        // constructor's parameter order, and a slot holding a different view type fails its cast
        // as soon as the binding is built.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.dordedor.zigzag.databinding.WidgetShopOpenFloatingButtonBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[29]
            , (com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dordedor.zigzag.widget.StoryShopLogoView) bindings[1]
            , (com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[23]
            , (com.dordedor.zigzag.presentation.ui.store_home.selected.SelectedBannerViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.floatingButton);
        // mapBindings located these views by their binding tags. The tags are cleared once the
        // views are held in fields.
        this.composeView.setTag(null);
        this.fragmentContainer.setTag(null);
        this.shareImage.setTag(null);
        this.searchButton.setTag(null);
        this.menuIcon.setTag(null);
        this.infoLayout.setTag(null);
        // The root, the scroll view and the loader are held only in this class, so they are read
        // straight from slots 0, 10 and 13.
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[10];
        this.nestedScrollView.setTag(null);
        this.miniLoaderView = (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[13];
        this.miniLoaderView.setTag(null);
        this.shopLogoView.setTag(null);
        this.titleText.setTag(null);
        this.moreDescription.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass reads every LiveData and runs
        // the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        floatingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (floatingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id of the store home view model
        if (90 == variableId) {
            setStoreHome((com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreHome(@Nullable com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel StoreHome) {
        // The field is written outside the lock and the dirty bit inside it. executeBindings reads
        // storeHome only after taking the flags.
        this.storeHome = StoreHome;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners that variable 90 changed and then schedules a rebind. Bit 0x100 makes
        // every LiveData block re-read from the new model.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        floatingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShopInfoData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel>) object, fieldId);
            case 3 :
                return onChangeShopStateData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
            case 4 :
                return onChangeTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHasStoryData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEmptyData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFloatingButtonBinding((com.dordedor.zigzag.databinding.WidgetShopOpenFloatingButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the change of the whole object, counts; any other id returns false, and
     * every handler below keeps the same rule. No mask in executeBindings tests 0x80, so this bit
     * only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeFloatingButtonBinding(com.dordedor.zigzag.databinding.WidgetShopOpenFloatingButtonBinding FloatingButtonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeTitleData(androidx.lifecycle.LiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeShopStateData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> ShopStateData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHasStoryData(androidx.lifecycle.LiveData<java.lang.Boolean> HasStoryData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeEmptyData(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeShopInfoData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel> ShopInfoData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock. A change that arrives after this point sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreHomeViewModel storeHome = this.storeHome;
        Boolean storeHomeFilterVisibleGetValue = null;
        boolean storeHomeAgreed = false;
        boolean storeHomeInfoHasNoRepresentativeCoupon = false;
        UxCommonText storeHomeInfoOpenText = null;
        StoreHomeInfoUIModel.ShopInfoComment storeHomeShopInfoComment = null;
        UxCommonText shopInfoModelSubtitle = null;
        UxCommonText shopInfoModelTitle = null;
        boolean hasStory = false;
        UxCommonImageUrl storeHomeInfoShopInfoModelFloatingButtonIconUrl = null;
        boolean hasShopInfoCommentText = false;
        boolean noError = false;
        String storeHomeBookmarkCountTextGetValue = null;
        Boolean storeHomeNoDataVisibleGetValue = null;
        boolean savedShopState = false;

        // 0x37f is the seven LiveData bits plus 0x100 and 0x200, so a pass started only by 0x80
        // skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {

            // 0x301 is slot 0's bit 0x1 plus 0x100 and 0x200, so this block runs when
            // filterVisible changes, when a new model is set or when everything is invalidated.
            // Each later block follows the same pattern for its own slot.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<Boolean> storeHomeFilterVisible = null;
                    if (storeHome != null) {
                        // read storeHome.filterVisible
                        storeHomeFilterVisible = storeHome.getFilterVisible();
                    }
                    // Registering even a null LiveData keeps slot 0 in step with the current
                    // model, so a LiveData from a previous model is no longer tracked.
                    updateLiveDataRegistration(0, storeHomeFilterVisible);

                    if (storeHomeFilterVisible != null) {
                        // read storeHome.filterVisible.getValue()
                        storeHomeFilterVisibleGetValue = storeHomeFilterVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Boolean> storeHomeAgreedPair = null;
                    if (storeHome != null) {
                        storeHomeAgreedPair = storeHome.getSavedShopAgreed();
                    }
                    updateLiveDataRegistration(1, storeHomeAgreedPair);

                    // safeUnbox turns a null Boolean into false, so a missing LiveData or value
                    // leaves menuIcon unselected.
                    storeHomeAgreed = safeUnbox(storeHomeAgreedPair != null ? storeHomeAgreedPair.getValue() : null);
            }
            // The coupon flag, open text, comment and shop info all come from one
            // StoreHomeInfoUIModel value. Each link of the chain is null-checked, so a null at any
            // point leaves the values after it at their defaults.
            if ((dirtyFlags & 0x304L) != 0) {
                    LiveData<StoreHomeInfoUIModel> storeHomeStoreHomeInfo = null;
                    StoreHomeInfoUIModel storeHomeStoreHomeInfoGetValue = null;
                    ShopInfo storeHomeInfoShopInfoModel = null;
                    CharSequence storeHomeInfoShopInfoCommentOriginalText2 = null;
                    HasStoryResponse shopInfoModelHasStory = null;
                    ShopUxFloatingButton storeHomeInfoShopInfoModelFloatingButton = null;
                    int storeHomeInfoShopInfoCommentOriginalText2Length = 0;

                    if (storeHome != null) {
                        storeHomeStoreHomeInfo = storeHome.getStoreHomeInfo();
                    }
                    updateLiveDataRegistration(2, storeHomeStoreHomeInfo);

                    if (storeHomeStoreHomeInfo != null) {
                        storeHomeStoreHomeInfoGetValue = storeHomeStoreHomeInfo.getValue();
                    }

                    if (storeHomeStoreHomeInfoGetValue != null) {
                        storeHomeInfoHasNoRepresentativeCoupon = storeHomeStoreHomeInfoGetValue.getHasNoRepresentativeCoupon();
                        storeHomeInfoOpenText = storeHomeStoreHomeInfoGetValue.getOpenText();
                        storeHomeShopInfoComment = storeHomeStoreHomeInfoGetValue.getComment();
                        storeHomeInfoShopInfoModel = storeHomeStoreHomeInfoGetValue.getShopInfo();
                    }

                    if (storeHomeShopInfoComment != null) {
                        storeHomeInfoShopInfoCommentOriginalText2 = storeHomeShopInfoComment.getOriginalText();
                    }

                    if (storeHomeInfoShopInfoModel != null) {
                        shopInfoModelSubtitle = storeHomeInfoShopInfoModel.getSubtitle();
                        shopInfoModelHasStory = storeHomeInfoShopInfoModel.getHasStory();
                        shopInfoModelTitle = storeHomeInfoShopInfoModel.getTitle();
                        storeHomeInfoShopInfoModelFloatingButton = storeHomeInfoShopInfoModel.getFloatingButton();
                    }

                if(storeHomeInfoShopInfoCommentOriginalText2 != null) {
                    // A null comment or null original text leaves the length at 0, so the
                    // read-more view gets false.
                    storeHomeInfoShopInfoCommentOriginalText2Length = storeHomeInfoShopInfoCommentOriginalText2.length();
                }
                if(shopInfoModelHasStory != null) {
                    // hasStory stays false when the shop info or its HasStoryResponse is null. It
                    // feeds both the click flag and the impression flag of the logo.
                    hasStory = shopInfoModelHasStory.getHasStory();
                }
                if (storeHomeInfoShopInfoModelFloatingButton != null) {
                    storeHomeInfoShopInfoModelFloatingButtonIconUrl = storeHomeInfoShopInfoModelFloatingButton.getIconUrl();
                }
                // the comment text is shown only when it is not empty
                hasShopInfoCommentText = storeHomeInfoShopInfoCommentOriginalText2Length > 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<ErrorType> storeHomeErrorTypeLiveData = null;
                    ErrorType storeHomeErrorTypeLiveDataGetValue = null;
                    if (storeHome != null) {
                        // read storeHome.errorType
                        storeHomeErrorTypeLiveData = storeHome.getErrorType();
                    }
                    updateLiveDataRegistration(3, storeHomeErrorTypeLiveData);

                    if (storeHomeErrorTypeLiveData != null) {
                        // read storeHome.errorType.getValue()
                        storeHomeErrorTypeLiveDataGetValue = storeHomeErrorTypeLiveData.getValue();
                    }

                // True whenever the error value is null, which includes having no model or no
                // LiveData. Any non-null ErrorType makes it false.
                noError = (storeHomeErrorTypeLiveDataGetValue) == (null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData<String> storeHomeBookmarkCountText = null;
                    if (storeHome != null) {
                        // read storeHome.bookmarkCount
                        storeHomeBookmarkCountText = storeHome.getBookmarkCount();
                    }
                    updateLiveDataRegistration(4, storeHomeBookmarkCountText);

                    if (storeHomeBookmarkCountText != null) {
                        // read storeHome.bookmarkCount.getValue()
                        storeHomeBookmarkCountTextGetValue = storeHomeBookmarkCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<Boolean> storeHomeNoDataVisible = null;
                    if (storeHome != null) {
                        // read storeHome.isLoading
                        storeHomeNoDataVisible = storeHome.isLoading();
                    }
                    updateLiveDataRegistration(5, storeHomeNoDataVisible);

                    if (storeHomeNoDataVisible != null) {
                        // read storeHome.isLoading.getValue()
                        storeHomeNoDataVisibleGetValue = storeHomeNoDataVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<Boolean> storeHomeSavedShopState = null;
                    if (storeHome != null) {
                        // read storeHome.isSavedShop
                        storeHomeSavedShopState = storeHome.isSavedShop();
                    }
                    updateLiveDataRegistration(6, storeHomeSavedShopState);

                    // As in slot 1, a null Boolean unboxes to false.
                    savedShopState = safeUnbox(storeHomeSavedShopState != null ? storeHomeSavedShopState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // Runs on a shop info change, a new model or a full invalidation. The image URL
                // and text set on the included binding take effect when executeBindingsOn runs at
                // the end.
                this.floatingButton.setImageUrl(storeHomeInfoShopInfoModelFloatingButtonIconUrl);
                this.floatingButton.setText(storeHomeInfoOpenText);
                BindingAdapterFunctions.setGone(this.composeView, storeHomeInfoHasNoRepresentativeCoupon);
                BindingAdapterFunctions.setDefaultClickActivated(this.shopLogoView, hasStory);
                BindingAdapterFunctions.setDefaultImpressionActivated(this.shopLogoView, hasStory);
                BindingAdapterFunctions.setVisible(this.moreDescription, hasShopInfoCommentText);
                this.moreDescription.setItem(storeHomeShopInfoComment);
                // nameText receives the subtitle and addressText the title.
                UxCommonExtensionsKt.setUxText(this.nameText, (shopInfoModelSubtitle));
                UxCommonExtensionsKt.setUxText(this.addressText, (shopInfoModelTitle));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Both views take the same noError flag, one through setVisible and the other through
            // setGone.
            BindingAdapterFunctions.setVisible(this.fragmentContainer, noError);
            BindingAdapterFunctions.setGone(this.nestedScrollView, noError);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapterFunctions.setSelected(this.shareImage, savedShopState);
        }
        // Only invalidateAll sets 0x200, so this setup runs on the first pass and after later
        // invalidations, but not when setStoreHome swaps the model. Each time, the read-more text
        // is set back to not expanded.
        if ((dirtyFlags & 0x200L) != 0) {
            // setClipToOutline exists only from API 21.
            if (getBuildSdkInt() >= 21) {
                this.searchButton.setClipToOutline(true);
            }
            BindingAdapterFunctions.setReadMoreExpanded(this.moreDescription, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapterFunctions.setSelected(this.menuIcon, storeHomeAgreed);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The boxed value goes to setVisible as it is, null included.
            BindingAdapterFunctions.setVisible(this.infoLayout, storeHomeFilterVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapterFunctions.setVisible(this.miniLoaderView, storeHomeNoDataVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // titleText shows the bookmark count string. A null value is handed to the library's
            // TextView adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storeHomeBookmarkCountTextGetValue);
        }
        // Runs on every pass, so the values set on the included binding above are applied in this
        // same pass.
        executeBindingsOn(floatingButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
