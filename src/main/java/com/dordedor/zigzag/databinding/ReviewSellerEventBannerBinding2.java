/*
 * Feeds a seller event banner view from a review-list banner model and reports banner taps to a
 * click handler. setBannerItem sets bit 0x1, setBannerModel sets bit 0x2, and invalidateAll sets
 * bit 0x4. executeBindings snapshots the bits and hands the model's banner to the view when the
 * model bit or the full-rebind bit is set. It installs the click listener on the view only on a
 * full rebind. onClickAt reads the handler and model at tap time and passes the model's banner to
 * the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewSellerEventBannerBinding2 extends ReviewListItemEventBannerBinding implements ClickCallback.Handler {

    /** Listener Callbacks */
    @Nullable
    private final View.OnClickListener bannerClickListener;

    public ReviewSellerEventBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: slot 0 is the tagged banner view, which is kept in bannerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
    private ReviewSellerEventBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.bannerView = (com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBannerView) bindings[0];
        this.bannerView.setTag(null);
        setRootTag(root);
        // listeners
        bannerClickListener = new ClickCallback(this, 1);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventBannerUIModel bannerModel = this.bannerModel;
        // Mask 0x6 is the model bit plus the full-rebind bit. The handler bit 0x1 is left out
        // because the handler is used only on tap; setBannerItem alone gives 0x1 & 0x6 = 0.
        boolean bannerModelChanged = (dirtyFlags & 0x6L) != 0;
        // data binding expression: bannerModel != null ? bannerModel.getBanner() : null
        com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner bannerBanner = (bannerModelChanged && (bannerModel) != (null)) ? (bannerModel.getBanner()) : (null);

        // When the model is null, the view receives null through setItem, because bannerBanner
        // stays null in that case.
        if (bannerModelChanged) {
            this.bannerView.setItem(bannerBanner);
        }
        // The listener is a single instance made in the constructor, so it only needs attaching
        // once, on the pass that invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerView.setOnBannerClick(bannerClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int flag, android.view.View callbackArg_0) {
        // Copying the fields to locals keeps the null checks and the call on the same references.
        ItemClickHandler bannerItem = this.bannerItem;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventBannerUIModel bannerModel = this.bannerModel;
        // localize variables for thread safety
        // bannerItem != null
        boolean bannerItemJavaLangObjectNull = false;
        // bannerItem != null
        bannerItemJavaLangObjectNull = (bannerItem) != (null);
        // bannerItem != null && bannerModel != null
        boolean bannerItemJavaLangObjectNullBannerModelJavaLangObjectNull = false;
        // bannerModel != null
        boolean bannerModelJavaLangObjectNull = false;
        // bannerModel != null
        bannerModelJavaLangObjectNull = (bannerModel) != (null);
        // bannerItem != null && bannerModel != null
        bannerItemJavaLangObjectNullBannerModelJavaLangObjectNull = (bannerItemJavaLangObjectNull) && (bannerModelJavaLangObjectNull);
        // The handler runs only when both the handler and the model are set. The banner it
        // receives is read fresh from the model, so it matches the last setBannerModel call even
        // before a rebind has run.
        if (bannerItemJavaLangObjectNullBannerModelJavaLangObjectNull) {
            bannerItem.onClick(callbackArg_0, bannerModel.getBanner());
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the click handler's variable id, 49 the model's
        if (1 == variableId) {
            setBannerItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setBannerModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventBannerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable ItemClickHandler BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBannerModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventBannerUIModel BannerModel) {
        this.bannerModel = BannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Assigns rather than ORs, so construction leaves only the full-rebind bit pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are ignored.
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBannerView bannerView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
