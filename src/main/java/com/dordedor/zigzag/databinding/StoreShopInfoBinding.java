/*
 * Binds a StoreInfo shop model, an ItemClickHandler, a ResultCallback and a ShopUiModel to a shop
 * info row, and drives two included layouts, footerBinding and bookmarkBinding. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and reads the shop model once. It then derives visibility and bookmark state, writes
 * the row's views and passes values to the child bindings. It ends by running the children's
 * bindings in the same pass, and invalidateAll, hasPendingBindings and setLifecycleOwner likewise
 * reach into both children.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import badge2.AutoCompleteBadge;
import com.dordedor.zigzag.databinding.ItemClickHandler;

import java.util.List;

public class StoreShopInfoBinding extends StoreInfoViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument is the slot of the parent view. store_bookmark_view sits inside slot
        // 0, the root ConstraintLayout, and binds to slot 11; shop_trait_view sits inside slot 4,
        // the FrameLayout, and binds to slot 10.
        sIncludes.setIncludes(
            0
            , new String[] {"store_bookmark_view"}
            , new int[] {11}
            , new int[] {com.dordedor.zigzag.R.layout.store_bookmark_view});
        sIncludes.setIncludes(
            4
            , new String[] {"shop_trait_view"}
            , new int[] {10}
            , new int[] {com.dordedor.zigzag.R.layout.shop_trait_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierBookmark, 12);
    }

    public StoreShopInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreShopInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two slots handled in onFieldChange.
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
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.imageContainer.setTag(null);
        this.shopLogo.setTag(null);
        this.titleText.setTag(null);
        this.firstBadge.setTag(null);
        this.secondBadge.setTag(null);
        this.subtitleText.setTag(null);
        // Registers the included bindings as children of this one, so their rebind requests run
        // through this binding.
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.bookmarkBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings (0x54, 0x44, 0x48 and 0x60), so
                // a full invalidation rewrites every view and child variable.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, because executeBindingsOn runs their bindings from
        // this one.
        this.footerBinding.invalidateAll();
        this.bookmarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since that work is executed from this binding.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bookmarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 sets the StoreInfo, 1 the click handler, 67 the ResultCallback and 4 the
        // ShopUiModel; any other id returns false. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (49 == variableId) {
            setProductModel((com.dordedor.zigzag.presentation.model.StoreInfo) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (4 == variableId) {
            setSelectionModel((com.dordedor.zigzag.presentation.model.ShopUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.StoreInfo ShopModel) {
        // 0x4 is part of 0x54 and 0x44, so a new shop model re-reads every shop field.
        this.productModel = ShopModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler ShopFilter) {
        // 0x8 only re-sends the handler to bookmarkBinding.
        this.clickHandler = ShopFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback TrackingInfo) {
        // 0x10 is in 0x54 but not in 0x44, so a new callback re-reads only the basic shop fields
        // and re-runs bindStoryShopLogo, which takes the callback with them.
        this.atfItem = TrackingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSelectionModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ShopUiModel ShopListItem) {
        // 0x20 only re-sends the item to bookmarkBinding.
        this.selectionModel = ShopListItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.bookmarkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is handled as a ShopTraitViewBinding and sets 0x1; slot 1 is handled as a
        // StoreBookmarkViewBinding and sets 0x2. Only fieldId 0 counts, and such a bit keeps
        // hasPendingBindings true until the next pass clears it.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmark((ShopTraitViewBinding) object, fieldId);
            case 1 :
                return onChangeShopTrait((StoreBookmarkViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmark(ShopTraitViewBinding Bookmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopTrait(StoreBookmarkViewBinding ShopTrait, int fieldId) {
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
        // The bits are cleared before the four variables are read, so a setter that runs
        // afterwards sets a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreInfo shopModel = this.productModel;
        ItemClickHandler clickHandler = this.clickHandler;
        ResultCallback atfItem = this.atfItem;
        ShopUiModel shopListItem = this.selectionModel;
        boolean disabledBookmarkGone = true;
        Boolean missingHideBookmark = null;
        boolean viewBookmarkGone = false;
        String shopModelShopId;
        boolean shopModelHasCoupon;
        boolean shopModelIsFreeShipping;
        boolean shopModelShowBookmarkCountValue;
        boolean shopModelHasBadges;
        boolean shopModelHasMainCopy;
        int shopModelBookmarkCount;
        boolean shopModelIsDisabled;
        boolean traitVisible;
        AutoCompleteBadge shopModelFreeShippingBadge;
        AutoCompleteBadge shopModelCouponBadge;
        String shopModelTrackingId;
        String shopModelTypicalImageUrlField;
        String shopModelMainCopy;
        boolean shopModelHasStory;
        boolean shopModelIsNewStory;
        String shopModelName;
        List<AutoCompleteBadge> shopModelBadgeList;

        // 0x54 is 0x40 | 0x10 | 0x4. These fields are read for a full invalidation, a new shop
        // model or a new callback, because bindStoryShopLogo needs them together with the
        // callback.
        if ((dirtyFlags & 0x54L) != 0) {

            if (shopModel != null) {
                shopModelShopId = shopModel.getShopId();
                shopModelHasStory = shopModel.getHasStory();
                shopModelIsNewStory = shopModel.isNewStory();
                shopModelName = shopModel.getName();
                shopModelTypicalImageUrlField = shopModel.getTypicalImageUrl();
            } else {
                shopModelShopId = null;
                shopModelName = null;
                shopModelTypicalImageUrlField = null;
                shopModelHasStory = false;
                shopModelIsNewStory = false;
            }
            // 0x44 leaves out the callback bit, so a change to the callback alone skips these
            // fields. Their defaults then go unused, because every write that needs them is gated
            // by the same mask.
            long shopModelOnlyDirty = dirtyFlags & 0x44L;
            if (shopModelOnlyDirty != 0) {
                boolean shopModelIsTraitHidden;
                if (shopModel != null) {
                    shopModelBadgeList = shopModel.getBadgeList();
                    shopModelHasCoupon = shopModel.getHasCoupon();
                    shopModelMainCopy = shopModel.getMainCopy();
                    shopModelIsFreeShipping = shopModel.isFreeShipping();
                    shopModelShowBookmarkCountValue = shopModel.isShowBookmarkCount();
                    shopModelHasBadges = shopModel.getHasBadges();
                    shopModelFreeShippingBadge = shopModel.getFreeShippingBadge();
                    shopModelIsTraitHidden = shopModel.isTraitHidden();
                    shopModelHasMainCopy = shopModel.getHasMainCopy();
                    shopModelBookmarkCount = shopModel.getBookmarkCount();
                    shopModelCouponBadge = shopModel.getCouponBadge();
                    shopModelTrackingId = shopModel.getTrackingId();
                    shopModelIsDisabled = shopModel.isDisabled();
                } else {
                    shopModelBadgeList = null;
                    shopModelMainCopy = null;
                    shopModelFreeShippingBadge = null;
                    shopModelCouponBadge = null;
                    shopModelTrackingId = null;
                    shopModelHasCoupon = false;
                    shopModelIsFreeShipping = false;
                    shopModelShowBookmarkCountValue = false;
                    shopModelHasBadges = false;
                    shopModelIsTraitHidden = false;
                    shopModelHasMainCopy = false;
                    shopModelBookmarkCount = 0;
                    shopModelIsDisabled = false;
                }
                if (shopModelOnlyDirty != 0) {
                    // Branch bits go only into the local dirtyFlags, never into mDirtyFlags, so
                    // they last just for this pass.
                    dirtyFlags |= shopModelHasCoupon ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (shopModelIsDisabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: isTraitHidden true gives traitVisible false, so footerBinding gets
                // setEnabled(true). With no shop, isTraitHidden defaults to false, so
                // footerBinding gets setEnabled(false).
                traitVisible = !shopModelIsTraitHidden;
            } else {
                shopModelMainCopy = null;
                shopModelFreeShippingBadge = null;
                shopModelCouponBadge = null;
                shopModelTrackingId = null;
                traitVisible = false;
                shopModelHasCoupon = false;
                shopModelIsFreeShipping = false;
                shopModelShowBookmarkCountValue = false;
                shopModelHasBadges = false;
                shopModelHasMainCopy = false;
                shopModelBookmarkCount = 0;
                shopModelIsDisabled = false;
                shopModelBadgeList = null;
            }
        } else {
            // No shop-related bit is set, so none of these defaults reaches a view; every use
            // below sits behind 0x44 or 0x54.
            shopModelName = null;
            shopModelBadgeList = null;
            shopModelShopId = null;
            shopModelTypicalImageUrlField = null;
            shopModelMainCopy = null;
            shopModelFreeShippingBadge = null;
            shopModelCouponBadge = null;
            shopModelTrackingId = null;
            shopModelHasStory = false;
            shopModelIsNewStory = false;
            traitVisible = false;
            shopModelHasCoupon = false;
            shopModelIsFreeShipping = false;
            shopModelShowBookmarkCountValue = false;
            shopModelHasBadges = false;
            shopModelHasMainCopy = false;
            shopModelBookmarkCount = 0;
            shopModelIsDisabled = false;
        }
        // 0x48 and 0x60 each combine one variable bit with the invalidation bit 0x40.
        long clickHandlerDirty = dirtyFlags & 0x48L;
        long shopListItemDirty = dirtyFlags & 0x60L;
        long shopModelDirty = dirtyFlags & 0x44L;
        // the content row shows when the shop has a coupon or free shipping
        boolean contentLayoutVisible = shopModelDirty != 0 ? shopModelHasCoupon ? true : shopModelIsFreeShipping : false;
        boolean hideBookmark;
        // isHiddenBookmark is read only for a shop that is not disabled. With no shop the null
        // Boolean unboxes to false, so the bookmark stays shown.
        if ((dirtyFlags & 0x200L) != 0 && ViewDataBinding.safeUnbox(shopModel != null ? shopModel.isHiddenBookmark() : missingHideBookmark)) {
            hideBookmark = true;
        } else {
            hideBookmark = false;
        }
        // Example: an enabled shop with isHiddenBookmark true gives viewBookmarkGone true, and
        // with it false gives false. When 0x44 is clear the value stays false and is not applied.
        if (shopModelDirty != 0) {
            // a disabled shop always hides the bookmark view
            viewBookmarkGone = !shopModelIsDisabled ? hideBookmark : disabledBookmarkGone;
        }
        // batch finished
        if (shopModelDirty != 0) {
            // Every write in this block shares 0x44, so a new shop model or a full invalidation
            // rewrites the whole row. The coupon and free shipping badges each get both a visible
            // flag and a badge model.
            BadgeContainerBindingAdapters.setBadgeList(this.badgeContainer, shopModelBadgeList);
            BindingAdapterFunctions.setVisibleFlag(this.badgeContainer, shopModelHasBadges);
            BindingAdapterFunctions.setVisibleFlag(this.contentLayout, contentLayoutVisible);
            BindingAdapterFunctions.setVisibleFlag(this.divider, shopModelIsDisabled);
            this.shopLogo.setTrackingId(shopModelTrackingId);
            BindingAdapterFunctions.setDefaultClickActivated(this.shopLogo, shopModelHasStory);
            BindingAdapterFunctions.setDefaultImpressionActivated(this.shopLogo, shopModelHasStory);
            TextViewBindingAdapter.setText(this.titleText, shopModelMainCopy);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, shopModelHasMainCopy);
            BindingAdapterFunctions.setVisibleFlag(this.firstBadge, shopModelHasCoupon);
            BindingAdapterFunctions.setBadgeModel(this.firstBadge, shopModelCouponBadge);
            BindingAdapterFunctions.setVisibleFlag(this.secondBadge, shopModelIsFreeShipping);
            BindingAdapterFunctions.setBadgeModel(this.secondBadge, shopModelFreeShippingBadge);
            TextViewBindingAdapter.setText(this.subtitleText, shopModelName);
            this.footerBinding.setEnabled(!traitVisible);
            // Receives the whole shop model, which is null when none is set.
            this.footerBinding.setTraitModel(shopModel);
            // The bookmark count goes to setSelectedPosition and the show-count flag to
            // setBookmarked; with no shop these are 0 and false.
            this.bookmarkBinding.setSelectedPosition(shopModelBookmarkCount);
            // Applies viewBookmarkGone to the included bookmark layout's root view.
            BindingAdapterFunctions.setGoneState(this.bookmarkBinding.getRoot(), viewBookmarkGone);
            this.bookmarkBinding.setBookmarked(shopModelShowBookmarkCountValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Gated by 0x54, so this also reruns when only the callback changes. With no shop, the
            // id, name and URL are null and both story flags are false.
            BindingAdapterFunctions.bindStoryShopLogo(this.shopLogo, shopModelShopId, shopModelName, shopModelTypicalImageUrlField, shopModelHasStory, shopModelIsNewStory, atfItem);
        }
        if (shopListItemDirty != 0) {
            this.bookmarkBinding.setItem(shopListItem);
        }
        if (clickHandlerDirty != 0) {
            this.bookmarkBinding.setClickHandler(clickHandler);
        }
        // Runs the children's bindings after their variables were set above, so the included views
        // update in this same pass. These calls run on every pass, whatever bits were set.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.bookmarkBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trait
        flag 1 (0x2L): viewBookmark
        flag 2 (0x4L): shopModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): atfItem
        flag 5 (0x20L): shopListItem
        flag 6 (0x40L): null
        flag 7 (0x80L): shopModel.hasCoupon() is false
        flag 8 (0x100L): shopModel.hasCoupon() is true
        flag 9 (0x200L): shopModel.isDisabled() is false
        flag 10 (0x400L): shopModel.isDisabled() is true
    flag mapping end*/
}
