/*
 * Draws a promotion banner card from one PromotionBanner value: card color, message color, HTML
 * message and three image views. setPromotionBanner stores the value and sets bit 0x1, and
 * invalidateAll sets 0x2. Whenever either bit is set, executeBindings reads every property and
 * pushes all of them to the views. Nothing inside the banner is observed, so changes to an
 * already-set banner show only after it is set again or invalidateAll runs.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.PromotionBanner;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class PromotionBannerBinding extends PromotionBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vLine has an id but no binding expression, so it takes fixed slot 6 of the 7 slots.
        // Slots 0-5 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // State
    private long mDirtyFlags = -1L;

    public PromotionBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.cardView.setTag(null);
        this.badgeImage.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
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
                // 0x2 lies inside the 0x3 mask, so a full refresh replays every view update from
                // the current banner, even if setPromotionBanner was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setPromotionBanner((PromotionBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionBanner(@Nullable PromotionBanner PromotionBanner) {
        this.promotionBanner = PromotionBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no LiveData or observable is ever
        // registered and no change can come in through this path.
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
        // promotionBanner != null
        boolean promotionBannerJavaLangObjectNull = false;
        // promotionBanner
        PromotionBanner promotionBanner = this.promotionBanner;
        // promotionBanner.bannerArgbColor()
        int promotionBannerBannerArgbColor = 0;
        // promotionBanner != null ? promotionBanner.getMessage() : null
        String promotionBannerJavaLangObjectNullPromotionBannerGetMessage = null;
        // promotionBanner.msgArgbColor()
        int promotionBannerMsgArgbColor = 0;
        // promotionBanner.isToastType()
        boolean promotionBannerIsToastType = false;
        // promotionBanner.getPreIconUrl()
        String promotionBannerPreIconUrl = null;
        // promotionBanner.getPostIconUrl()
        String promotionBannerPostIconUrl = null;

        // With a null banner every local keeps its default: both colors 0, both URLs and the
        // message null, isToastType false. The block below still applies all of them, so clearing
        // the banner resets the views instead of leaving old values.
        if ((dirtyFlags & 0x3L) != 0) {

                promotionBannerJavaLangObjectNull = (promotionBanner) != (null);
                if (promotionBannerJavaLangObjectNull) {

                    // read promotionBanner.getMessage()
                    promotionBannerJavaLangObjectNullPromotionBannerGetMessage = promotionBanner.getMessage();
                    // read promotionBanner.getPostIconUrl()
                    promotionBannerPostIconUrl = promotionBanner.getPostIconUrl();
                    // read promotionBanner.bannerArgbColor()
                    promotionBannerBannerArgbColor = promotionBanner.bannerArgbColor();
                    // read promotionBanner.getPreIconUrl()
                    promotionBannerPreIconUrl = promotionBanner.getPreIconUrl();
                    // read promotionBanner.msgArgbColor()
                    promotionBannerMsgArgbColor = promotionBanner.msgArgbColor();
                    // read promotionBanner.isToastType()
                    promotionBannerIsToastType = promotionBanner.isToastType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.cardView.setCardBackgroundColor(promotionBannerBannerArgbColor);
                // TextUtils.isEmpty is true for a null or zero-length URL, so a banner without a
                // post icon URL passes true to setGoneState for badgeImage.
                // loadPromotionBannerIcon still runs with that same URL.
                BindingAdapterFunctions.setGoneState(this.badgeImage, TextUtils.isEmpty(promotionBannerPostIconUrl));
                BindingAdapterFunctions.loadPromotionBannerIcon(this.badgeImage, promotionBannerPostIconUrl);
                BindingAdapterFunctions.setGoneState(this.logoImage, TextUtils.isEmpty(promotionBannerPreIconUrl));
                BindingAdapterFunctions.loadPromotionBannerIcon(this.logoImage, promotionBannerPreIconUrl);
                // iconImage's flag is isToastType itself, not a URL test, so a null banner passes
                // false here.
                BindingAdapterFunctions.setGoneState(this.iconImage, promotionBannerIsToastType);
                this.titleText.setTextColor(promotionBannerMsgArgbColor);
                // The message may be null when the banner is null; the third argument is always
                // null.
                BindingAdapterFunctions.setHtmlTextLinkable(this.titleText, promotionBannerJavaLangObjectNullPromotionBannerGetMessage, null);
        }

    }
}
