/*
 * Binds one rolling image banner row. A banner model, set through setBannerModel, supplies an
 * image url, a video flag, three texts and a landing url. A separate ItemClickHandler, set through
 * setBannerItem, receives clicks on the root. The dirty bits are 0x1 for the model, 0x2 for the
 * click handler and 0x4 for full invalidation. executeBindings applies model values on 0x5 and
 * attaches the root listener only on 0x4. The handler bit triggers no view work, because onClickAt
 * reads both fields when the click happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.RollingImageBannerItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class RollingImageBannerItemBinding3 extends RollingImageBannerListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // spaceBottom is the only view found by id, at slot 6 of the 7-slot array; the others come
        // from layout tags.
        sViewsWithIds.put(R.id.spaceBottom, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RollingImageBannerItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RollingImageBannerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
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
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        mCallback5 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x4 masks, so this one bit redoes everything.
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
        // Variable 49 is the banner model and 1 is the click handler, matching the ids the setters
        // pass to notifyPropertyChanged; other ids return false.
        if (49 == variableId) {
            setBannerModel((RollingImageBannerItem) variable);
        }
        else if (1 == variableId) {
            setBannerItem((ItemClickHandler) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVideo = false;
        RollingImageBannerItem bannerModel = mBannerModel;
        boolean titleEmpty = false;
        java.lang.String subtitle = null;
        boolean subtitleNull = false;
        java.lang.String badge = null;
        java.lang.String title = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem.BannerParameter item = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem bannerModelRollingImageContent = null;
        java.lang.String item_imageUrl = null;
        java.lang.String landingUrl = null;
        boolean item_badgeBadge = false;

        // Model values are read only for the model or full bit; each nested getter is skipped when
        // its parent is null, leaving the preset defaults (null strings, false flags).
        if((dirtyFlags & 0x5L) != 0) {

                if (bannerModel != null) {
                    // read bannerModel.rollingImageContent
                    bannerModelRollingImageContent = bannerModel.getRollingImageContent();
                }


                if (bannerModelRollingImageContent != null) {
                    // read bannerModel.rollingImageContent.video
                    isVideo = bannerModelRollingImageContent.isVideo();
                    // read bannerModel.rollingImageContent.item
                    item = bannerModelRollingImageContent.getParameter();
                }


                if (item != null) {
                    // read bannerModel.rollingImageContent.item.title
                    title = item.getFirstTitle();
                    //read bannerModel.rollingImageContent.item.imageUrl
                    item_imageUrl = item.getImageUrl();
                    // read bannerModel.rollingImageContent.item.subtitle
                    subtitle = item.getSecondTitle();
                    // read bannerModel.rollingImageContent.item.badge
                    badge = item.getCaption();
                    //read bannerModel.rollingImageContent.item.landingUrl
                    landingUrl = item.getLandingUrl();

                }

            // read TextUtils.isEmpty(bannerModel.rollingImageContent.item.title)
            titleEmpty = android.text.TextUtils.isEmpty(title);
            // read bannerModel.rollingImageContent.item.subtitle == null
            subtitleNull = (subtitle) == (null);
            // read bannerModel.rollingImageContent.item.badge == null
            item_badgeBadge = (badge) == (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(
                this.bannerImage, item_imageUrl, null, null, null, null, null, null, null
            );
            // The root's tag holds the landing url, or null, so the View passed to onItemClick
            // carries it.
            this.mboundView0.setTag(landingUrl);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(
                this.mboundView1, isVideo
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // Example: a null title gives titleEmpty true and null text; a one-character title
            // gives false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(
                this.titleText, titleEmpty
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(
                this.subtitleText, subtitleNull
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badge);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(
                this.badgeText, item_badgeBadge
            );
        }
        // The listener is set only on full invalidation; mCallback5 forwards to onClickAt, so
        // changing the handler needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public void setBannerItem(@Nullable ItemClickHandler BannerItem) {
        // Bit 0x2 is set and a rebind is requested, but no apply block tests that bit, because the
        // handler is read when the click happens.
        this.mBannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBannerModel(@Nullable RollingImageBannerItem BannerModel) {
        this.mBannerModel = BannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time. The source id is ignored because mCallback5 is the
        // only callback. A null handler drops the click, while a null model is passed through as
        // it is.
        ItemClickHandler bannerItem = mBannerItem;
        RollingImageBannerItem bannerModel = mBannerModel;

        if (bannerItem != null) {
            bannerItem.onItemClick(callbackArg_0, bannerModel);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
