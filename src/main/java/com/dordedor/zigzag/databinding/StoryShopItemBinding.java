/*
 * Binds a store row from several inputs: a StoreInfo supplies texts, badges, visibility and logo
 * data, and a ShopUiModel and an ItemClickHandler go to the included bookmark binding. A
 * ResultCallback goes to the logo adapter together with the store fields. Two included layouts, a
 * trait view inside the logo container and a bookmark view under the root, are invalidated, given
 * the lifecycle owner and executed with this binding. Each setter ORs its own bit into
 * mDirtyFlags. executeBindings reads the store fields under masks containing the store bit, adds
 * branch bits (0x80 to 0x400) to its local copy of the flags, and writes each view group only when
 * its inputs changed. No LiveData is observed; the two watched fields are the included bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ShopUiModel;
import com.dordedor.zigzag.presentation.model.StoreInfo;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.dordedor.zigzag.presentation.util.BadgeContainerBindingAdapters;
import com.pelribex.design.legacy.ui.badge.ZBadge;
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView;

import actions.ActionMediator;
import badge2.AutoCompleteBadge;

import java.util.List;

public class StoryShopItemBinding extends SearchStoreInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at index 0 includes store_bookmark_view into slot 11, and the
        // FrameLayout at index 4 includes shop_trait_view into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"store_bookmark_view"},
            new int[] {11},
            new int[] {com.dordedor.zigzag.R.layout.store_bookmark_view});
        sIncludes.setIncludes(4,
            new String[] {"shop_trait_view"},
            new int[] {10},
            new int[] {com.dordedor.zigzag.R.layout.shop_trait_view});
        sViewsWithIds = new SparseIntArray();
        // The barrier has no bound expressions, so it is found by id into slot 12.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierBookmark, 12);
    }

    public StoryShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoryShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed field ids, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ZBadgeContainerView) bindings[3]
            , (Barrier) bindings[12]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (FrameLayout) bindings[4]
            , (StoryShopLogoView) bindings[1]
            , (TextView) bindings[5]
            , (ZBadge) bindings[7]
            , (ZBadge) bindings[8]
            , (TextView) bindings[2]
            , (ShopTraitViewBinding) bindings[10]
            , (StoreBookmarkViewBinding) bindings[11]
            );
        this.badgeContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.logoContainer.setTag(null);
        this.shopLogo.setTag(null);
        this.titleText.setTag(null);
        this.primaryBadge.setTag(null);
        this.secondaryBadge.setTag(null);
        this.subtitleText.setTag(null);
        // Both includes are registered as child bindings of this one.
        setContainedBinding(this.bannerModel);
        setContainedBinding(this.bookmarkBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the all bit; every mask tested in executeBindings (0x54, 0x44, 0x60, 0x48)
            // contains it.
            mDirtyFlags = 0x40L;
        }
        // Both includes are invalidated too, so they redraw in the same pass.
        bannerModel.invalidateAll();
        bookmarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has bits set or either include has work of its own.
        if (bannerModel.hasPendingBindings()) {
            return true;
        }
        if (bookmarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 49 store, 1 click handler, 67 rating callback, 4 shop model; any other id
        // returns false.
        if (49 == variableId) {
            setStoreModel((StoreInfo) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else if (67 == variableId) {
            setRatingModel((ResultCallback) variable);
        }
        else if (4 == variableId) {
            setShopModel((ShopUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears only in mask 0x48, so a new handler updates only the bookmark's click
            // handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShopModel(@Nullable ShopUiModel InfoModel) {
        this.mShopModel = InfoModel;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, so a new shop model updates only the bookmark item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStoreModel(@Nullable StoreInfo StoreModel) {
        this.mStoreModel = StoreModel;
        synchronized(this) {
            // 0x4 is in both 0x54 and 0x44, so a new store re-reads and rewrites every
            // store-derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setRatingModel(@Nullable ResultCallback RatingModel) {
        this.mRatingModel = RatingModel;
        synchronized(this) {
            // 0x10 appears only in 0x54, so a new callback re-reads the five logo fields and
            // reruns bindStoryShopLogo but skips the 0x44 block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerModel.setLifecycleOwner(lifecycleOwner);
        bookmarkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included bindings; their bits 0x1 and 0x2 are in no mask used by
        // executeBindings, so a change only schedules a pass in which the includes run their own
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarkState((ShopTraitViewBinding) object, fieldId);
            case 1 :
                return onChangeTraitState((StoreBookmarkViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkState(ShopTraitViewBinding BookmarkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTraitState(StoreBookmarkViewBinding TraitState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, as in the other bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreInfo storeModel = mStoreModel;
        ItemClickHandler viewModel = mViewModel;
        ResultCallback ratingModel = mRatingModel;
        ShopUiModel infoModel = this.mShopModel;
        boolean bookmarkGone = false;
        String shopId = null;
        String shopName = null;
        String shopImage = null;
        boolean hasStory = false;
        boolean showStoryBorder = false;
        List<AutoCompleteBadge> badgeList = null;
        boolean hasAvailableCoupons = false;
        String mainCopy = null;
        boolean hasFreeShipping = false;
        boolean bookmarked = false;
        boolean hasBadges = false;
        AutoCompleteBadge freeShippingBadge = null;
        boolean hasMainCopy = false;
        int position = 0;
        AutoCompleteBadge couponBadge = null;
        String trackingId = null;
        boolean showDivider = false;
        boolean traitEnabled = false;

        // 0x54 is store, rating and all; the logo fields are read here because bindStoryShopLogo
        // needs them whenever the rating callback changes.
        if ((dirtyFlags & 0x54L) != 0) {
            // A null store leaves these values null and false.
            if (storeModel != null) {
                shopId = storeModel.getShopId();
                hasStory = storeModel.getHasStory();
                showStoryBorder = storeModel.isNewStory();
                shopName = storeModel.getName();
                shopImage = storeModel.getTypicalImageUrl();
            }
            // 0x44 is store and all only.
            if ((dirtyFlags & 0x44L) != 0) {
                boolean deleted = false;
                if (storeModel != null) {
                    badgeList = storeModel.getBadgeList();
                    hasAvailableCoupons = storeModel.getHasCoupon();
                    mainCopy = storeModel.getMainCopy();
                    hasFreeShipping = storeModel.isFreeShipping();
                    bookmarked = storeModel.isBookmarked();
                    hasBadges = storeModel.getHasBadges();
                    freeShippingBadge = storeModel.getFreeShippingBadge();
                    deleted = storeModel.isDisabled();
                    hasMainCopy = storeModel.getHasMainCopy();
                    position = storeModel.getPosition();
                    couponBadge = storeModel.getCouponBadge();
                    trackingId = storeModel.getTrackingId();
                    showDivider = storeModel.getShowDivider();
                }
                // Branch bits go only into the local copy; 0x100 records that coupons are
                // available and 0x80 that they are not.
                dirtyFlags |= hasAvailableCoupons ? 0x100L : 0x80L;
                // 0x200: the hideBookmark value has to be read
                dirtyFlags |= showDivider ? 0x400L : 0x200L;
                // A disabled store disables the trait view; with a null store, deleted stays false
                // and the trait stays enabled.
                traitEnabled = !deleted;
            }
        }
        // Nonzero only when the store or all bit was set, that is, when the 0x44 block ran.
        long storeModelFlags = dirtyFlags & 0x44L;
        // Coupons force the info layout visible; without them it follows free shipping, and it is
        // false when the block did not run.
        boolean infoLayoutVisible = storeModelFlags != 0 ? (hasAvailableCoupons ? true : hasFreeShipping) : false;
        // The && short-circuits, so isHiddenBookmark is called only when 0x200 is set; a null
        // store or null result unboxes to false.
        boolean hideBookmark = (dirtyFlags & 0x200L) != 0
                && ViewDataBinding.safeUnbox((storeModel != null) ? storeModel.isHiddenBookmark() : null);
        if (storeModelFlags != 0) {
            // Example: showDivider true makes the bookmark gone whatever hideBookmark is;
            // showDivider false with a hidden bookmark also makes it gone; both false keep it
            // shown.
            bookmarkGone = !showDivider ? hideBookmark : true;
        }
        // Every store-derived view is written in one group under the same condition as the reads
        // above.
        if (storeModelFlags != 0) {
            BadgeContainerBindingAdapters.setBadgeList(this.badgeContainer, badgeList);
            BindingAdapterFunctions.setVisibleFlag(this.badgeContainer, hasBadges);
            BindingAdapterFunctions.setVisibleFlag(this.infoLayout, infoLayoutVisible);
            BindingAdapterFunctions.setVisibleFlag(this.divider, showDivider);
            this.shopLogo.setTrackingId(trackingId);
            BindingAdapterFunctions.setDefaultClickActivated(this.shopLogo, hasStory);
            BindingAdapterFunctions.setDefaultImpressionActivated(this.shopLogo, hasStory);
            TextViewBindingAdapter.setText(this.titleText, mainCopy);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, hasMainCopy);
            BindingAdapterFunctions.setVisibleFlag(this.primaryBadge, hasAvailableCoupons);
            BindingAdapterFunctions.setBadgeModel(this.primaryBadge, couponBadge);
            BindingAdapterFunctions.setVisibleFlag(this.secondaryBadge, hasFreeShipping);
            BindingAdapterFunctions.setBadgeModel(this.secondaryBadge, freeShippingBadge);
            TextViewBindingAdapter.setText(this.subtitleText, shopName);
            // The trait include gets both the enabled flag and the whole store, which may be null.
            this.bannerModel.setEnabled(traitEnabled);
            this.bannerModel.setTraitModel(storeModel);
            this.bookmarkBinding.setSelectedPosition(position);
            BindingAdapterFunctions.setGoneState(this.bookmarkBinding.getRoot(), bookmarkGone);
            this.bookmarkBinding.setBookmarked(bookmarked);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Runs when the store or the rating callback changes, with the values read under 0x54.
            BindingAdapterFunctions.bindStoryShopLogo(this.shopLogo, shopId, shopName, shopImage, hasStory, showStoryBorder, ratingModel);
        }
        // 0x60 is shop model and all.
        if ((dirtyFlags & 0x60L) != 0) {
            this.bookmarkBinding.setItem(infoModel);
        }
        // 0x48 is click handler and all.
        if ((dirtyFlags & 0x48L) != 0) {
            this.bookmarkBinding.setClickHandler(viewModel);
        }
        // The includes run after this binding has pushed its values into them, so they bind with
        // the current values.
        executeBindingsOn(bannerModel);
        executeBindingsOn(bookmarkBinding);
    }
    // dirty flag bits: 0x1 trait binding, 0x2 bookmark binding, 0x4 storeModel, 0x8 viewModel,
    // 0x10 ratingModel, 0x20 infoModel, 0x40 all, higher bits branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
