/*
 * Binds an image banner, a click handler and an aspect ratio to a card with a main image, a second
 * image view, title, subtitle and badge text views, and a bottom space. executeBindings works out
 * text and gone states from the banner's fields. It picks the background image URL, or the image
 * URL when the background one is null, and turns the ratio into a string for the image's
 * constraint dimension ratio. On a full invalidate it also sets corner clipping on both images and
 * attaches the root click listener. A tap calls onBannerClick on the handler with the tapped view
 * and the current banner.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class UxImageBannerBinding2 extends AdBannerListItemLegacyBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        viewIdsSparseArray = new SparseIntArray();
        // spaceBottom has no bound expression, so its slot 6 comes from this id table.
        viewIdsSparseArray.put(R.id.spaceBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The second image view comes from bindings[2] and is kept here rather than in the parent. Its
     * visibility follows banner.dimmed.
     */
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * Callback id 1 routes taps back to onClickAt.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): item
        flag 2 (0x4L): ratio
        flag 3 (0x8L): null
        flag 4 (0x10L): banner.backgroundImageUrl != null
        flag 5 (0x20L): banner.backgroundImageUrl == null
    flag mapping end*/
    public UxImageBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 5 are the tagged views and 6 is the space from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsSparseArray));
    }
    private UxImageBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x8 is set. The masks 0x9 and 0xc both contain it, so the
                // first pass binds the banner and the ratio as well.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids map to variables as follows: 49 is the banner, 1 is the handler and 65 is
        // the ratio. Any other id returns false.
        if (49 == variableId) {
            setBanner((com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner) variable);
        }
        else if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (65 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable java.lang.Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bannerMainTitleSecondNull = false;
        boolean bannerMainTitleFirstEmpty = false;
        boolean bannerSubTitleNull = false;
        java.lang.String bannerSubTitle = null;
        boolean bannerBackgroundImageUrlNull = false;
        java.lang.String bannerMainTitleFirst = null;
        com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner banner = mBanner;
        java.lang.Boolean bannerDimmed = null;
        java.lang.String bannerMainTitleSecond = null;
        java.lang.String viewMRatioString = null;
        java.lang.Float ratio = mRatio;
        java.lang.String bannerBackgroundImageUrl = null;
        java.lang.String bannerImageUrl = null;
        java.lang.String displayImageUrl = null;

        // 0x9 means the banner changed or there was a full invalidate. A null banner leaves every
        // field null, so all four null or empty checks come out true.
        if ((dirtyFlags & 0x9L) != 0) {



                if (banner != null) {
                    // read banner.backgroundImageUrl
                    bannerBackgroundImageUrl = banner.getBackgroundImageUrl();
                    // read banner.mainTitleSecond
                    bannerMainTitleSecond = banner.getMainTitleSecond();
                    // read banner.dimmed
                    bannerDimmed = banner.getDimmed();
                    // read banner.mainTitleFirst
                    bannerMainTitleFirst = banner.getMainTitleFirst();
                    // read banner.subTitle
                    bannerSubTitle = banner.getSubTitle();
                }


                // read banner.backgroundImageUrl == null
                bannerBackgroundImageUrlNull = (bannerBackgroundImageUrl) == (null);
                // read banner.mainTitleSecond == null
                bannerMainTitleSecondNull = (bannerMainTitleSecond) == (null);
                // read TextUtils.isEmpty(banner.mainTitleFirst)
                bannerMainTitleFirstEmpty = TextUtils.isEmpty(bannerMainTitleFirst);
                // read banner.subTitle == null
                bannerSubTitleNull = (bannerSubTitle) == (null);
            // Bits 0x10 and 0x20 are set only in this local copy. They decide which branch of the
            // image-URL conditional needs reading. A banner whose backgroundImageUrl is null gets
            // 0x20, which makes the block below read imageUrl.
            if((dirtyFlags & 0x9L) != 0) {
                if(bannerBackgroundImageUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means the ratio changed or there was a full invalidate. For example, a ratio of 1.5f
        // becomes "1.5".
        if ((dirtyFlags & 0xcL) != 0) {

                // a missing ratio is written as 0.0
                viewMRatioString = java.lang.Float.toString(androidx.databinding.ViewDataBinding.safeUnbox(ratio));
        }
        // Runs only when the background URL was null in this pass, so imageUrl is read only when
        // it will be shown.
        if ((dirtyFlags & 0x20L) != 0) {

                if (banner != null) {
                    // read banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                }
        }
        // With a null banner, the null check is true and 0x20 is set, but bannerImageUrl stays
        // null, so displayImageUrl is null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read banner.backgroundImageUrl == null ? banner.imageUrl : banner.backgroundImageUrl
                displayImageUrl = ((bannerBackgroundImageUrlNull) ? (bannerImageUrl) : bannerBackgroundImageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setConstraintDimensionRatio(this.image, viewMRatioString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both the chosen URL and the banner itself are passed to loadImage.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.image, displayImageUrl, null, null, null, banner, null, null, true);
            // banner.dimmed is passed as a Boolean and can be null when the banner is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageView, bannerDimmed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bannerMainTitleFirst);
            // The title's gone-state flag is true for a null or empty string. The subtitle and
            // badge flags on the lines below are true only for null, so an empty subtitle or badge
            // string gives false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.titleText, bannerMainTitleFirstEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bannerMainTitleSecond);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.subtitleText, bannerMainTitleSecondNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, bannerSubTitle);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.badgeText, bannerSubTitleNull);
        }
        // These bindings do not depend on any variable, so they run only on a full invalidate.
        // getDimension returns the spacing_12 radius in pixels for this view's resources.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.image, this.image.getResources().getDimension(R.dimen.spacing_12), null, null, null, null, false);
            this.rootLayout.setOnClickListener(this.clickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.imageView, this.imageView.getResources().getDimension(R.dimen.spacing_12), null, null, null, null, false);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item
        com.dordedor.zigzag.databinding.ItemClickHandler item = mItem;
        // banner
        com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner banner = mBanner;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With a null handler the tap is ignored. The banner is passed as it is, even when it is
        // null.
        itemJavaLangObjectNull = ((item) != (null));
        if (itemJavaLangObjectNull) {


            item.onBannerClick(callbackArg_1, banner);
        }
    }
}
