/*
 * Shows one image banner by keeping two inputs, content and banner, and redrawing from them later.
 * setContent and setBanner store a value, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits, reads both fields and calls bindPdpImage. The root layout's
 * ClickCallback leads back to onClickAt. mDirtyFlags is guarded by synchronized(this): the setters
 * and invalidateAll write it, hasPendingBindings reads it, and executeBindings takes and clears it
 * in one step.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one image banner. The image comes from banner and content, and a click on the root runs
 * the banner's click function, if the banner has one.
 */
public class BannerItemBinding extends ImageBannerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the views under root: slot 0 is the root
        // ConstraintLayout and slot 1 is the ImageView handed to the superclass as image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones start value with 0x4. Since 0x4 lies inside mask 0x7, the first
        // pass binds the image as well as attaching the click listener.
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
            // Any set bit counts as pending, including one a setter set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 and 49 are the ids for content and banner, and the setters announce the same ids
        // through notifyPropertyChanged. Any other id changes nothing and returns false.
        if (67 == variableId) {
            setContent((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setBanner((com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel.PDPImageBannerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.dordedor.zigzag.atf.ResultCallback Content) {
        this.content = Content;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setBanner(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel.PDPImageBannerUIModel Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Both 0x1 and 0x2 fall inside mask 0x7, so changing either field reruns bindPdpImage
            // with the current values of both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no field change can ever arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        com.dordedor.zigzag.atf.ResultCallback content = this.content;
        // banner
        com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel.PDPImageBannerUIModel banner = this.banner;
        // banner != null
        boolean bannerJavaLangObjectNull = false;
        // banner.image
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation bannerImage = null;
        // banner.foundation
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation bannerFoundation = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null banner, bannerImage and bannerFoundation stay null and bindPdpImage
            // still runs with those nulls.
            bannerJavaLangObjectNull = (banner) != (null);
            if (bannerJavaLangObjectNull) {

                bannerImage = banner.getImage();
                bannerFoundation = banner.getThumbnail();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after setContent alone the flags are 0x1, and 0x1 & 0x7 is nonzero, so
                // the image is rebound with the new content and the unchanged banner.
                com.dordedor.zigzag.presentation.binding.BindingPdpAdapterKt.bindPdpImage(this.image, bannerImage, bannerFoundation, null, null, content);
        }
        // The listener is attached only on a full invalidation. The click handler reads banner
        // when the click happens, so a new banner needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback139);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int flag, android.view.View sourceView) {

        // localize variables for thread safety
        // banner
        com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel.PDPImageBannerUIModel banner = this.banner;
        // banner.getImageBannerClickValue()
        kotlin.jvm.functions.Function0<kotlin.Unit> bannerGetImageBannerClickValue = null;



        // banner is read when the click arrives, so the latest setBanner value decides what runs.
        if ((banner) != (null)) {

            bannerGetImageBannerClickValue = banner.getImageBannerClick();
        }

        // banner.getImageBannerClickValue() != null
        boolean androidDatabindingLibraryViewModifierPresentPdpBannerClickable1 = false;

        if (bannerGetImageBannerClickValue != null) {

            androidDatabindingLibraryViewModifierPresentPdpBannerClickable1 = true;
        }
        // When banner or its click function is null, the click does nothing.
        if (androidDatabindingLibraryViewModifierPresentPdpBannerClickable1) {


            bannerGetImageBannerClickValue.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): banner
        flag 2 (0x4L): null
    flag mapping end*/
}
