/*
 * Shows a promotion banner in a HighlightBannerView, driven by a PromotionBannerItem: its spacing,
 * its animation flag and the current value of its banner LiveData. setBannerItem and the LiveData
 * observer set dirty bits, and executeBindings reads and clears them under the lock. Each pass
 * re-registers the LiveData, so later emissions mark the binding dirty through onFieldChange.
 * Clicks on the banner go through a ClickCallback to onClickAt, which calls the item's
 * onBannerClick.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.component.presentation.view.HighlightBannerView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.promotion_floating_banner.PromotionBannerItem;

import app.ui.HighlightBannerUIModel;

public class PromotionFloatingBannerBinding2 extends PromotionFloatingBannerBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback;
    // runtime flags: 0x1 banner data changed, 0x2 banner item set, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public PromotionFloatingBannerBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private PromotionFloatingBannerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 1 observable field, which is the banner LiveData registered as local field 0 in
        // executeBindings.
        super(component, root, 1
            , (HighlightBannerView) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        // The listener is built once and is attached to the banner only on a full rebind (bit
        // 0x4).
        mCallback = new ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id used for bannerItem, and setBannerItem notifies with the same id; any other
        // id returns false.
        if (49 == variableId) {
            setBannerItem((PromotionBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable PromotionBannerItem BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // This only marks the binding dirty and schedules it; the views change when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<HighlightBannerUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData<HighlightBannerUIModel> LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData value itself. It sets bit 0x1, so the next
            // pass re-reads getValue but skips the margins.
            case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        PromotionBannerItem bannerItem = this.bannerItem;
        // The field is read once so that a concurrent setBannerItem cannot swap it between the
        // null check and the call; with no item the click does nothing.
        boolean bannerItemJavaLangObjectNull = false;
        bannerItemJavaLangObjectNull = (bannerItem) != (null);
        if (bannerItemJavaLangObjectNull) {
            bannerItem.onBannerClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so changes that arrive during the
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PromotionBannerItem bannerItem = this.bannerItem;
        // 0x7 matches any of three bits: data changed, item set or full rebind.
        long flag_0 = dirtyFlags & 0x7L;
        boolean bannerItemIsAnimationEnabled = false;
        float spaceBottom = 0.0F;
        float spaceTop = 0.0F;
        HighlightBannerUIModel bannerDataValue = null;
        if (flag_0 != 0) {
            // Spacing and animation depend only on the item, so a LiveData emission alone (0x1)
            // skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                DDPSpace space = null;
                if (bannerItem != null) {
                    space = bannerItem.getSpace();
                    bannerItemIsAnimationEnabled = bannerItem.isAnimationEnabled();
                }
                Integer top = null;
                Integer bottom = null;
                if (space != null) {
                    top = space.getTop();
                    bottom = space.getBottom();
                }
                // A missing space, or a null top or bottom, becomes 0. For example, top 12 and
                // bottom null give spaceTop 12.0 and spaceBottom 0.0.
                spaceTop = top != null ? top.floatValue() : 0.0F;
                if (bottom != null) {
                    spaceBottom = bottom.floatValue();
                }
            }
            LiveData<HighlightBannerUIModel> bannerData = null;
            if (bannerItem != null) {
                bannerData = bannerItem.getBannerData();
            }
            // Moves the observer to the new item's LiveData, or drops it when the item or its data
            // is null, so the old LiveData no longer dirties this binding.
            updateLiveDataRegistration(0, bannerData);
            if (bannerData != null) {
                bannerDataValue = bannerData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.banner.setOnClickListener(mCallback);
        }
        if (flag_0 != 0) {
            // A null value is passed through when there is no item or the LiveData has no value
            // yet.
            this.banner.setItem(bannerDataValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.banner.setShouldPlayInitialAnimation(bannerItemIsAnimationEnabled);
            BindingAdapterFunctions.setMarginsFromValues(this.banner, spaceBottom, null, spaceTop, null);
        }
    }
}
