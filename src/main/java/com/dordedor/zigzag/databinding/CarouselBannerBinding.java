/*
 * Binds a carousel banner layout to a banner model that exposes two StateFlows, one for load state
 * and one for banner content, plus a click handler. Setters and flow-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The load-state flow drives the
 * animation's gone flag and the included skeleton's visibility, while the content flow supplies
 * the animation URL, fallback image, background color and button element. The title and landing
 * button are shown only when a button element exists and the load state is not FAILURE.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.LoadState;
import com.dordedor.zigzag.presentation.model.LottieBannerWithLandingButtonUIModel;
import com.dordedor.zigzag.presentation.model.UxComponentViewModel;
import com.dordedor.zigzag.presentation.model.UxLottieBannerWithLandingButtonUIModel;

import kotlinx.coroutines.flow.StateFlow;

public class CarouselBannerBinding extends ViewUxLottieBannerWithLandingButtonStateBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.pelribex.design.z_components.text.ZTextView titleView;
    /**
     * Bits of pending work: 0x1 load-state flow emitted, 0x2 content flow emitted, 0x4 included
     * skeleton changed, 0x8 banner set, 0x10 handler set, 0x20 full invalidation; 0x40 and 0x80
     * are set only on the local copy inside executeBindings to record whether a button element is
     * present.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root view (binding slot 0) includes the skeleton banner layout, and that included
        // binding is placed in slot 4 of the mapped bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"ux_lazy_component_carousel_skeleton_banner"}, new int[] {4}, new int[] {R.layout.ux_lazy_component_carousel_skeleton_banner});

        sViewsWithIds = null;
    }
    public CarouselBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills five slots: 0 root, 1 animation view, 2 landing
        // button, 3 title view, 4 included skeleton binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarouselBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the load-state flow, the content flow and
        // the included skeleton binding, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[1]
            , (com.dordedor.zigzag.databinding.SkeletonBannerBinding) bindings[4]
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryMedium) bindings[2]
            );
        this.lottieView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.pelribex.design.z_components.text.ZTextView) bindings[3];
        this.titleView.setTag(null);
        // Makes this binding the parent of the included skeleton binding, whose own bindings are
        // then run from executeBindings through executeBindingsOn.
        setContainedBinding(this.content);
        this.landingButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Marks everything dirty, so the first pass registers both flows and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included skeleton's pending state also counts, because its bindings run as part of
        // this binding's pass.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 instead of OR-ing it; every mask in executeBindings contains 0x20, so a
            // full pass rebuilds all views and re-attaches the click listener. The initial -1 is
            // replaced here as well.
            mDirtyFlags = 32L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 goes to setBanner and id 1 to setHandler; any other id returns false so
        // the caller knows this layout has no such variable.
        if (49 == variableId) {
            setBanner((LottieBannerWithLandingButtonUIModel) variable);
        }
        else if (1 == variableId) {
            setHandler((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionMediator handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x10 is in no mask in executeBindings, so a new handler triggers a pass that changes
            // no views; onClickAt reads the handler field when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBanner(@Nullable LottieBannerWithLandingButtonUIModel banner) {
        this.banner = banner;
        synchronized (this) {
            // 0x8 is in masks 0x29, 0x2a and 0x2b, so a new banner re-registers both flows and
            // refreshes every banner-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included skeleton too, so its bindings use the same
        // lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id matches the index given to updateStateFlowRegistration (0 load state, 1
        // content) or the included skeleton (2); returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadStateChanged((kotlinx.coroutines.flow.StateFlow<LoadState>) object, fieldId);
            case 1 :
                return onItemStateChanged((kotlinx.coroutines.flow.StateFlow<UxLottieBannerWithLandingButtonUIModel>) object, fieldId);
            case 2 :
                return onSkeletonChanged((com.dordedor.zigzag.databinding.SkeletonBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadStateChanged(kotlinx.coroutines.flow.StateFlow<LoadState> configureForm, int fieldId) {
        // Only field id 0, the whole value, counts; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemStateChanged(kotlinx.coroutines.flow.StateFlow<UxLottieBannerWithLandingButtonUIModel> configureForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSkeletonChanged(com.dordedor.zigzag.databinding.SkeletonBannerBinding configureForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LottieBannerWithLandingButtonUIModel banner1 = banner;
        // 0x2b combines full invalidation, banner set, content emission and load-state emission;
        // any of these means banner-derived values must be recomputed.
        long bannerDirtyFlags = dirtyFlags & 0x2bL;
        boolean notFailure = true;
        boolean configureFormVisible = false;
        StateFlow<LoadState> configureFormLoadStateFlow;
        LoadState configureFormLoadState;
        boolean configureFormIsFailure;
        boolean configureFormIsLoading;
        ButtonElement buttonElement;
        ImageFoundation configureFormIconFoundation;
        boolean buttonElementVisible;
        ColorFoundation configureFormFoundation;
        String configureFormUrl;
        if (bannerDirtyFlags != 0L) {
            // 0x29 leaves out the content-flow bit, so a content emission alone leaves the
            // load-state values false or null and skips the load-state views below.
            if ((dirtyFlags & 0x29L) != 0L) {
                if (banner1 != null) {
                    configureFormLoadStateFlow = banner1.getLoadState();
                } else {
                    configureFormLoadStateFlow = null;
                }
                // Registers the load-state flow as local field 0 so that its later emissions come
                // back through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, configureFormLoadStateFlow);
                if (configureFormLoadStateFlow != null) {
                    configureFormLoadState = configureFormLoadStateFlow.getValue();
                } else {
                    configureFormLoadState = null;
                }
                // A null banner or null flow leaves the load state null, so both flags are false.
                configureFormIsFailure = configureFormLoadState == LoadState.FAILURE;
                configureFormIsLoading = configureFormLoadState == LoadState.LOADING;
            } else {
                configureFormLoadStateFlow = null;
                configureFormLoadState = null;
                configureFormIsFailure = false;
                configureFormIsLoading = false;
            }
            StateFlow<UxLottieBannerWithLandingButtonUIModel> configureFormStateFlow;
            if (banner1 != null) {
                configureFormStateFlow = banner1.getState();
            } else {
                configureFormStateFlow = null;
            }
            // The content flow is registered as local field 1 whenever any 0x2b bit is set,
            // including a pure load-state change.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, configureFormStateFlow);
            UxLottieBannerWithLandingButtonUIModel configureForm;
            if (configureFormStateFlow != null) {
                configureForm = configureFormStateFlow.getValue();
            } else {
                configureForm = null;
            }
            // Image, URL and background are read only when 0x2a bits are set; on a load-state-only
            // pass they stay null, but the views that use them are skipped below, so the nulls are
            // never applied.
            if ((dirtyFlags & 0x2aL) != 0L && configureForm != null) {
                configureFormIconFoundation = configureForm.getDefaultImage();
                configureFormUrl = configureForm.getLottieUrl();
                configureFormFoundation = configureForm.getBackgroundColor();
            } else {
                configureFormIconFoundation = null;
                configureFormUrl = null;
                configureFormFoundation = null;
            }
            if (configureForm != null) {
                // The button element is read whenever the content value exists, because it drives
                // both the title binding and the visibility below.
                buttonElement = configureForm.getButton();
            } else {
                buttonElement = null;
            }
            buttonElementVisible = buttonElement != null;
            // Records the branch in local bits: 0x80 when a button element exists and 0x40 when it
            // does not; only 0x80 is tested afterwards.
            if (bannerDirtyFlags != 0L) {
                if (buttonElementVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            configureFormLoadStateFlow = null;
            configureFormLoadState = null;
            configureFormFoundation = null;
            buttonElement = null;
            configureFormUrl = null;
            configureFormIconFoundation = null;
            configureFormIsFailure = false;
            configureFormIsLoading = false;
            buttonElementVisible = false;
        }
        // With a button element present, the landing views show only while the load state is not FAILURE
        if ((dirtyFlags & 0x80L) != 0L) {
            // The flow is fetched again because on a content-only pass the block above left it
            // null.
            if (banner1 != null) {
                configureFormLoadStateFlow = banner1.getLoadState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, configureFormLoadStateFlow);
            // The fallback state is used only when the flow is null, and then that state is null
            // too, so notFailure stays true.
            if ((configureFormLoadStateFlow != null ? configureFormLoadStateFlow.getValue() : configureFormLoadState)
                    == LoadState.FAILURE) {
                notFailure = false;
            }
        } else {
            // Without a button element the landing views are hidden whatever the load state.
            notFailure = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x2bL;
        // Example: button present and state LOADING gives visible true; button present and FAILURE
        // gives false; no button gives false.
        if (visibilityDirtyFlags != 0L && buttonElementVisible) {
            configureFormVisible = notFailure;
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The failure check feeds the animation's gone flag, and the loading check feeds the
            // visibility of the skeleton's root.
            BindingAdapterFunctions.setGoneState(this.lottieView, configureFormIsFailure);
            BindingAdapterFunctions.setVisibleFlag(content.getRoot(), configureFormIsLoading);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            com.dordedor.zigzag.presentation.binding.LottieBindingExtensionsKt.loadLottieAnimation(this.lottieView, configureFormUrl, configureFormIconFoundation, null, null, null, null);
            ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.rootLayout, configureFormFoundation, null);
            // The button element is applied to the title view; the landing button itself only gets
            // visibility and the click listener here.
            ParisBindingAdaptersKt.setButtonElement(this.titleView, buttonElement);
        }
        if (visibilityDirtyFlags != 0L) {
            BindingAdapterFunctions.setVisibleFlag(this.titleView, configureFormVisible);
            BindingAdapterFunctions.setVisibleFlag(this.landingButton, configureFormVisible);
        }
        // The listener is attached only on a full invalidation, since the callback looks up the
        // handler and banner when the click happens.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.landingButton.setOnClickListener(mCallback1);
        }
        // Runs the included skeleton's pending bindings after this binding's own.
        executeBindingsOn(content);
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View view) {
        // Fields are read at click time, so a handler or banner set later is used without a
        // rebind; nothing happens if either is null or the banner's state flow is null.
        ActionMediator handlerF = handler;
        UxComponentViewModel bannerValue = banner;
        if (handlerF != null && bannerValue != null) {
            StateFlow stateFlow = bannerValue.getState();
            if (stateFlow != null) {
                handlerF.onLandingButtonClick(view, (UxLottieBannerWithLandingButtonUIModel) stateFlow.getValue());
            }
        }
    }
}
