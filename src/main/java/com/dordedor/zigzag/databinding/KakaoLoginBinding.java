/*
 * Binds a banner layout to a sync banner item and an ActionMediator. The item's contents text sets
 * both the banner's HTML text and whether the root view is visible. Two click callbacks pass the
 * item's tap payloads to the mediator. Each setter stores its value, ORs in its dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then updates only
 * the parts whose bits were set. The bits are 0x1 for the banner state, 0x2 for the banner item
 * and 0x4 for a full rebind, and only a full rebind attaches the click listeners.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

public class KakaoLoginBinding extends KakaoSyncBannerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon at slot 3 is found by id. Slots 1 and 2 are found through their binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivKakaoIcon, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click source 1 in onClickAt. It is attached to the root layout and sends the item's banner
     * tap payload.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnRootClick;
    /**
     * Click source 2. It is attached to iconView, which is slot 1, and sends the item's close tap
     * payload.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnIconClick;

    public KakaoLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KakaoLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mOnRootClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mOnIconClick = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 mask and the 0x4 check in executeBindings, so a full
                // rebind refreshes the text, the visibility and the listeners in one pass.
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
        // Id 1 is the banner state and id 49 is the banner item. Any other id returns false, which
        // tells the caller this layout does not declare it. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setBannerState((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBannerItem((com.dordedor.zigzag.presentation.model.MyPageItem.KakaoSyncBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerState(@Nullable ActionMediator BannerState) {
        this.bannerState = BannerState;
        synchronized(this) {
            // OR keeps bits that are already pending, so several setter calls made before a pass
            // are merged into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBannerItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.KakaoSyncBannerItem BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            // Bit 0x2 is the one that makes executeBindings read the item's contents again.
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
        synchronized(this) {
            // The copy and the reset happen under the same lock. A setter that runs during this
            // pass therefore sets fresh bits and schedules another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.MyPageItem.KakaoSyncBannerItem bannerItem = this.bannerItem;
        java.lang.String bannerItemContentsText = null;
        boolean bannerItemContentsTextNull = false;



        // 0x6 means a new item or a full rebind. A change to the banner state alone (0x1) skips
        // this block, because the text and the visibility depend only on the item.
        if ((dirtyFlags & 0x6L) != 0L) {



                if (bannerItem != null) {
                    // read bannerItem.contents
                    bannerItemContentsText = bannerItem.getContents();
                }


                // read bannerItem.contents != null
                bannerItemContentsTextNull = (bannerItemContentsText) != (null);
        }
        // Listeners are attached only on a full rebind. The click handlers read the fields when
        // the click happens, so new variables do not need new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(mOnIconClick);
            this.mboundView0.setOnClickListener(mOnRootClick);
        }
        if ((dirtyFlags & 0x6L) != 0L) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView0, bannerItemContentsTextNull);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlTextLinkable(this.mboundView2, bannerItemContentsText, null);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {

        // Each case reads bannerState and bannerItem when the click happens. If either is null the
        // click does nothing.
        switch(sourceId) {
            case 1: {

                boolean actionMediatorNull = false;
                com.dordedor.zigzag.presentation.model.MyPageItem.KakaoSyncBannerItem bannerItem = this.bannerItem;
                ActionMediator actionMediator = this.bannerState;
                boolean bannerItemJavaLangObjectNull = false;



                actionMediatorNull = (actionMediator) != (null);
                bannerItemJavaLangObjectNull = (bannerItem) != (null);
                if (actionMediatorNull) {
                    if (bannerItemJavaLangObjectNull) {


                        // read bannerItem.bannerTap
                        actionMediator.onClick(callbackArg_0, bannerItem.getBannerTap());
                    }
                }
                break;
            }
            // Same guard as case 1, but it sends the close tap payload instead of the banner tap
            // payload.
            case 2: {

                boolean actionMediatorNull = false;
                com.dordedor.zigzag.presentation.model.MyPageItem.KakaoSyncBannerItem bannerItem = this.bannerItem;
                ActionMediator actionMediator = this.bannerState;
                boolean bannerItemJavaLangObjectNull = false;



                actionMediatorNull = (actionMediator) != (null);
                bannerItemJavaLangObjectNull = (bannerItem) != (null);
                if (actionMediatorNull) {
                    if (bannerItemJavaLangObjectNull) {


                        // read bannerItem.closeTap
                        actionMediator.onClick(callbackArg_0, bannerItem.getCloseTap());
                    }
                }
                break;
            }
        }
    }

}
