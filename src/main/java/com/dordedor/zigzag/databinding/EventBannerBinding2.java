/*
 * Binds a review event banner, built from a ReviewSellerEventBanner, across a layout with several
 * root views. The model setter and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings reads every part of the model in one pass and turns each optional part into a
 * present-or-absent flag. It then pushes the background, the logo, five text slots and two spacers
 * to their views together. A null model yields null parts, false flags and zero widths, and these
 * are still applied.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerBackgroundUiModel;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerIconUiModel;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerTextUiModel;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner;

public class EventBannerBinding2 extends ReviewSellerEventBannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for a new bannerModel and 0x2 for a full refresh; either one leads to the
     * same complete rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView titleView;

    /**
     * The View[] form maps bindings across all root views into ten slots. Slots 0 to 8 go to the
     * superclass, and slot 9 is kept here as titleView.
     */
    public EventBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private EventBannerBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Space) bindings[8]
            , (Space) bindings[1]
            , (Space) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.bannerImage.setTag(null);
        this.logoImage.setTag(null);
        this.titleView = (TextView) bindings[9];
        this.titleView.setTag(null);
        this.spaceTop.setTag(null);
        this.spaceMiddle.setTag(null);
        this.spaceBottom.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        // This tags every root view, not only the first one, which is the view handed to the
        // superclass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewSellerEventBanner bannerModel = this.bannerModel;
        // Mask 0x3 covers both bits, so the flags of 0x2 left by the constructor still cause the
        // model to be read.
        long bannerModelDirty = dirtyFlags & 0x3L;
        ReviewBannerBackgroundUiModel bannerModelBackgroundAlias = null;
        ReviewBannerTextUiModel bannerModelTitleTextAlias = null;
        ReviewBannerTextUiModel bannerModelBelowBackgroundTextAlias = null;
        ReviewBannerTextUiModel bannerModelBottomTextAlias = null;
        ReviewBannerTextUiModel bannerModelMiddleTextAlias = null;
        ReviewBannerTextUiModel bannerModelTopTextValue = null;
        boolean bannerModelHasHorizontalMargin = false;
        int bannerModelHorizontalMarginAlias = 0;
        String bannerModelLogoImageIconUrl = null;
        int bannerModelLogoImageIconWidth = 0;
        boolean bannerModelLogoImageBoolean = false;
        boolean bannerModelTitleTextAliasBoolean = false;
        boolean bannerModelBelowBackgroundTextAliasBoolean = false;
        boolean bannerModelBottomTextAliasBoolean = false;
        boolean bannerModelMiddleTextAliasBoolean = false;
        boolean bannerModelTopTextValueBoolean = false;

        // Each text part's flag is simply whether that part is non-null. These flags are computed
        // even when bannerModel is null, in which case all of them come out false.
        if (bannerModelDirty != 0) {
            ReviewBannerIconUiModel bannerModelLogoImage = null;
            if (bannerModel != null) {
                bannerModelTitleTextAlias = bannerModel.getTitleText();
                bannerModelBelowBackgroundTextAlias = bannerModel.getBelowBackgroundText();
                bannerModelBottomTextAlias = bannerModel.getBottomText();
                bannerModelHasHorizontalMargin = bannerModel.hasHorizontalMargin();
                bannerModelHorizontalMarginAlias = bannerModel.getHorizontalMargin();
                bannerModelBackgroundAlias = bannerModel.getBackground();
                bannerModelTopTextValue = bannerModel.getTopText();
                bannerModelMiddleTextAlias = bannerModel.getMiddleText();
                bannerModelLogoImage = bannerModel.getIcon();
            }

            bannerModelTitleTextAliasBoolean = bannerModelTitleTextAlias != null;
            bannerModelBelowBackgroundTextAliasBoolean = bannerModelBelowBackgroundTextAlias != null;
            bannerModelBottomTextAliasBoolean = bannerModelBottomTextAlias != null;
            bannerModelTopTextValueBoolean = bannerModelTopTextValue != null;
            bannerModelMiddleTextAliasBoolean = bannerModelMiddleTextAlias != null;
            bannerModelLogoImageBoolean = bannerModelLogoImage != null;
            // With no icon, the URL stays null and the width stays 0, and the logo's visibility
            // flag is false.
            if (bannerModelLogoImage != null) {
                bannerModelLogoImageIconUrl = bannerModelLogoImage.getIconUrl();
                bannerModelLogoImageIconWidth = bannerModelLogoImage.getIconWidth();
            }
        }
        if (bannerModelDirty != 0) {
            // Each text view is paired with one model part and that part's own non-null flag:
            // titleView with belowBackgroundText, titleText with bottomText, subtitleText with
            // middleText, detailText with titleText, and actionText with topText.
            ReviewBindingAdapter.setReviewBannerBackground(this.bannerImage, bannerModelBackgroundAlias);
            BindingAdapterFunctions.setVisibleFlag(this.logoImage, bannerModelLogoImageBoolean);
            BindingAdapterFunctions.setWidthDp(this.logoImage, bannerModelLogoImageIconWidth);
            // Only the URL is supplied; every optional argument of loadImageForDarkMode is passed
            // as null.
            BindingAdapterFunctions.loadImageForDarkMode(this.logoImage, bannerModelLogoImageIconUrl, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.titleView, bannerModelBelowBackgroundTextAliasBoolean);
            ReviewBindingAdapter.setReviewBannerText(this.titleView, bannerModelBelowBackgroundTextAlias);
            // spaceMiddle and spaceBottom share the hasHorizontalMargin flag and the
            // horizontalMargin width. spaceTop only has its tag cleared and gets no binding here.
            BindingAdapterFunctions.setVisibleFlag(this.spaceMiddle, bannerModelHasHorizontalMargin);
            BindingAdapterFunctions.setWidthDp(this.spaceMiddle, bannerModelHorizontalMarginAlias);
            BindingAdapterFunctions.setVisibleFlag(this.spaceBottom, bannerModelHasHorizontalMargin);
            BindingAdapterFunctions.setWidthDp(this.spaceBottom, bannerModelHorizontalMarginAlias);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, bannerModelBottomTextAliasBoolean);
            ReviewBindingAdapter.setReviewBannerText(this.titleText, bannerModelBottomTextAlias);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, bannerModelMiddleTextAliasBoolean);
            ReviewBindingAdapter.setReviewBannerText(this.subtitleText, bannerModelMiddleTextAlias);
            BindingAdapterFunctions.setVisibleFlag(this.detailText, bannerModelTitleTextAliasBoolean);
            ReviewBindingAdapter.setReviewBannerText(this.detailText, bannerModelTitleTextAlias);
            BindingAdapterFunctions.setVisibleFlag(this.actionText, bannerModelTopTextValueBoolean);
            ReviewBindingAdapter.setReviewBannerText(this.actionText, bannerModelTopTextValue);
        }
    }
    @Override
    public void setBannerModel(@Nullable ReviewSellerEventBanner BannerModel) {
        this.bannerModel = BannerModel;
        // Bit 0x1 alone still falls inside mask 0x3, so a new model rebinds every view.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 49 is accepted; any other id returns false and leaves the model
            // unchanged.
            if (49 == variableId) {
                setBannerModel((ReviewSellerEventBanner) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
