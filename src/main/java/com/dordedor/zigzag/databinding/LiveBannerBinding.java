/*
 * Binds a live banner view and its child views to a PDPLiveBannerViewModel. Four LiveData are
 * observed: the heading in slot 0, the banner component in slot 1, and the alarm button's title
 * and on/off state in slots 2 and 3, both taken from the view model's alarm button model. Each
 * change marks one dirty bit, while setting the view model or invalidating everything marks bits
 * that are part of every mask. executeBindings re-reads only the values whose masks match. Two
 * ClickCallbacks with ids 1 and 2 route taps on the banner and on the action button to the view
 * model's logging methods through onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dordedor.zigzag.domain.model.pdp.PDPLiveBanner;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerViewModel;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

public class LiveBannerBinding extends PdpLiveBannerBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerView liveBannerView;
    @Nullable
    private final android.view.View.OnClickListener onTickCallback;
    @Nullable
    private final android.view.View.OnClickListener onDetailCallback;
    /**
     * Bits: 0x1 heading, 0x2 banner component, 0x4 button title, 0x8 button enabled, 0x10 view
     * model replaced, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LiveBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped. Indexes 1 to 7 go to the base class, and index 0, the
        // PDPLiveBannerView, is kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[1]
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.lottieView.setTag(null);
        this.actionButton.setTag(null);
        this.thumbView.setTag(null);
        this.badgeView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.liveBannerView = (com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerView) bindings[0];
        this.liveBannerView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Id 1 is attached to the banner view and id 2 to the action button. onClickAt switches on
        // these ids, so the two must stay in step.
        this.onTickCallback = new ClickCallback(this, 1);
        this.onDetailCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(0 == localFieldId) {
            // The heading registered in slot 0 arrives here cast to MediatorLiveData, so
            // getTitleData must return one.
            return onHeadingChanged((MediatorLiveData<UxCommonText>) object, fieldId);
        } else if(1 == localFieldId) {
            return onBannerChanged((LiveData<PDPLiveBanner>) object, fieldId);
        } else if(2 == localFieldId) {
            return onSubtitleChanged((LiveData<String>) object, fieldId);
        } else if(3 == localFieldId) {
            return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onHeadingChanged(MediatorLiveData<UxCommonText> liveBannerStateHeading, int localFieldId) {
        // Only field id 0, a change of the whole value, marks the bit; any other id returns false.
        // The three handlers below follow the same rule.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBannerChanged(LiveData<PDPLiveBanner> liveBannerStateComponent, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(LiveData<String> liveBannerStateLiveAlarmButtonModelActionButtonTitle, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(LiveData<Boolean> liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long mDirtyFlags_local;
        synchronized (this) {
            mDirtyFlags_local = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PDPLiveBannerViewModel liveBannerState = this.liveBannerState;
        boolean actionButtonVisible;
        Long componentBenefitEndDate;
        String componentMainImageValue;
        UxCommonText componentSubTitle;
        String actionButtonTitle;
        UxCommonText liveBannerStateHeadingValue;
        UxCommonLottie componentLottie;
        boolean hasLottie;
        boolean pushTurnedOn;
        boolean hasSubTitle;
        boolean hasMainImage;
        // 0x3f covers every bit. Each inner mask pairs one LiveData bit with 0x10 and 0x20, so a
        // new view model or full invalidation re-reads all four values.
        if ((mDirtyFlags_local & 0x3fL) != 0L) {
            if ((mDirtyFlags_local & 0x31L) != 0L) {
                LiveData liveBannerStateHeading;
                if (liveBannerState != null) {
                    liveBannerStateHeading = liveBannerState.getTitleData();
                } else {
                    liveBannerStateHeading = null;
                }
                // Rebinds slot 0 to the heading LiveData of the current view model, or clears it
                // when there is none.
                updateLiveDataRegistration(0, liveBannerStateHeading);
                if (liveBannerStateHeading != null) {
                    liveBannerStateHeadingValue = (UxCommonText) liveBannerStateHeading.getValue();
                } else {
                    liveBannerStateHeadingValue = null;
                }
            } else {
                liveBannerStateHeadingValue = null;
            }
            // hasAlarmButton is a plain getter and is not observed. Visibility changes only
            // when the view model is set again or all bindings are invalidated (0x30).
            if ((mDirtyFlags_local & 0x30L) != 0L && liveBannerState != null) {
                actionButtonVisible = liveBannerState.getHasAlarmButton();
            } else {
                actionButtonVisible = false;
            }
            // 0x3c means either alarm LiveData fired or the view model changed. The alarm model is
            // fetched once and shared by both inner steps.
            if ((mDirtyFlags_local & 0x3cL) != 0L) {
                LiveAlarmButtonModel liveBannerStateLiveAlarmButtonModel;
                if (liveBannerState != null) {
                    // The alarm model object is read directly, not observed. Its title and enabled
                    // LiveData are re-registered in slots 2 and 3 only on passes where 0x34 or
                    // 0x38 match.
                    liveBannerStateLiveAlarmButtonModel = liveBannerState.getAlarmButtonModel();
                } else {
                    liveBannerStateLiveAlarmButtonModel = null;
                }
                if ((mDirtyFlags_local & 0x34L) != 0L) {
                    LiveData<String> liveBannerStateLiveAlarmButtonModelActionButtonTitle;
                    if (liveBannerStateLiveAlarmButtonModel != null) {
                        liveBannerStateLiveAlarmButtonModelActionButtonTitle = liveBannerStateLiveAlarmButtonModel.getTitle();
                    } else {
                        liveBannerStateLiveAlarmButtonModelActionButtonTitle = null;
                    }
                    updateLiveDataRegistration(2, liveBannerStateLiveAlarmButtonModelActionButtonTitle);
                    if (liveBannerStateLiveAlarmButtonModelActionButtonTitle != null) {
                        actionButtonTitle = liveBannerStateLiveAlarmButtonModelActionButtonTitle.getValue();
                    } else {
                        actionButtonTitle = null;
                    }
                } else {
                    actionButtonTitle = null;
                }
                if ((mDirtyFlags_local & 0x38L) != 0L) {
                    LiveData<Boolean> liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn;
                    if (liveBannerStateLiveAlarmButtonModel != null) {
                        liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn = liveBannerStateLiveAlarmButtonModel.isEnabled();
                    } else {
                        liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn = null;
                    }
                    updateLiveDataRegistration(3, liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn);
                    // A missing LiveData or a null value unboxes to false, so the button is marked
                    // unselected.
                    pushTurnedOn = safeUnbox(liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn != null
                            ? liveBannerStateLiveAlarmButtonModelActionButtonPushTurnedOn.getValue() : null);
                } else {
                    pushTurnedOn = false;
                }
            } else {
                actionButtonTitle = null;
                pushTurnedOn = false;
            }
            // Example: when only the component LiveData fires, the local flags are 0x2. Since 0x2
            // & 0x32 is non-zero, the component is re-read. Meanwhile 0x2 & 0x31, 0x34 and 0x38
            // are all zero, so heading, button title and selection keep what is already on screen.
            if ((mDirtyFlags_local & 0x32L) != 0L) {
                LiveData<PDPLiveBanner> liveBannerStateComponent;
                if (liveBannerState != null) {
                    liveBannerStateComponent = liveBannerState.getComponentLiveData();
                } else {
                    liveBannerStateComponent = null;
                }
                updateLiveDataRegistration(1, liveBannerStateComponent);
                PDPLiveBanner liveBannerStateComponentData;
                if (liveBannerStateComponent != null) {
                    liveBannerStateComponentData = liveBannerStateComponent.getValue();
                } else {
                    liveBannerStateComponentData = null;
                }
                ImageFoundation componentMainImage;
                if (liveBannerStateComponentData != null) {
                    componentLottie = liveBannerStateComponentData.getLottie();
                    componentMainImage = liveBannerStateComponentData.getMainImage();
                    componentSubTitle = liveBannerStateComponentData.getSubTitle();
                    componentBenefitEndDate = liveBannerStateComponentData.getBenefitEndDate();
                } else {
                    componentBenefitEndDate = null;
                    componentLottie = null;
                    componentMainImage = null;
                    componentSubTitle = null;
                }
                // Each has-flag is only a null check on one part of the component, so a null
                // component passes false for the lottie, badge and subtitle visibility at once.
                hasLottie = componentLottie != null;
                hasMainImage = componentMainImage != null;
                hasSubTitle = componentSubTitle != null;
                if (componentMainImage != null) {
                    // Only the image's value string is passed to loadImage, not the
                    // ImageFoundation itself.
                    componentMainImageValue = componentMainImage.getValue();
                } else {
                    componentMainImageValue = null;
                }
            } else {
                componentBenefitEndDate = null;
                componentSubTitle = null;
                hasMainImage = false;
                componentMainImageValue = null;
                componentLottie = null;
                hasLottie = false;
                hasSubTitle = false;
            }
        } else {
            hasLottie = false;
            hasSubTitle = false;
            pushTurnedOn = false;
            componentBenefitEndDate = null;
            componentSubTitle = null;
            actionButtonTitle = null;
            liveBannerStateHeadingValue = null;
            actionButtonVisible = false;
            hasMainImage = false;
            componentMainImageValue = null;
            componentLottie = null;
        }

        if ((mDirtyFlags_local & 0x32L) != 0) {
            BindingAdapterFunctions.setVisible(this.lottieView, hasLottie);
            UxCommonExtensionsKt.setUxLottie(this.lottieView, componentLottie, null, null, null, null, null);
            BindingAdapterFunctions.setVisible(this.badgeView, hasMainImage);
            BindingAdapterFunctions.loadImage(this.badgeView, componentMainImageValue, null, null, Boolean.TRUE, null, null, null, null);
            // The benefit end date, possibly null, is handed straight to the banner view.
            this.liveBannerView.setEndDate(componentBenefitEndDate);
            BindingAdapterFunctions.setVisible(this.subtitleText, hasSubTitle);
            UxCommonExtensionsKt.setUxText(this.subtitleText, componentSubTitle);
        }
        if ((mDirtyFlags_local & 0x20L) != 0) {
            // Listeners are attached only on full invalidation (0x20). onClickAt reads the view
            // model field at tap time, so a new view model needs no re-attach.
            this.actionButton.setOnClickListener(this.onDetailCallback);
            this.liveBannerView.setOnClickListener(this.onTickCallback);
        }
        if ((mDirtyFlags_local & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonTitle);
        }
        // One flag drives the action button, thumbnail and icon together. A null view model yields
        // false here, because the getter is skipped.
        if ((mDirtyFlags_local & 0x30L) != 0) {
            BindingAdapterFunctions.setVisible(this.actionButton, actionButtonVisible);
            BindingAdapterFunctions.setVisibleOrInvisible(this.thumbView, actionButtonVisible);
            BindingAdapterFunctions.setVisible(this.iconView, actionButtonVisible);
            // The view model itself is passed as the banner view's tick listener, so setting a new
            // view model re-wires it in this block.
            this.liveBannerView.setOnTickListener(liveBannerState);
        }
        if ((mDirtyFlags_local & 0x38L) != 0) {
            BindingAdapterFunctions.setSelected(this.actionButton, pushTurnedOn);
        }
        if ((mDirtyFlags_local & 0x31L) != 0) {
            UxCommonExtensionsKt.setUxText(this.titleText, liveBannerStateHeadingValue);
        }
    }

    /**
     * @param LiveBannerState The value to be set
     */
    @Override
    public void setLiveBannerState(@Nullable PDPLiveBannerViewModel LiveBannerState) {
        this.liveBannerState = LiveBannerState;
        synchronized (this) {
            // Marks 0x10, so the next pass re-reads every LiveData of the new view model and
            // refreshes hasAlarmButton and the tick listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int id, View view) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerViewModel _liveBannerState = this.liveBannerState;
                if (_liveBannerState != null) {
                    _liveBannerState.logLandingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerViewModel _liveBannerState1 = this.liveBannerState;
                if (_liveBannerState1 != null) {
                    _liveBannerState1.logAlarmButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
                // Assigned, not ORed: 0x20 sits in every mask, so this bit alone redoes all view
                // work, including attaching both click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setLiveBannerState((PDPLiveBannerViewModel) variable);
        }
        else {
            // Only id 49 is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

}
