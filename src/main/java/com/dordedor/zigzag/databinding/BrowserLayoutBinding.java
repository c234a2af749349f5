/*
 * Binds a browser screen built from five included layouts and eight plain views, and hands a
 * PromotionBanner down to one of the included bindings. The static tables tell mapBindings where
 * each view lands in a 14-entry array, and the constructor casts those entries into the superclass
 * fields. setPromotionBanner stores the banner and marks bit 0x20. executeBindings then passes the
 * banner to includedPanel and runs every included binding's pending work. Field changes on
 * observed slots 0 to 4 only set bits 0x1 to 0x10, which keep hasPendingBindings true until the
 * next pass clears them.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class BrowserLayoutBinding extends BrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 14 entries. setIncludes places the five included layouts under the root
        // at index 0, in indices 1 to 5, paired with their layout resources in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0
            , new String[] {"browser_browser_notice", "browser_browser_toolbar", "promotion_banner_layout", "zpay_product_bar", "browser_browser_bottom_bar"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {R.layout.browser_browser_notice, R.layout.browser_browser_toolbar, R.layout.promotion_banner_layout, R.layout.zpay_product_bar, R.layout.browser_browser_bottom_bar});
        // Views that carry only an id land at indices 6 to 13, after the root and the included
        // layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_bar_group, 6);
        sViewsWithIds.put(R.id.order_id_bar, 7);
        sViewsWithIds.put(R.id.web_container, 8);
        sViewsWithIds.put(R.id.web, 9);
        sViewsWithIds.put(R.id.errorView, 10);
        sViewsWithIds.put(R.id.go_mobile_button, 11);
        sViewsWithIds.put(R.id.toolTipCart, 12);
        sViewsWithIds.put(R.id.heart, 13);
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public BrowserLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once using the two static tables and returns the 14
        // entries that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BrowserLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots handled in onFieldChange. The casts pick array
        // entries by index, so their order must follow the superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (com.dordedor.zigzag.databinding.BrowserBottomBarBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.dordedor.zigzag.databinding.BrowserNoticeBinding) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.common.clipboard.CodeCopyBar) bindings[7]
            , (com.pelribex.design.z_components.tooltip.ZTooltip) bindings[12]
            , (com.dordedor.zigzag.databinding.BrowserToolbarBinding) bindings[2]
            , (com.dordedor.zigzag.databinding.ZpayProductBarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dordedor.zigzag.ui.browser.BrowserWebView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dordedor.zigzag.databinding.PromotionBannerLayoutBinding) bindings[3]
            );
        // Each included binding is marked as contained in this one before the first invalidateAll
        // runs.
        this.setContainedBinding(includedHeader);
        this.setContainedBinding(includedToolbar);
        this.setContainedBinding(includedFooter);
        this.setContainedBinding(bannerView);
        // Clears the root layout's tag once it is captured; setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.setContainedBinding(includedPanel);
        this.setRootTag(root);
        // Replaces the initial -1 flags with 0x40 and also invalidates the five included bindings,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n (0x1 to 0x10) and reports a change when fieldId is 0. Any other
        // fieldId, or a slot outside 0 to 4, returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeBrowserNoticeState((BrowserBottomBarBinding) object, fieldId);
        case 1 :
            return onChangeBrowserToolbarState((BrowserNoticeBinding) object, fieldId);
        case 2 :
            return onChangePromotionBannerState((PromotionBannerLayoutBinding) object, fieldId);
        case 3 :
            return onChangeBottomBarState((BrowserToolbarBinding) object, fieldId);
        case 4 :
            return onChangeZpayProductState((ZpayProductBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrowserNoticeState(BrowserBottomBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrowserToolbarState(BrowserNoticeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotionBannerState(PromotionBannerLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarState(BrowserToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZpayProductState(ZpayProductBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock keeps any flag set while bindings run for
            // the next pass, so it is not lost.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.domain.model.PromotionBanner state1 = mPromotionBanner;
        // 0x60 is 0x20 (banner set) or 0x40 (invalidateAll); bits 0x1 to 0x10 never pass this
        // test. Example: setPromotionBanner gives 0x20, 0x20 & 0x60 is nonzero, so the panel
        // receives the banner.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includedPanel.setPromotionBanner(state1);
        }
        // The included bindings run after the banner is handed over, so includedPanel executes
        // with it already set. They run on every pass, whatever the flags.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedPanel);
        executeBindingsOn(bannerView);
        executeBindingsOn(includedHeader);
    }
    @Override
    public void setPromotionBanner(@Nullable com.dordedor.zigzag.domain.model.PromotionBanner PromotionBanner) {
        this.mPromotionBanner = PromotionBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 63 is the id that setVariable matches for the banner.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false, telling the caller this binding
        // holds no such variable.
        if (63 == variableId) {
            setPromotionBanner((com.dordedor.zigzag.domain.model.PromotionBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding as well, so they all observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
        bannerView.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first. Failing those, any included binding with pending work
            // makes this one pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, since 0x40 alone already passes
                // the only flag test in executeBindings.
                mDirtyFlags = 0x40L;
        }
        includedToolbar.invalidateAll();
        includedFooter.invalidateAll();
        includedPanel.invalidateAll();
        bannerView.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }
}
