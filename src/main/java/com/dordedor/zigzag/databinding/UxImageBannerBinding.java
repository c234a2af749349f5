package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds a BannerItem to an image and three text lines. A tap on the image goes to the event
 * handler together with the current mItem.
 */
public class UxImageBannerBinding extends FullWidthImageBannerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is tagged for binding, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;
    public UxImageBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: index 0 is the root layout, 1 the image, 2 to 4 the title, subtitle and
        // caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UxImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.bannerImage.setTag(null);
        this.bannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass flag. Every mask below contains it.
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
        // Ids 67, 49 and 1 select mBanner, mItem and event handler. Unknown ids return false.
        if (67 == variableId) {
            setBanner((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.BannerItem) variable);
        }
        else if (1 == variableId) {
            setEventHandler((ItemClickHandler) variable);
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

    @Override
    public void setBanner(@Nullable com.dordedor.zigzag.atf.ResultCallback Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.BannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable ItemClickHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataBackgroundImageUrl = null;
        boolean itemDataMainTitleFirstTextUtilsIsEmpty = false;
        java.lang.String itemDataMainTitleSecond = null;
        boolean itemDataMainTitleSecondJavaLangObjectNull = false;
        java.lang.String itemMainTitleFirst = null;
        java.lang.String backgroundImageUrlItemDataSubTitle = null;
        com.dordedor.zigzag.presentation.model.BannerItem mItem = this.mItem;
        com.dordedor.zigzag.atf.ResultCallback mBanner = this.mBanner;
        boolean itemDataSubTitleJavaLangObjectNull = false;
        com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner itemData = null;

        // Mask 0xb covers mBanner, mItem and full pass. The image depends on both mBanner and mItem,
        // so a mBanner change reloads the image without touching the texts.
        if ((dirtyFlags & 0xbL) != 0) {
                if (mItem != null) {
                    // read mItem.bannerItem
                    itemData = mItem.getBannerItem();
                }


                if (itemData != null) {
                    // read itemData.backgroundImageUrl
                    itemDataBackgroundImageUrl = itemData.getBackgroundImageUrl();
                }
        }
        // Mask 0xa covers mItem and full pass. It is a subset of 0xb, so itemData has always been
        // read above before this block uses it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (itemData != null) {
                    // read itemData.mainTitleFirst
                    itemMainTitleFirst = itemData.getMainTitleFirst();
                    // read itemData.mainTitleSecond
                    itemDataMainTitleSecond = itemData.getMainTitleSecond();
                    // read itemData.subTitle
                    backgroundImageUrlItemDataSubTitle = itemData.getSubTitle();
                }


            // read TextUtils.isEmpty(itemData.mainTitleFirst)
            itemDataMainTitleFirstTextUtilsIsEmpty = android.text.TextUtils.isEmpty(itemMainTitleFirst);
            // read (itemData.mainTitleSecond) == (null)
            itemDataMainTitleSecondJavaLangObjectNull = (itemDataMainTitleSecond) == (null);
            // read (itemData.subTitle) == (null)
            itemDataSubTitleJavaLangObjectNull = (backgroundImageUrlItemDataSubTitle) == (null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is fixed, so it is attached only on a full pass.
            this.bannerImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The URL is null when mItem or its data is null. The mItem and mBanner callback are
            // passed along with it.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadBannerImage(this.bannerImage, itemDataBackgroundImageUrl, null, mItem, mBanner, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMainTitleFirst);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.titleText, itemDataMainTitleFirstTextUtilsIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDataMainTitleSecond);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.subtitleText, itemDataMainTitleSecondJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, backgroundImageUrlItemDataSubTitle);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.captionText, itemDataSubTitleJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int index, android.view.View callbackArg) {
        // mEventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // mEventHandler
        ItemClickHandler mEventHandler = this.mEventHandler;
        // mItem
        com.dordedor.zigzag.presentation.model.BannerItem mItem = this.mItem;


        eventHandlerJavaLangObjectNull = (mEventHandler) != (null);
        // Clicks are ignored without a handler. A null mItem is still passed through when a handler
        // is set.
        if (eventHandlerJavaLangObjectNull) {

            mEventHandler.onItemClick(callbackArg, mItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mBanner
        flag 1 (0x2L): mItem
        flag 2 (0x4L): mEventHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
