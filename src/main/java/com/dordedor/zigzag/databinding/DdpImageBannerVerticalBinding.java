/*
 * Binds a vertical image banner layout to a DDPImageBannerVerticalComponent. Setting the component
 * marks bit 0x2 and requests a rebind. Changes in the component's banner-state LiveData come back
 * through onFieldChange as local field 0 and mark bit 0x1. executeBindings takes a snapshot of the
 * bits and clears them under the lock, then reads the current DDPImageBannerUiModel through the
 * component and pushes its image, height ratio, foreground, content description and three texts
 * onto the views. The click listener is attached only on a full rebind; on tap it hands the
 * model's current banner to the component's tap callback.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback.Handler so the one ClickCallback made in the constructor, with callback
 * id 1, routes image clicks back into onClickAt.
 */
public class DdpImageBannerVerticalBinding extends com.dordedor.zigzag.databinding.DdpChildImageBannerBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this table, which
        // gives each id its slot in the bindings array, here slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.guideStart, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.guideEnd, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceUnderTitle, 7);
    }
    // bits: 0x1 banner state, 0x2 imageBanner, 0x4 rebind all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public DdpImageBannerVerticalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots: slots 0 to 4 are the views
        // the layout tagged, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DdpImageBannerVerticalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registration,
        // id 0, that executeBindings makes for the banner state.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find these views during mapBindings, so each is cleared
        // once the view is stored.
        this.image.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback12 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // The initial full invalidation sets only bit 0x4, which still matches the 0x7 mask in
        // executeBindings, so the first pass binds every view and also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes before the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is this layout's id for the imageBanner variable; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (49 == variableId) {
            setImageBanner((com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBanner(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent ImageBanner) {
        // Only the reference is stored here; the LiveData registration for its banner state is
        // made later, in executeBindings.
        this.imageBanner = ImageBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the banner-state LiveData registered in executeBindings,
                // which is why this cast holds.
                return onChangeBannerData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel> BannerData, int fieldId) {
        // For a LiveData field, fieldId 0 means its value changed; returning true makes the base
        // class request a rebind, and bit 0x1 makes that pass re-read the banner chain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentDescription = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent imageBanner = this.imageBanner;
        boolean dataIsVisible = false;
        java.lang.Float dataImageRatio = null;
        android.graphics.drawable.Drawable imageDataIsVisibleForegroundImageForegroundAndroidDrawableTransparentImageForegroundAndroidDrawableBlackA5 = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel dataValue = null;
        com.dordedor.zigzag.component.domain.model.DDPBanner dataBannerModel = null;
        com.dordedor.zigzag.component.domain.model.DDPImage dataBannerModelImage = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel> bannerData = null;
        boolean dataBannerModelSubtitleJavaLangObjectNull = false;
        com.dordedor.zigzag.component.domain.model.DDPText dataBannerModelSubtitle = null;
        com.dordedor.zigzag.component.domain.model.DDPText dataBannerModelTitleFirst = null;
        com.dordedor.zigzag.component.domain.model.DDPText dataBannerModelTitleSecond = null;
        boolean dataBannerModelTitleSecondJavaLangObjectNull = false;

        // Bits 0x1, 0x2 and 0x4 all lead into the same full read, because every view value comes
        // from the one component, LiveData and ui model chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (imageBanner != null) {
                    // read imageBanner.bannerState
                    bannerData = imageBanner.getBannerState();
                }
            // Registering on each pass moves the observer to whatever LiveData the current
            // component returns; passing null drops the previous registration.
            updateLiveDataRegistration(0, bannerData);


                if (bannerData != null) {
                    // read imageBanner.bannerState.getValue()
                    dataValue = bannerData.getValue();
                }


                // With no component, no LiveData or no value yet, the derived values keep their
                // defaults: null description, ratio and banner, and isVisible false, which picks
                // the transparent foreground.
                if (dataValue != null) {
                    // read data.contentDescription
                    dataContentDescription = dataValue.getContentDescription();
                    // read data.isVisible
                    dataIsVisible = dataValue.isVisible();
                    // read data.imageRatio
                    dataImageRatio = dataValue.getImageRatio();
                    // read data.bannerModel
                    dataBannerModel = dataValue.getBanner();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isVisible ? @drawable/black_a5 : @drawable/transparent
                imageDataIsVisibleForegroundImageForegroundAndroidDrawableTransparentImageForegroundAndroidDrawableBlackA5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), dataIsVisible ? com.dordedor.zigzag.R.drawable.black_a5 : com.dordedor.zigzag.R.drawable.transparent);


                // With a null banner, the image and all three texts stay null, and both visibility
                // flags below become false.
                if (dataBannerModel != null) {
                    // read data.bannerModel.image
                    dataBannerModelImage = dataBannerModel.getImage();
                    // read data.bannerModel.titleSecond
                    dataBannerModelTitleSecond = dataBannerModel.getTitleSecond();
                    // read data.bannerModel.subtitle
                    dataBannerModelSubtitle = dataBannerModel.getSubtitle();
                    // read data.bannerModel.titleFirst
                    dataBannerModelTitleFirst = dataBannerModel.getTitleFirst();
                }


                // read data.bannerModel.titleSecond == null
                dataBannerModelTitleSecondJavaLangObjectNull = (dataBannerModelTitleSecond) == (null);
                // read data.bannerModel.titleSecond != null
                dataBannerModelTitleSecondJavaLangObjectNull = !dataBannerModelTitleSecondJavaLangObjectNull;

                // read data.bannerModel.subtitle == null
                dataBannerModelSubtitleJavaLangObjectNull = (dataBannerModelSubtitle) == (null);
                // read data.bannerModel.subtitle != null
                dataBannerModelSubtitleJavaLangObjectNull = !dataBannerModelSubtitleJavaLangObjectNull;
        }
        // Same mask as the read block, so views are touched only when some input changed; on the
        // null paths they receive the null and false defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setForeground exists only from API 23, so on older devices the black_a5 or
            // transparent foreground is not applied.
            if (getBuildSdkInt() >= 23) {
                    this.image.setForeground(imageDataIsVisibleForegroundImageForegroundAndroidDrawableTransparentImageForegroundAndroidDrawableBlackA5);
            }
            // setContentDescription needs API 4.
            if (getBuildSdkInt() >= 4) {
                    this.image.setContentDescription(dataContentDescription);
            }
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpImage(this.image, dataBannerModelImage, null, null, null, null, false);
            // The image height follows the model's imageRatio; with no model the ratio passed is
            // null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHeightRatio(this.image, dataImageRatio, null);
            // titleText is shown only when the banner has a subtitle and displays that subtitle;
            // subtitleText likewise follows titleSecond, and captionText shows titleFirst with no
            // visibility flag.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleText, dataBannerModelSubtitleJavaLangObjectNull);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.titleText, dataBannerModelSubtitle, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, dataBannerModelTitleSecondJavaLangObjectNull);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.subtitleText, dataBannerModelTitleSecond, null);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.captionText, dataBannerModelTitleFirst, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass
            // and on later full invalidations, not on each data change; it reads the component at
            // click time.
            this.image.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        // imageBanner
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent imageBanner = this.imageBanner;
        // imageBanner.onBannerTapped != null
        boolean imageBannerOnBannerTappedJavaLangObjectNull = false;
        // imageBanner.onBannerTapped
        kotlin.jvm.functions.Function1<com.dordedor.zigzag.component.domain.model.DDPBanner, kotlin.Unit> imageBannerOnBannerTapped = null;
        // The banner state is read only after a tap callback is found, so a click on a component
        // without one reads nothing further.
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel> bannerData = null;
        // imageBanner.bannerState.value.bannerModel
        com.dordedor.zigzag.component.domain.model.DDPBanner imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValueBannerModel = null;
        // imageBanner.bannerState.value
        com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValue = null;



        // imageBanner is read into locals once, so a concurrent setImageBanner cannot swap it
        // partway through the click.
        if (imageBanner != null) {
            // read imageBanner.onBannerTapped
            imageBannerOnBannerTapped = imageBanner.getOnTapped();
        }
        // read imageBanner.onBannerTapped != null
        imageBannerOnBannerTappedJavaLangObjectNull = (imageBannerOnBannerTapped) != (null);
        // With no component or no tap callback the click is ignored.
        if (imageBannerOnBannerTappedJavaLangObjectNull) {


            if (imageBanner != null) {
                // read imageBanner.bannerState
                bannerData = imageBanner.getBannerState();
            }


            if (bannerData != null) {
                // read imageBanner.bannerState.value
                imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValue = bannerData.getValue();
            }


            // A tap before the banner-state LiveData holds a value does nothing, since there is no
            // ui model to read the banner from.
            if (imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValue != null) {
                // read imageBanner.bannerState.value.bannerModel
                imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValueBannerModel = imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValue.getBanner();


                // imageBanner.onBannerTapped.invoke(imageBanner.bannerState.value.bannerModel)
                imageBannerOnBannerTapped.invoke(imageBannerOnBannerTappedImageBannerOnBannerTappedGetBannerStateValueBannerModel);
            }
        }
    }
}
