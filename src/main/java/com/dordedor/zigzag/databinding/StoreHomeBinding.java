/*
 * Binds the store home screen. It keeps three variables (a StoreHomeViewModel, an ActionMediator
 * click handler and a ResultCallback) and five included layout bindings, and it turns the view
 * model's LiveData into text, visibility and sub-binding variables. Setters and LiveData callbacks
 * only OR bits into dirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed, recording derived results
 * (loading, error, item list loading) as extra bits so later steps know which value was computed.
 * Invalidation, lifecycle owner and pending checks are forwarded to the five includes, which are
 * bound at the end of each pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.data.response.model.ShopUxFloatingButton;
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2;
import com.dordedor.zigzag.domain.model.store_home.ShopInfo;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.StoreHomeBannerUIModel;
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import actions.ActionMediator;

/**
 * This is the concrete binding; the view and variable fields it fills are declared in
 * NewStoreHomeFragmentBinding.
 */
public class StoreHomeBinding extends NewStoreHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 19 is the number of tracked slots, indexes 0 to 18 of the bindings array that the
        // constructor casts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // The view at index 0 includes one layout whose binding goes to index 11, and the view at
        // index 1 includes four layouts at indexes 7 to 10.
        includedLayouts.setIncludes(
                0, new String[] {"widget_shop_open_floating_button"}, new int[] {11},
                new int[] {R.layout.widget_shop_open_floating_button});
        includedLayouts.setIncludes(
                1,
                new String[] {"store_home_image_banner_layout", "store_home_shop_info_layout", "store_home_coupon_layout",
                        "view_ux_full_width_entry_banner"},
                new int[] {7, 8, 9, 10},
                new int[] {R.layout.store_home_image_banner_layout, R.layout.store_home_shop_info_layout,
                        R.layout.store_home_coupon_layout, R.layout.view_ux_full_width_entry_banner});
        // Views that have an id but no expressions are found by id and placed at indexes 12 to 18.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbarLayout, 12);
        viewIdMap.put(R.id.toolbar, 13);
        viewIdMap.put(R.id.clToolbarTitle, 14);
        viewIdMap.put(R.id.ivToolbarBookmark, 15);
        viewIdMap.put(R.id.errorView, 16);
        viewIdMap.put(R.id.llCategory, 17);
        viewIdMap.put(R.id.rvCategory, 18);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    @NonNull
    private final NestedScrollView nestedScrollView;

    /**
     * Bits 0x1 to 0x200 mark the ten observed slots by local id. 0x400, 0x800 and 0x1000 mark the
     * three variables, and 0x2000 marks a full refresh. 0x4000 to 0x80000 are false/true pairs set
     * inside executeBindings. The initial all-ones value is replaced with 0x2000 by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public StoreHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns views and include bindings by index, so the
        // private constructor can cast each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                includedLayouts, viewIdMap));
    }

    private StoreHomeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 10 is the number of local observable slots, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (AppBarLayout) bindings[12]
                , (WidgetShopOpenFloatingButtonBinding) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (FragmentContainerView) bindings[4]
                , (LinearLayout) bindings[1]
                , (ZEmptyViewMedium) bindings[16]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[15]
                , (StoreHomeCouponLayoutBinding) bindings[9]
                , (StoreHomeImageBannerBinding) bindings[7]
                , (StoreHomeShopInfoBinding) bindings[8]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[18]
                , (Toolbar) bindings[13]
                , (TextView) bindings[2]
                , (FullWidthEntryBannerBinding) bindings[10]
                , (PinkMiniLoaderView) bindings[6]
                );
        // This marks the include as contained by this binding so that its rebinds are driven
        // through the parent.
        setContainedBinding(this.headerLayout);
        // Clearing a tag removes the binding marker that mapBindings used to find that view.
        this.fragmentContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        setContainedBinding(this.topBannerBinding);
        setContainedBinding(this.sectionBinding);
        setContainedBinding(this.tabBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.nestedScrollView.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.floatingBinding);
        this.loaderView.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view find this
        // instance.
        setRootTag(root);
        // This schedules the first full pass; without it nothing would be bound until a variable
        // is set.
        invalidateAll();
    }


    /**
     * Returns true if this binding has any dirty bit or any of the five includes has pending work;
     * the lock covers only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (topBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (floatingBinding.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the 0x2000 bit alone is in every mask tested
            // in executeBindings, so earlier partial bits add nothing.
            dirtyFlags = 8192;
        }
        sectionBinding.invalidateAll();
        tabBinding.invalidateAll();
        topBannerBinding.invalidateAll();
        floatingBinding.invalidateAll();
        headerLayout.invalidateAll();
        // The includes are invalidated first so the coming pass rebinds them too through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setStoreHomeViewModel((StoreHomeViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((actions.ActionMediator) variable);
        }
        else if (67 == variableId) {
            setAtfViewModel((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable actions.ActionMediator clickHandler) {
        // Each setter stores its value, sets its own bit, notifies observers of that property and
        // schedules a pass. For example, if only setClickHandler ran since the last pass,
        // dirtyFlags is 0x800, so every LiveData read is skipped and only the 0x2800 step updates
        // the floating button listener.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAtfViewModel(@Nullable ResultCallback atfViewModel) {
        this.atfViewModel = atfViewModel;
        synchronized (this) {
            // 0x1000 reaches only the 0x3000 step that hands the value to tabBinding.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setStoreHomeViewModel(@Nullable StoreHomeViewModel storeHomeViewModel) {
        this.storeHomeViewModel = storeHomeViewModel;
        synchronized (this) {
            // 0x400 is in most masks, so a new view model re-reads its LiveData and moves each
            // observer registration to the new instances.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sectionBinding.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
        topBannerBinding.setLifecycleOwner(lifecycleOwner);
        floatingBinding.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeImageBanner((StoreHomeImageBannerBinding) object, fieldId);
            case 2 :
                return onChangeShopData((LiveData<StoreHomeInfoUIModel>) object, fieldId);
            case 3 :
                return onChangeShopInfo((StoreHomeShopInfoBinding) object, fieldId);
            case 4 :
                return onChangeIsRefreshing((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeCouponLayout((StoreHomeCouponLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIsPremium((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeEntryBanner((FullWidthEntryBannerBinding) object, fieldId);
            case 9 :
                return onChangeFloatingButton((WidgetShopOpenFloatingButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the LiveData registered from isSkeletonVisible, and a change sets 0x1.
     */
    private boolean onChangeIsVisible(LiveData<Boolean> IsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1, 3, 6, 8 and 9 take include bindings; a notification sets 0x2, 0x8, 0x40, 0x100 or
     * 0x200 respectively.
     */
    private boolean onChangeImageBanner(StoreHomeImageBannerBinding ImageBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getStoreHomeInfo, and a change sets 0x4.
     */
    private boolean onChangeShopData(LiveData<StoreHomeInfoUIModel> ShopData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfo(StoreHomeShopInfoBinding ShopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the LiveData from isLoading, and a change sets 0x10.
     */
    private boolean onChangeIsRefreshing(LiveData<Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getHasError, and a change sets 0x20.
     */
    private boolean onChangeIsEmpty(LiveData<Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponLayout(StoreHomeCouponLayoutBinding CouponLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds isItemListLoading, and a change sets 0x80.
     */
    private boolean onChangeIsPremium(LiveData<Boolean> IsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntryBanner(FullWidthEntryBannerBinding EntryBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatingButton(WidgetShopOpenFloatingButtonBinding FloatingButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one consistent set.
        StoreHomeViewModel viewModel = this.storeHomeViewModel;
        actions.ActionMediator clickHandler = this.clickHandler;
        ResultCallback atfViewModel = this.atfViewModel;
        boolean loaderVisible = false;
        Boolean refreshVisibleFallback = null;
        UxCommonText openText;
        boolean hasBanner;
        boolean hasCoupon;
        UxCommonImageUrl floatingButtonIconUrl;
        LiveData<Boolean> isLoading;
        Boolean isLoadingValue;
        boolean loading;
        Boolean hasErrorValue;
        boolean hasError;
        String shopName;
        // 0x24b5 covers a full refresh, a new view model, and slots 0, 2, 4, 5 and 7; if none of
        // them changed, every derived value keeps its default.
        if ((dirtyFlags & 0x24b5L) != 0) {
            // 0x2404 means the store info changed, the view model changed, or a full refresh is
            // due.
            if ((dirtyFlags & 0x2404L) != 0) {
                LiveData<StoreHomeInfoUIModel> storeHomeInfo;
                if (viewModel != null) {
                    storeHomeInfo = viewModel.getStoreHomeInfo();
                } else {
                    storeHomeInfo = null;
                }
                // Re-registering slot 2 moves the observer to the current LiveData; a null
                // argument leaves the slot unobserved, so with no view model there are no further
                // updates.
                updateLiveDataRegistration(2, storeHomeInfo);
                StoreHomeInfoUIModel storeHomeInfoValue;
                if (storeHomeInfo != null) {
                    storeHomeInfoValue = storeHomeInfo.getValue();
                } else {
                    storeHomeInfoValue = null;
                }
                StoreHomeBannerUIModel banner;
                RepresentativeCouponV2 representativeCoupon;
                ShopInfo shopInfo;
                // A null info value leaves all four parts null, so hasBanner and hasCoupon end
                // false and the header gets a null image and null text.
                if (storeHomeInfoValue != null) {
                    banner = storeHomeInfoValue.getBannerUIModel();
                    openText = storeHomeInfoValue.getOpenText();
                    representativeCoupon = storeHomeInfoValue.getRepresentativeCoupon();
                    shopInfo = storeHomeInfoValue.getShopInfo();
                } else {
                    shopInfo = null;
                    banner = null;
                    openText = null;
                    representativeCoupon = null;
                }
                hasBanner = banner != null;
                hasCoupon = representativeCoupon != null;
                ShopUxFloatingButton floatingButton;
                if (shopInfo != null) {
                    shopName = shopInfo.getName();
                    floatingButton = shopInfo.getFloatingButton();
                } else {
                    floatingButton = null;
                    shopName = null;
                }
                floatingButtonIconUrl = floatingButton != null ? floatingButton.getIconUrl() : null;
            } else {
                hasBanner = false;
                hasCoupon = false;
                floatingButtonIconUrl = null;
                openText = null;
                shopName = null;
            }
            // 0x2491 covers slots 0, 4 and 7, the view model and a full refresh, which are the
            // inputs of loaderVisible.
            long loadingFlags = dirtyFlags & 0x2491L;
            if (loadingFlags != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(4, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.getValue();
                } else {
                    isLoadingValue = null;
                }
                // safeUnbox turns a null value into false, so a LiveData that holds no value yet
                // reads as not loading.
                loading = ViewDataBinding.safeUnbox(isLoadingValue);
                if (loadingFlags != 0) {
                    if (loading) {
                        // The result is recorded as 0x20000 for loading or 0x10000 for not
                        // loading; later steps read the item list state only under 0x10000.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                loading = false;
                isLoading = null;
                isLoadingValue = null;
            }
            // 0x2430 covers slots 4 and 5, the view model and a full refresh, which are the inputs
            // of hideContainer.
            long errorFlags = dirtyFlags & 0x2430L;
            if (errorFlags != 0) {
                LiveData<Boolean> hasErrorData;
                if (viewModel != null) {
                    hasErrorData = viewModel.getHasError();
                } else {
                    hasErrorData = null;
                }
                updateLiveDataRegistration(5, hasErrorData);
                if (hasErrorData != null) {
                    hasErrorValue = hasErrorData.getValue();
                } else {
                    hasErrorValue = null;
                }
                hasError = ViewDataBinding.safeUnbox(hasErrorValue);
                if (errorFlags != 0) {
                    if (hasError) {
                        // 0x80000 marks an error and 0x40000 marks no error.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hasError = false;
                hasErrorValue = null;
            }
        } else {
            hasBanner = false;
            hasError = false;
            hasCoupon = false;
            loading = false;
            shopName = null;
            floatingButtonIconUrl = null;
            openText = null;
            isLoading = null;
            isLoadingValue = null;
            hasErrorValue = null;
        }
        // hideContainer needs loading only when hasError is false. If only slot 5 changed, the
        // loading block was skipped and loading is still the default false, so this re-reads
        // isLoading. For example, flags 0x20 with no error add 0x40000, and loading is then taken
        // from the live value and slot 4 is registered again.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(4, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : isLoadingValue);
            if ((dirtyFlags & 0x2491L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // The fragment container is hidden while there is an error or while loading.
        boolean hideContainer = (dirtyFlags & 0x2430L) != 0 ? hasError ? true : loading : false;
        // When not loading (0x10000), isItemListLoading is read into slot 7.
        long noDataFlags = dirtyFlags & 0x10000L;
        boolean noDataVisible;
        if (noDataFlags != 0) {
            LiveData<Boolean> noDataVisibleData;
            if (viewModel != null) {
                noDataVisibleData = viewModel.isItemListLoading();
            } else {
                noDataVisibleData = null;
            }
            updateLiveDataRegistration(7, noDataVisibleData);
            noDataVisible = ViewDataBinding.safeUnbox(noDataVisibleData != null ? noDataVisibleData.getValue() : null);
            if (noDataFlags != 0) {
                if (noDataVisible) {
                    // 0x8000 marks that value as true and 0x4000 as false.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            noDataVisible = false;
        }
        boolean refreshHidden;
        // isSkeletonVisible is read into slot 0 only when not loading and isItemListLoading is
        // true, and refreshHidden is its negation.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> refreshVisible;
            if (viewModel != null) {
                refreshVisible = viewModel.isSkeletonVisible();
            } else {
                refreshVisible = null;
            }
            updateLiveDataRegistration(0, refreshVisible);
            refreshHidden = !ViewDataBinding.safeUnbox(
                    refreshVisible != null ? refreshVisible.getValue() : refreshVisibleFallback);
        } else {
            refreshHidden = false;
        }
        if ((dirtyFlags & 0x10000L) == 0 || !noDataVisible) {
            refreshHidden = false;
        }
        // The loader shows while loading, or when no data is shown and the refresh view is not.
        long loaderFlags = dirtyFlags & 0x2491L;
        if (loaderFlags != 0) {
            // For example, loading false, isItemListLoading true and isSkeletonVisible false give
            // refreshHidden true and a visible loader. With isSkeletonVisible true the loader is
            // hidden, and with loading true it shows regardless.
            loaderVisible = loading ? true : refreshHidden;
        }
        // On a store info change, the header takes the floating button icon and the open text, the
        // two include roots are shown according to hasCoupon and hasBanner, and the title shows
        // the shop name; each is null when the info is missing.
        if ((dirtyFlags & 0x2404L) != 0) {

            headerLayout.setImageUrl(floatingButtonIconUrl);
            headerLayout.setText(openText);
            BindingAdapterFunctions.setVisibleFlag(this.topBannerBinding.getRoot(), hasCoupon);
            BindingAdapterFunctions.setVisibleFlag(this.sectionBinding.getRoot(), hasBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopName);
        }
        if ((dirtyFlags & 0x2430L) != 0) {
            BindingAdapterFunctions.setGoneState(this.fragmentContainer, hideContainer);
        }
        // On a full refresh only, outline clipping is set once, and only from API 21, where
        // View.setClipToOutline exists.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backButton.setClipToOutline(true);
            }
        }
        // The view model goes to three includes, and tabBinding receives it through
        // setStoreHomeViewModel.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.topBannerBinding.setViewModel(viewModel);
            this.sectionBinding.setViewModel(viewModel);
            this.tabBinding.setStoreHomeViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // atfViewModel is passed to tabBinding as its shop info variable.
            this.tabBinding.setShopInfo(atfViewModel);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            // This passes the boxed hasErrorValue, which can be null, rather than the unboxed
            // hasError.
            BindingAdapterFunctions.setVisibleFlag(this.nestedScrollView, hasErrorValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.floatingBinding.setListener(clickHandler);
        }
        // This reuses loaderFlags, so the loader is updated exactly when loaderVisible was
        // computed in this pass.
        if (loaderFlags != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, loaderVisible);
        }
        // The includes run their own pending bindings last, after this pass has handed them new
        // variables, so they show those values in the same pass.
        ViewDataBinding.executeBindingsOn(sectionBinding);
        ViewDataBinding.executeBindingsOn(tabBinding);
        ViewDataBinding.executeBindingsOn(topBannerBinding);
        ViewDataBinding.executeBindingsOn(floatingBinding);
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
