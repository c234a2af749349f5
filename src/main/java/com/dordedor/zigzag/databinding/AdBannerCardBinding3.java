/*
 * Binds an ad banner card view to a state holder, a click callback and an action mediator, and
 * pushes all of them into one adapter call. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits, reads the current value of
 * the state holder's StateFlow and hands everything to bindAdBannerCard. That StateFlow is
 * registered as observed field 0, so each new emission comes back through onFieldChange, sets bit
 * 0x1 and triggers another pass. The dirty bits are shared under the instance lock between
 * setters, the observer and the binding pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.presentation.view.AdBannerCardView;
import com.dordedor.zigzag.presentation.model.AdBannerCardState;
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel;
import com.dordedor.zigzag.presentation.model.UxComponentViewModel;
import com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt;

import actions.ActionMediator;
import kotlinx.coroutines.flow.StateFlow;

public class AdBannerCardBinding3 extends AdBannerCardStateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AdBannerCardView bannerCard;

    public AdBannerCardBinding3(
        @Nullable
        DataBindingComponent bindingComponent, @NonNull
        View root) {
        // A count of 1 collects the single tagged view, the banner card, at index 0 of the
        // returned array, which the private constructor then unwraps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdBannerCardBinding3(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The third argument reserves one observable field slot, which the state flow uses at
        // local id 0.
        super(
            bindingComponent, root, 1
        );
        this.bannerCard = (AdBannerCardView) bindings[0];
        this.bannerCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all inputs, even if no setter is ever
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone still passes the 0x1f mask in
                // executeBindings, so the whole card is redrawn.
                mDirtyFlags = 0x10L;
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
        // Only these three variable ids are accepted. Any other id returns false and stores
        // nothing.
        if (67 == variableId) {
            setBannerClickHandler((ResultCallback) variable);
        }
        else if (1 == variableId) {
            setBannerItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBannerData((AdBannerCardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setBannerItem(@Nullable ActionMediator BannerItem) {
        this.bannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBannerData(@Nullable AdBannerCardState BannerData) {
        this.bannerData = BannerData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBannerClickHandler(@Nullable ResultCallback BannerClickHandler) {
        this.bannerClickHandler = BannerClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot. Any other id returns false, so no
                // rebind is requested.
                return onChangeBannerDataState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerDataState(StateFlow<UxAdBannerCardUIModel> BannerDataState, int fieldId) {
        // Only fieldId 0 marks the flow dirty. Returning true tells the framework the binding
        // needs a new pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together under the lock. A setter or emission that arrives
        // during the pass sets fresh bits and schedules another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultCallback bannerClickHandler = this.bannerClickHandler;
        StateFlow bannerDataState = null;
        ActionMediator bannerItem = this.bannerItem;
        UxComponentViewModel bannerData = this.bannerData;
        UxAdBannerCardUIModel bannerDataStateGet = null;

        // 0x1f covers every dirty bit, so any change fetches the flow again from the current
        // bannerData.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (bannerData != null) {
                    bannerDataState = bannerData.getState();
                }
                // Swaps the subscription in slot 0 to the current flow. When bannerData is null,
                // null is passed and the previous flow stops being observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bannerDataState);
                // With no flow, the model stays null and the adapter receives null for the card
                // state.
                if (bannerDataState != null) {
                    bannerDataStateGet = (UxAdBannerCardUIModel) bannerDataState.getValue();
                }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // All four inputs go through one call, so a change to any one of them redraws the card
            // with the current values of all four.
            UxUIModelBindingAdaptersKt.bindAdBannerCard(this.bannerCard, bannerDataStateGet, bannerItem, bannerClickHandler);
        }
    }
}
