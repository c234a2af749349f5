/*
 * Binds a review event banner made of top and middle texts, an icon thumbnail, a bottom link with
 * its badge icon and count text, a notification dot, a rolling list of bottom items and a
 * background style, plus a flag for rolling when the toolbar collapses. Two inputs raise their own
 * dirty bits and request a rebind: the banner item sets 0x1 and showBanner sets 0x2. Bit 0x4 marks
 * the initial pass. executeBindings takes a snapshot of the bits under the instance lock and
 * clears them. It then walks the nested banner model with a null check at each level and writes to
 * the views in groups keyed by the bits they depend on. The rounded-corner clip on the root is
 * applied only on the initial pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.UxImageSize;
import com.dordedor.zigzag.domain.model.UxImageIcon;
import com.dordedor.zigzag.domain.model.UxReviewRollingBanner;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerBackgroundUiModel;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerIconUiModel;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerTextUiModel;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventRollingBanner;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor;

import java.util.List;

public class EventBannerRollingBinding extends ReviewEventRollingBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two entries map view ids to slots 9 and 10, so mapBindings places those views in the
        // array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBottomLayout, 9);
        sViewsWithIds.put(R.id.ivForeground, 10);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dordedor.zigzag.ui.widgets.image.CircleImageView ivNotiDot;

    public EventBannerRollingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 hold the bound child views, and 9 and 10 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventBannerRollingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the child views by slot. Slots 9 and 10 are passed in
        // but are never written in executeBindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerRollingView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rightArrow.setTag(null);
        this.badgeIcon.setTag(null);
        this.thumbnail.setTag(null);
        // The root and the notification dot are kept as fields of this class, read from slots 0
        // and 4.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivNotiDot = (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[4];
        this.ivNotiDot.setTag(null);
        this.rollingView.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass runs every group: 0x4 & 0x5, 0x4 & 0x6 and
        // 0x4 & 0x4 are all nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 49 takes the banner item and id 77 takes showBanner; any other id returns
        // false.
        if (49 == variableId) {
            setBannerItem((com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventRollingBanner) variable);
        }
        else if (77 == variableId) {
            setShowBanner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventRollingBanner BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            // Bit 0x1 triggers the 0x5 group but not the 0x6 group, so a new banner does not
            // re-push the rolling-stop flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setShowBanner(@Nullable java.lang.Boolean ShowBanner) {
        this.showBanner = ShowBanner;
        synchronized(this) {
            // Bit 0x2 triggers only the 0x6 group, so changing showBanner rewrites the
            // rolling-stop flag without re-reading the banner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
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
        // localize variables for thread safety
        ReviewEventRollingBanner bannerItem = this.bannerItem;
        java.lang.Boolean showBanner = this.showBanner;
        // These are the values the views receive when the matching part of the model is missing:
        // false flags, zero widths and null strings or models.
        boolean showBannerTrue = false;
        ReviewBannerBackgroundUiModel bannerItemBackgroundStyle = null;
        ReviewBannerTextUiModel bannerItemTopTextValue = null;
        ReviewBannerTextUiModel bannerItemMiddleTextValue = null;
        boolean bannerItemIsNotiDotVisible = false;
        List<UxReviewRollingBanner.UxReviewBannerBottomItem> bannerItemBottomItems = null;
        // Each of these becomes true when the object it tests is non-null.
        boolean bannerItemTopTextValueJavaLangObjectNull = false;
        boolean bannerItemMiddleTextValueJavaLangObjectNull = false;
        boolean bannerItemIconValueJavaLangObjectNull = false;
        boolean bannerItemBottomLinkInfoJavaLangObjectNull = false;
        boolean bannerItemBottomLinkInfoIconJavaLangObjectNull = false;
        java.lang.String bannerItemIconValueIconUrl = null;
        int bannerItemIconValueIconWidth = 0;
        java.lang.String bannerItemBottomLinkInfoTextText = null;
        java.lang.String bannerItemBottomLinkInfoTextColorNormal = null;
        java.lang.String bannerItemBottomLinkInfoIconImageUrlNormal = null;
        int bannerItemBottomLinkInfoIconIconSizeWidth = 0;

        // Mask 0x5 is the banner bit 0x1 plus the initial bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            UxReviewRollingBanner.UxReviewBannerBottomLink bannerItemBottomLinkInfo = null;
            ReviewBannerIconUiModel bannerItemIconValue = null;

            // A null banner leaves every derived value at its default, so each value further down
            // also resolves to null, false or zero.
            if (bannerItem != null) {
                bannerItemBottomLinkInfo = bannerItem.getBottomLink();
                bannerItemBackgroundStyle = bannerItem.getBackground();
                bannerItemTopTextValue = bannerItem.getTopText();
                bannerItemMiddleTextValue = bannerItem.getMiddleText();
                bannerItemIsNotiDotVisible = bannerItem.isVisibleNotiDot();
                bannerItemBottomItems = bannerItem.getBottomItemList();
                bannerItemIconValue = bannerItem.getIcon();
            }

            UxImageIcon bannerItemBottomLinkInfoIcon = null;
            UxCommonText bannerItemBottomLinkInfoText = null;
            // The bottom link's icon and text are read only through a non-null link; a missing
            // link leaves both null.
            if (bannerItemBottomLinkInfo != null) {
                bannerItemBottomLinkInfoIcon = bannerItemBottomLinkInfo.getIcon();
                bannerItemBottomLinkInfoText = bannerItemBottomLinkInfo.getText();
            }

            // Visibility follows presence, not content. For example, a bottom link whose text is
            // null still yields true here, so countText is flagged visible while receiving null
            // text.
            bannerItemBottomLinkInfoJavaLangObjectNull = (bannerItemBottomLinkInfo) != (null);
            bannerItemTopTextValueJavaLangObjectNull = (bannerItemTopTextValue) != (null);
            bannerItemMiddleTextValueJavaLangObjectNull = (bannerItemMiddleTextValue) != (null);
            bannerItemIconValueJavaLangObjectNull = (bannerItemIconValue) != (null);

            // The icon URL and width come from the top-level icon; with no icon, the width stays 0
            // and the URL stays null.
            if (bannerItemIconValue != null) {
                bannerItemIconValueIconUrl = bannerItemIconValue.getIconUrl();
                bannerItemIconValueIconWidth = bannerItemIconValue.getIconWidth();
            }

            UxCommonImageUrl bannerItemBottomLinkInfoIconImageUrl = null;
            UxImageSize bannerItemBottomLinkInfoIconIconSize = null;
            if (bannerItemBottomLinkInfoIcon != null) {
                bannerItemBottomLinkInfoIconImageUrl = bannerItemBottomLinkInfoIcon.getImageUrl();
                bannerItemBottomLinkInfoIconIconSize = bannerItemBottomLinkInfoIcon.getImageSize();
            }
            // Badge visibility depends only on the icon object, while its URL and width come from
            // nested objects that are checked separately below.
            bannerItemBottomLinkInfoIconJavaLangObjectNull = (bannerItemBottomLinkInfoIcon) != (null);

            UxCommonTextColor bannerItemBottomLinkInfoTextColor = null;
            if (bannerItemBottomLinkInfoText != null) {
                bannerItemBottomLinkInfoTextText = bannerItemBottomLinkInfoText.getText();
                bannerItemBottomLinkInfoTextColor = bannerItemBottomLinkInfoText.getColor();
            }

            // Each of the last three checks unwraps one more level: image URL to its normal
            // variant, icon size to its width, and text color to its normal code.
            if (bannerItemBottomLinkInfoIconImageUrl != null) {
                bannerItemBottomLinkInfoIconImageUrlNormal = bannerItemBottomLinkInfoIconImageUrl.getNormal();
            }
            if (bannerItemBottomLinkInfoIconIconSize != null) {
                bannerItemBottomLinkInfoIconIconSizeWidth = bannerItemBottomLinkInfoIconIconSize.getWidth();
            }
            if (bannerItemBottomLinkInfoTextColor != null) {
                bannerItemBottomLinkInfoTextColorNormal = bannerItemBottomLinkInfoTextColor.getNormal();
            }
        }
        // safeUnbox turns a null showBanner into false, so an unset flag behaves as false.
        if ((dirtyFlags & 0x6L) != 0) {
            showBannerTrue = ViewDataBinding.safeUnbox(showBanner);
        }
        // This group runs on the banner bit or the initial bit and writes every banner-driven view
        // each time, including views whose part of the model did not change.
        if ((dirtyFlags & 0x5L) != 0) {
            ReviewBindingAdapter.setReviewBannerBackground(this.rightArrow, bannerItemBackgroundStyle);
            BindingAdapterFunctions.setVisibleFlag(this.badgeIcon, bannerItemBottomLinkInfoIconJavaLangObjectNull);
            BindingAdapterFunctions.setWidthDp(this.badgeIcon, bannerItemBottomLinkInfoIconIconSizeWidth);
            // Only the image URL is supplied; the remaining seven arguments to
            // loadImageForDarkMode are null.
            BindingAdapterFunctions.loadImageForDarkMode(this.badgeIcon, bannerItemBottomLinkInfoIconImageUrlNormal, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.thumbnail, bannerItemIconValueJavaLangObjectNull);
            BindingAdapterFunctions.setWidthDp(this.thumbnail, bannerItemIconValueIconWidth);
            BindingAdapterFunctions.loadImageForDarkMode(this.thumbnail, bannerItemIconValueIconUrl, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.ivNotiDot, bannerItemIsNotiDotVisible);
            // The bottom item list is handed over as is, so setItemList receives null when the
            // banner is null.
            this.rollingView.setItemList(bannerItemBottomItems);
            TextViewBindingAdapter.setText(this.countText, bannerItemBottomLinkInfoTextText);
            BindingAdapterFunctions.setVisibleFlag(this.countText, bannerItemBottomLinkInfoJavaLangObjectNull);
            BindingAdapterFunctions.setTextColorCode(this.countText, bannerItemBottomLinkInfoTextColorNormal);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, bannerItemMiddleTextValueJavaLangObjectNull);
            ReviewBindingAdapter.setReviewBannerText(this.subtitleText, bannerItemMiddleTextValue);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, bannerItemTopTextValueJavaLangObjectNull);
            ReviewBindingAdapter.setReviewBannerText(this.titleText, bannerItemTopTextValue);
        }
        // The clip radius comes from a dimension resource read only on the initial pass; later
        // banner or flag changes do not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.setClipRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.corner_radius_10), null, null, null, null, false);
        }
        // This runs after the 0x5 group, so on the initial pass setItemList has already been
        // called on rollingView before the stop-rolling flag is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rollingView.setStopRollingWhenToolbarCollapsed(showBannerTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerItem
        flag 1 (0x2L): showBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
