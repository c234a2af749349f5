/*
 * Binds a StoryShopInfoModel and a ResultCallback into a shop row. The row has a logo view
 * carrying tracking and log data, a coupon-styled shopNameText, and the shop's display name in
 * shopDescriptionText. setStoryShopInfoModel marks 0x1, setAtfModel marks 0x2 and invalidateAll
 * marks 0x4. executeBindings takes and clears these bits under the lock and reads only what the
 * matching masks need. A change to either model rebinds the logo, while the coupon styling, the
 * text and the log data follow only the shop model; clicks on the logo are forwarded to that
 * model.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.foundation.StringFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryItem.StoryShopInfoModel;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogNavigation;
import com.pelribex.logger.ks_log.LogObject;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.HashMap;

public class StoryShopInfoBinding extends DdpChildStoryShopInfoBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;

    public StoryShopInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 layout root, 1 logo view, 2 shopDescriptionText, 3 shopNameText, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (StoryShopLogoView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.shopInfoLayout.setTag(null);
        this.shopLogoView.setTag(null);
        this.shopNameText.setTag(null);
        this.shopDescriptionText.setTag(null);
        setRootTag(root);
        // One listener is kept for the binding's lifetime; the 1 comes back as sourceId in
        // onClickAt.
        mClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone; every mask in executeBindings (0x7, 0x5, 0x4) includes it, so the
                // first pass binds everything.
                mDirtyFlags = 4L;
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
        // 49 sets the shop model and 67 the ResultCallback; anything else returns false.
        if (49 == variableId) {
            setStoryShopInfoModel((StoryShopInfoModel) variable);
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
    public void setStoryShopInfoModel(@Nullable StoryShopInfoModel StoryShopInfoModel) {
        this.storyShopInfoModel = StoryShopInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfModel(@Nullable ResultCallback AtfModel) {
        this.atfModel = AtfModel;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x7 masks, so an atfModel change rebinds the logo alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (0 passed to the superclass), so no outside change can request a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes changes that arrive during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryShopInfoModel storyShopInfoModel = this.storyShopInfoModel;
        ResultCallback atfModel = this.atfModel;
        boolean shopInfoIsNew = false;
        boolean shopInfoIsMine = false;
        String logoShopId = null;
        boolean couponIssuable = false;
        int shopNameTextTextColor = 0;
        Drawable shopNameTextModelFlowBackground = null;
        boolean couponHasCoupon = false;
        HashMap<LogExtraKey, Object> storyShopInfoModelLogExtras = null;
        DdpStoryShopInfoCarousel.Coupon shopInfoCoupon = null;
        LogObject storyShopInfoModelLogObject = null;
        String shopNameTextModelFlowValue = null;
        DdpStoryShopInfoCarousel.StoryShopInfo storyShopInfoModelShopInfo = null;
        StringFoundation shopInfoName = null;
        String shopInfoThumbnailUrl = null;
        String shopDescriptionTextModelV2ShopDescriptionTextModelV3ShopNameText = null;
        String storyShopInfoModelGetTrackingId = null;
        LogNavigation storyShopInfoModelNavigation = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // Log and tracking data are read only for a model change or full invalidation.
                    // On an atfModel-only pass they stay null, but the 0x5 update block that would
                    // apply them is skipped too.
                    if (storyShopInfoModel != null) {
                        storyShopInfoModelNavigation = storyShopInfoModel.getLogNavigation();
                        storyShopInfoModelLogExtras = storyShopInfoModel.getLogExtras();
                        storyShopInfoModelLogObject = storyShopInfoModel.getLogObject();
                        storyShopInfoModelGetTrackingId = storyShopInfoModel.getTrackingId();
                    }
                }

                // Shop info is read for all three bits because bindStoryShopLogo needs shopId,
                // name, thumbnail and isNew even when only atfModel changed.
                if (storyShopInfoModel != null) {
                    // read storyShopInfoModel.shopInfo
                    storyShopInfoModelShopInfo = storyShopInfoModel.getShopInfo();
                }

                if (storyShopInfoModelShopInfo != null) {
                    // read storyShopInfoModel.shopInfo.name
                    shopInfoName = storyShopInfoModelShopInfo.getName();
                    // read storyShopInfoModel.shopInfo.isNew
                    shopInfoIsNew = storyShopInfoModelShopInfo.isNew();
                    // read storyShopInfoModel.shopInfo.thumbnailUrl
                    shopInfoThumbnailUrl = storyShopInfoModelShopInfo.getThumbnailUrl();
                    // read storyShopInfoModel.shopInfo.shopId
                    logoShopId = storyShopInfoModelShopInfo.getShopId();
                }
                // A null name leaves the value null, which reaches the logo binding and, for a
                // shop that is not the own one, the description text.
                if (shopInfoName != null) {
                    // read storyShopInfoModel.shopInfo.name.value
                    shopNameTextModelFlowValue = shopInfoName.getValue();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (storyShopInfoModelShopInfo != null) {
                        // read storyShopInfoModel.shopInfo.isMine
                        shopInfoIsMine = storyShopInfoModelShopInfo.isMine();
                        // read storyShopInfoModel.shopInfo.coupon
                        shopInfoCoupon = storyShopInfoModelShopInfo.getCoupon();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(shopInfoIsMine) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // With no shop info or no coupon, both flags stay false: shopNameText is
                    // hidden and gets the gray background with gray_600 text.
                    if (shopInfoCoupon != null) {
                        // read storyShopInfoModel.shopInfo.coupon.hasCoupon
                        couponHasCoupon = shopInfoCoupon.getHasCoupon();
                        // read storyShopInfoModel.shopInfo.coupon.issuable
                        couponIssuable = shopInfoCoupon.getIssuable();
                    }

                    if((dirtyFlags & 0x5L) != 0) {
                        if(couponIssuable) {
                                dirtyFlags |= 0x110L;
                        }
                        else {
                                dirtyFlags |= 0x88L;
                        }
                    }
                    // issuable coupons get a pink badge, others a gray one
                    shopNameTextModelFlowBackground = couponIssuable
                            ? AppCompatResources.getDrawable(shopNameText.getContext(), R.drawable.bg_pink_400_radius_full)
                            : AppCompatResources.getDrawable(shopNameText.getContext(), R.drawable.bg_gray_200_radius_full);
                    // Example: hasCoupon true and issuable false give a visible shopNameText on
                    // gray_200 with gray_600 text; issuable true gives pink_400 with white.
                    shopNameTextTextColor = ViewDataBinding.getColorFromResource(shopNameText, couponIssuable ? R.color.white : R.color.gray_600);
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {
            // the own shop is labelled "my story" instead of its name
            shopDescriptionTextModelV2ShopDescriptionTextModelV3ShopNameText = shopInfoIsMine
                    ? shopDescriptionText.getResources().getString(R.string.my_story)
                    : shopNameTextModelFlowValue;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.shopLogoView.setTrackingId(storyShopInfoModelGetTrackingId);
            // The navigation, log object and extras are all null when the model is null.
            BindingAdapterFunctions.setStoryShopLogInfo(this.shopLogoView, storyShopInfoModelNavigation, storyShopInfoModelLogObject, storyShopInfoModelLogExtras);
            ViewBindingAdapter.setBackground(this.shopNameText, shopNameTextModelFlowBackground);
            this.shopNameText.setTextColor(shopNameTextTextColor);
            // shopNameText is visible only when the coupon reports hasCoupon.
            BindingAdapterFunctions.setVisibleFlag(this.shopNameText, couponHasCoupon);
            TextViewBindingAdapter.setText(this.shopDescriptionText, shopDescriptionTextModelV2ShopDescriptionTextModelV3ShopNameText);
        }
        // The listener is set only on a full invalidation. It reads storyShopInfoModel at click
        // time, so a model change does not require setting it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shopLogoView.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. With a null model the shop values passed here are
            // null and isNew is false.
            BindingAdapterFunctions.bindStoryShopLogo(this.shopLogoView, logoShopId, shopNameTextModelFlowValue, shopInfoThumbnailUrl, Boolean.TRUE, shopInfoIsNew, atfModel);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StoryShopInfoModel storyShopInfoModel = this.storyShopInfoModel;

        boolean storyShopInfoModelIsNotNull = false;

        storyShopInfoModelIsNotNull = (storyShopInfoModel) != (null);
        if (storyShopInfoModelIsNotNull) {
            // The model is checked at click time; with no model the click does nothing, otherwise
            // the clicked view is passed on.
            storyShopInfoModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
