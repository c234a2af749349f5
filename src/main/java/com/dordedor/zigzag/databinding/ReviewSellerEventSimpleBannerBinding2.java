/*
 * Binds a review event banner model and an item click handler to a
 * ReviewSellerEventSimpleBannerView root. executeBindings pushes the model's banner to the view
 * when the model bit or the full-invalidation bit is set. It sets the view's banner click listener
 * only on a full invalidation. The handler is not bound into the view but read at click time in
 * onClickAt, which passes the clicked view and the model's banner to it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewSellerEventSimpleBannerBinding2 extends ReviewListItemEventSimpleBannerBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBannerView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ReviewSellerEventSimpleBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewSellerEventSimpleBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBannerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies inside both the 0x4 and 0x6 masks.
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
        // Id 1 maps to the handler and id 49 to the banner model; any other id returns false.
        if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setBannerModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventSimpleBannerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x1, so a new handler updates no view. It
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBannerModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventSimpleBannerUIModel BannerModel) {
        this.bannerModel = BannerModel;
        synchronized(this) {
            // 0x2 is inside 0x6, so a new model pushes its banner on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventSimpleBannerUIModel bannerModel = this.bannerModel;
        com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner bannerModelGetBanner = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, setItem receives null.
                if (bannerModel != null) {
                    // read bannerModel.getBanner()
                    bannerModelGetBanner = bannerModel.getBanner();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setItem(bannerModelGetBanner);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation because mCallback24 never changes after
            // construction.
            this.mboundView0.setOnBannerClick(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bannerModel
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEventSimpleBannerUIModel bannerModel = this.bannerModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;



        // Handler and model are copied to locals first, so the check and the call see the same
        // objects.
        handlerJavaLangObjectNull = (handler) != (null);
        // The click is dropped when either the handler or the model is null. sourceId is not
        // consulted.
        if (handlerJavaLangObjectNull && bannerModel != null) {




            handler.onClick(callbackArg_0, bannerModel.getBanner());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): bannerModel
        flag 2 (0x4L): null
    flag mapping end*/
}
