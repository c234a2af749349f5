/*
 * Binds a mid-banner ad made of a FrameLayout root, a loading View and an included banner layout,
 * and drives it from a click handler and a MidBannerComponent. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits and
 * re-reads only the sources they mark. Three LiveData values from the component are observed in
 * slots 0–2: one sets the included banner's visibility, one the loading View's visibility, and one
 * the banner style. Invalidation, the lifecycle owner and pending-binding checks are forwarded to
 * the included binding, and it is executed at the end of each pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

import ui.pdp.component.MidBannerComponent;

/**
 * @see com.dordedor.zigzag.databinding.ViewPdpComponentAdDisplayXMidBannerBinding
 */
public class AdDisplayXmidBannerBinding extends ViewPdpComponentAdDisplayXMidBannerBinding {

    /**
     * Tells mapBindings which slot receives the included layout's binding; it is built once in the
     * static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        // Layout 0 includes view_ux_item_ad_display_xmid_banner at slot 2 of a 3-slot array. Slot
        // 0 is the root, and slot 1 is a plain View whose visibility follows getLoadingFlag().
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

        includes.setIncludes(
                0,
                new String[]{"view_ux_item_ad_display_xmid_banner"},
                new int[]{2},
                new int[]{R.layout.view_ux_item_ad_display_xmid_banner});
    }

    /**
     * No view is looked up by id, so every bound view here is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    // dirty bits: 0x1/0x2/0x4 observed LiveData, 0x8 presenter, 0x10 adPresenter, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * @see com.dordedor.zigzag.databinding.ViewPdpComponentAdDisplayXMidBannerBinding
     */
    public AdDisplayXmidBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-element array: [0] the root FrameLayout, [1]
        // the loading View and [2] the included banner's binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private AdDisplayXmidBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super is the number of observable slots, matching the three LiveData
        // registrations made in executeBindings.
        super(bindingComponent, root, 3);
        this.includedBanner = (com.dordedor.zigzag.databinding.ViewUxItemAdDisplayXmidBannerBinding) bindings[2];
        // The included binding now sends its rebind requests to this binding, so both run in one
        // pass.
        setContainedBinding(this.includedBanner);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidate target and execute later
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings and
            // so already makes every guarded block run.
            mDirtyFlags = 0x20L;
        }
        // The included banner keeps its own dirty bits, so it must be invalidated separately.
        includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the banner.
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setPresenter and 49 to setAdPresenter. Any other id returns false,
        // so the caller learns this binding has no such variable; a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setAdPresenter((MidBannerComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Only 0x8 is set, and executeBindings ties it only to setThumbnail on the included
            // banner, so no LiveData is re-read.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners on this binding that variable 1 changed; the rebind
        // is scheduled on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAdPresenter(@Nullable MidBannerComponent AdPresenter) {
        this.mAdPresenter = AdPresenter;
        synchronized (this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x34, so a new component makes all three
            // LiveData sources be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData under the same lifecycle as
        // this one.
        includedBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds getFetchingFlag(), 1
        // holds getLoadingFlag() and 2 holds getBannerState(). Each handler sets the bit that
        // re-reads that same slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.XMidBannerUiModel>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ui, int fieldId) {
        // fieldId 0 is the whole-value LiveData notification. Returning true makes the base class
        // request a rebind, and bit 0x1 then re-reads slot 0.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ui, int fieldId) {
        // Same pattern for slot 1: bit 0x2 reaches only the loading View's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.XMidBannerUiModel> ui, int fieldId) {
        // Same pattern for slot 2: bit 0x4 reaches only setStyle on the included banner.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one value even if
        // a setter runs at the same time.
        ItemClickHandler presenter = mPresenter;
        MidBannerComponent adPresenter = mAdPresenter;
        androidx.lifecycle.LiveData<java.lang.Boolean> adPresenterPdpComponentAdDisplayViewIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> adPresenterPdpComponentAdDisplayViewIsLoading = null;
        java.lang.Boolean adPresenterPdpComponentAdDisplayViewIsVisibleGetValue = null;
        java.lang.Boolean adPresenterPdpComponentAdDisplayViewIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.XMidBannerUiModel> adPresenterPdpComponentAdDisplayBannerState = null;
        com.dordedor.zigzag.presentation.model.XMidBannerUiModel adPresenterPdpComponentAdDisplayBannerStateGetValue = null;

        // 0x37 covers every bit except 0x8, because the presenter needs no LiveData reads. For
        // example, if only the loading LiveData emits, the flags are 0x2: only the 0x32 branch
        // runs, and only mboundView1 changes.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (adPresenter != null) {
                    // read adPresenter.getFetchingFlag()
                    adPresenterPdpComponentAdDisplayViewIsVisible = adPresenter.getFetchingFlag();
                }
                // Called even when the component is null. A null value drops any observer left in
                // slot 0 by an earlier component, and a non-null value starts observing it.
                updateLiveDataRegistration(0, adPresenterPdpComponentAdDisplayViewIsVisible);

                // If the LiveData is null or holds no value, the Boolean stays null, and
                // setVisibleFlag receives that null.
                if (adPresenterPdpComponentAdDisplayViewIsVisible != null) {
                    // read adPresenter.getFetchingFlag().getValue()
                    adPresenterPdpComponentAdDisplayViewIsVisibleGetValue = adPresenterPdpComponentAdDisplayViewIsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (adPresenter != null) {
                    // read adPresenter.getLoadingFlag()
                    adPresenterPdpComponentAdDisplayViewIsLoading = adPresenter.getLoadingFlag();
                }
                updateLiveDataRegistration(1, adPresenterPdpComponentAdDisplayViewIsLoading);

                if (adPresenterPdpComponentAdDisplayViewIsLoading != null) {
                    // read adPresenter.getLoadingFlag().getValue()
                    adPresenterPdpComponentAdDisplayViewIsLoadingGetValue = adPresenterPdpComponentAdDisplayViewIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (adPresenter != null) {
                    // read adPresenter.getBannerState()
                    adPresenterPdpComponentAdDisplayBannerState = adPresenter.getBannerState();
                }
                updateLiveDataRegistration(2, adPresenterPdpComponentAdDisplayBannerState);

                if (adPresenterPdpComponentAdDisplayBannerState != null) {
                    // read adPresenter.getBannerState().getValue()
                    adPresenterPdpComponentAdDisplayBannerStateGetValue = adPresenterPdpComponentAdDisplayBannerState.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // A null banner state is passed to setStyle as null rather than skipped.
            this.includedBanner.setStyle(adPresenterPdpComponentAdDisplayBannerStateGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on 0x8 or 0x20, that is, only when the presenter was set or on a full rebind.
            this.includedBanner.setThumbnail(presenter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The getFetchingFlag value controls the visibility of the included banner's root,
            // while getLoadingFlag controls mboundView1.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.includedBanner.getRoot(), adPresenterPdpComponentAdDisplayViewIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView1, adPresenterPdpComponentAdDisplayViewIsLoadingGetValue);
        }
        // Runs the child's pending bindings now, so banner changes land in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBanner);
    }

    @Nullable
    private final com.dordedor.zigzag.databinding.ViewUxItemAdDisplayXmidBannerBinding includedBanner;
}
