/*
 * Binds a UxImageBanner to a banner image, a dim overlay image, three text views and a root layout
 * that forwards clicks. The image URL is chosen in two steps. The background URL is read first,
 * and only when it is null does a branch bit let executeBindings read the banner's image URL. The
 * title, subtitle and link texts each get their text and a hidden-state flag derived from their
 * own value. A click passes the clicked view and the current banner to the current
 * ItemClickHandler, both read at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ImageBannerBinding2 extends AdBannerListItemBinding  implements ClickCallback.Handler {

    @androidx.annotation.Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // spaceBottom is found by id and placed into slot 6, and the parent constructor receives
        // it as a Space.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceBottom, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Several local names do not match what they hold: bannerVmTrackInfoIndex holds
        // getMainTitleFirst, bannerVmButtonText holds getImageUrl, and the long subtitle-named
        // String holds getSubTitle.
        com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner bannerVm = banner;
        java.lang.String bannerVmOriginImageUrl = null;
        java.lang.String bannerVmGetMainTitleSecond = null;
        java.lang.String bannerVmTrackInfoIndex = null;
        java.lang.Boolean bannerVmDimmed = null;
        boolean titleTextJavaLangStringIsEmptyStringBannerVmTrackInfoIndex = false;
        boolean bannerVmMainImageJavaLangObjectNull = false;
        java.lang.String bannerVmButtonText = null;
        boolean subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecond = false;
        boolean linkTextJavaLangStringIsEmptyStringBannerVmButtonText = false;
        java.lang.String subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecondBannerVmButtonTextJavaLangObjectNullBooleanBoolean = null;
        java.lang.String bannerImageUrl = null;

        // Bit 0x1 means a new banner and 0x4 means an invalidate. setItemViewModel's bit 0x2 lies
        // outside this mask because the handler is read only on click.
        if ((dirtyFlags & 0x5L) != 0) {

            if (bannerVm != null) {
                bannerVmGetMainTitleSecond = bannerVm.getMainTitleSecond();
                bannerVmDimmed = bannerVm.getDimmed();
            }

            if (bannerVm != null) {
                bannerVmTrackInfoIndex = bannerVm.getMainTitleFirst();
            }

            if (bannerVm != null) {
                bannerVmOriginImageUrl = bannerVm.getBackgroundImageUrl();
                subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecondBannerVmButtonTextJavaLangObjectNullBooleanBoolean = bannerVm.getSubTitle();
            }
            // without a background image the banner's own image is shown
            bannerVmMainImageJavaLangObjectNull = (bannerVmOriginImageUrl) == (null);
            // The title's flag is true for null or empty text, but the subtitle's and the link's
            // flags are true only for null, so an empty subtitle string gives false.
            titleTextJavaLangStringIsEmptyStringBannerVmTrackInfoIndex = android.text.TextUtils.isEmpty(bannerVmTrackInfoIndex);
            subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecond = (bannerVmGetMainTitleSecond) == (null);
            linkTextJavaLangStringIsEmptyStringBannerVmButtonText = (subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecondBannerVmButtonTextJavaLangObjectNullBooleanBoolean) == (null);
            // The two branch bits live only in the local dirtyFlags and are never stored: 0x10
            // means the image URL is read, and 0x8 means the background URL is used.
            if ((dirtyFlags & 0x5L) != 0) {

                if (bannerVmMainImageJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // getImageUrl is called only in the fallback case. For example, a null background with
        // image URL "a.jpg" gives bannerImageUrl "a.jpg", while a background of "b.jpg" gives
        // "b.jpg" and getImageUrl is never read.
        if ((dirtyFlags & 0x10L) != 0) {

            if (bannerVm != null) {
                bannerVmButtonText = bannerVm.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                bannerImageUrl = bannerVmMainImageJavaLangObjectNull ? bannerVmButtonText : bannerVmOriginImageUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage receives the banner object as well as the URL, and a null banner passes a
            // null URL.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.bannerImage, bannerImageUrl, null, null, null, bannerVm, null, null, null);
            // The overlay image's visibility follows getDimmed, which may be a null Boolean.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView2, bannerVmDimmed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bannerVmTrackInfoIndex);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.titleText, titleTextJavaLangStringIsEmptyStringBannerVmTrackInfoIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bannerVmGetMainTitleSecond);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.subtitleText, subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecond);
            // The link text shows the value of getSubTitle, and its flag is true when that value
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, subtitleTextJavaLangStringIsEmptyStringBannerVmGetMainTitleSecondBannerVmButtonTextJavaLangObjectNullBooleanBoolean);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.linkText, linkTextJavaLangStringIsEmptyStringBannerVmButtonText);
        }
        // The root click listener is attached only on invalidate, not each time a banner is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ImageBannerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are seven slots: 0 is the root, 1 the banner image, 2 the overlay, 3 to 5 the
        // title, subtitle and link texts, and 6 the bottom space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setBanner((com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner) variable);
        }
        else if (1 == variableId) {
            setItemViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings. The new handler takes effect on the
            // next click because onClickAt reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBanner(@androidx.annotation.Nullable com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner banner) {
        this.banner = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.databinding.ItemClickHandler itemViewModel = this.itemViewModel;
        com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner banner = this.banner;
        // With no handler set, the click is dropped. A null banner is still passed to a handler
        // that is set.
        if (itemViewModel != null) {
            itemViewModel.onItemClick(callbackArg_0, banner);
        }
    }
}
