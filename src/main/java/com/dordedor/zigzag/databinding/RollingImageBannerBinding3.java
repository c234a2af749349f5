/*
 * Binds a rolling-banner slide to one DefaultOldUIModel: image URL and height ratio, optional
 * title, subtitle and caption, divider, spacer and offsets when tabs adjust the image. The
 * ResultCallback is passed to image loading, so changing it reloads the image. The autoPlay flag
 * decides whether the root can be clicked. Dirty bits are bannerItem 0x1, atfItem 0x2, autoPlay
 * 0x4 and full invalidate 0x8, and executeBindings picks steps with the masks 0x9, 0xb and 0xc. A
 * tap sends the parameter's landing URL to its onClick function.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RollingImageBannerBinding3 extends DdpComponentRollingImageBannerItemOldBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cvBadges is found by its id and placed in slot 7. It has no binding expressions, so its
        // tag is never cleared here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBadges, 7);
    }

    public RollingImageBannerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 image, 2 divider, 3 title, 4 subtitle, 5 caption, 6 spacer, 7
        // badges.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RollingImageBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[7]
            , (ImageView) bindings[1]
            , (Space) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.bannerImage.setTag(null);
        // The root layout and divider are not passed to the superclass, so this class holds them
        // in its own fields.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (View) bindings[2];
        this.mDivider.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // The single callback uses source id 1, which onClickAt does not read.
        mClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks, so the first pass binds everything.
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
        // Each id matches the one its setter sends through notifyPropertyChanged: 49 banner, 67
        // callback, 35 auto-play.
        if (49 == variableId) {
            setBannerItem((RollingImageBannerItem.DefaultOldUIModel) variable);
        }
        else if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (35 == variableId) {
            setAutoPlay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoPlay(@Nullable Boolean AutoPlay) {
        this.autoPlay = AutoPlay;
        synchronized(this) {
            // Bit 0x4 is only in the 0xc mask, so it affects only the root's focus and click
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBannerItem(@Nullable RollingImageBannerItem.DefaultOldUIModel BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@Nullable ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized(this) {
            // Bit 0x2 is in 0xb but not 0x9, so only the image is reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RollingImageBannerItem.DefaultOldUIModel bannerItem = this.bannerItem;
        ResultCallback atfItem = this.atfItem;
        Boolean autoPlay = this.autoPlay;
        float imageOffset = 0;
        String bannerItemImageUrl = null;
        boolean autoPlayNot = false;
        int bannerItemSpacing = 0;
        boolean bannerItemDividerVisible = false;
        float bannerItemHeightRatio = 0;
        float tabOffset = 0;
        String bannerItemCaption = null;
        String bannerItemSubtitle = null;
        String bannerItemTitle = null;
        boolean bannerItemCaptionNull = false;
        boolean bannerItemSubtitleEmpty = false;
        boolean bannerItemTitleNull = false;

        // 0xb is bannerItem, atfItem or full. The parameter is read here because both the image
        // load and the text steps need it.
        if ((dirtyFlags & 0xbL) != 0) {
                // 0x9 is bannerItem or full. For example, after only setAtfItem the flags are 0x2
                // and 0x2 & 0x9 is zero, so spacing and divider are skipped.
                if ((dirtyFlags & 0x9L) != 0 && bannerItem != null) {
                    // read bannerItem.spacing
                    bannerItemSpacing = bannerItem.getSpacing();
                    // read bannerItem.isDividerVisible()
                    bannerItemDividerVisible = bannerItem.isDividerVisible();
                }
                RollingImageBannerItem.BannerParameter imageBannerItem = null;
                if (bannerItem != null) {
                    // read bannerItem.parameter
                    imageBannerItem = bannerItem.getParameter();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (imageBannerItem != null) {
                    bannerItemCaption = imageBannerItem.getCaption();
                    bannerItemSubtitle = imageBannerItem.getSecondTitle();
                    bannerItemTitle = imageBannerItem.getFirstTitle();
                    bannerItemHeightRatio = imageBannerItem.getImageRatio();
                }
                // Title and caption are hidden only when null, while the subtitle is also hidden
                // when empty. For example, a subtitle of "" is hidden, but a title of "" stays
                // visible and blank.
                bannerItemCaptionNull = (bannerItemCaption) == (null);
                bannerItemSubtitleEmpty = TextUtils.isEmpty(bannerItemSubtitle);
                bannerItemTitleNull = (bannerItemTitle) == (null);
            }
            boolean bannerItemOffsetByTab = false;
            if (imageBannerItem != null) {
                // read bannerItem.parameter.imageUrl
                bannerItemImageUrl = imageBannerItem.getImageUrl();
                // read bannerItem.parameter.adjustedByTabs
                bannerItemOffsetByTab = imageBannerItem.getAdjustedByTabs();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= bannerItemOffsetByTab ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= bannerItemOffsetByTab ? 0x80L : 0x40L;
            }
            // The tab offset is taken from resources only when the item changed and the parameter
            // asks for tab adjustment; otherwise it is 0.
            tabOffset = ((dirtyFlags & 0x9L) != 0) && bannerItemOffsetByTab
                    ? this.bannerImage.getResources().getDimension(R.dimen.ddp_component_rolling_banner_offset_by_tab) : 0;
            // The image offset is applied whenever the image is reloaded and tab adjustment is on.
            if (bannerItemOffsetByTab) {
                imageOffset = this.bannerImage.getResources().getDimension(R.dimen.ddp_component_rolling_banner_image_offset);
            }
        }
        // 0xc is autoPlay or full.
        if ((dirtyFlags & 0xcL) != 0) {
            // the root is clickable only while the banner is not auto-playing
            autoPlayNot = safeUnbox(!safeUnbox(autoPlay));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both the banner item and the callback are handed to the loader, which is why an
            // atfItem change alone triggers this call.
            BindingAdapterFunctions.loadImage(this.bannerImage, bannerItemImageUrl, Boolean.TRUE, imageOffset, null, bannerItem, atfItem, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The height is set from the image ratio together with the tab offset computed above.
            BindingAdapterFunctions.setHeightRatio(this.bannerImage, bannerItemHeightRatio, tabOffset);
            BindingAdapterFunctions.setVisibleFlag(this.mDivider, bannerItemDividerVisible);
            DDPBindingAdaptersKt.setSpacing(this.spacer, bannerItemSpacing);
            TextViewBindingAdapter.setText(this.titleText, bannerItemTitle);
            BindingAdapterFunctions.setGoneState(this.titleText, bannerItemTitleNull);
            TextViewBindingAdapter.setText(this.subtitleText, bannerItemSubtitle);
            BindingAdapterFunctions.setGoneState(this.subtitleText, bannerItemSubtitleEmpty);
            TextViewBindingAdapter.setText(this.captionText, bannerItemCaption);
            BindingAdapterFunctions.setGoneState(this.captionText, bannerItemCaptionNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mRootLayout.setFocusable(autoPlayNot);
            // The click state follows autoPlayNot. A null autoPlay unboxes to false, so the root
            // is clickable; true turns clicks off.
            ViewBindingAdapter.setOnClick(this.mRootLayout, mClickCallback, autoPlayNot);
        }
    }
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // bannerItem
        RollingImageBannerItem.DefaultOldUIModel bannerItem = this.bannerItem;
        // Each level is null-checked, so a tap with no item, parameter or onClick does nothing.
        // The landing URL itself is passed as it is.
        if (bannerItem != null) {
            // read bannerItem.parameter
            RollingImageBannerItem.BannerParameter imageBannerItem = bannerItem.getParameter();
            if (imageBannerItem != null) {
                // read bannerItem.parameter.onClick
                Function1<String, Unit> bannerItemOnClick = imageBannerItem.getOnClick();
                if (bannerItemOnClick != null) {
                    // read bannerItem.parameter.onClick.invoke(bannerItem.parameter.landingUrl)
                    bannerItemOnClick.invoke(imageBannerItem.getLandingUrl());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerItem
        flag 1 (0x2L): atfItem
        flag 2 (0x4L): autoPlay
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Created once in the constructor and attached to the root by executeBindings.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;
    /**
     * Its visibility follows the item's divider flag whenever the item changes.
     */
    @NonNull
    private final View mDivider;
}
