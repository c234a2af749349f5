/*
 * Binds the terms agreement screen to a TermsAgreementViewModel and a click handler: seven check
 * boxes, five tappable texts and a confirm button. Eight LiveData observation slots and the two
 * setters each set a bit in mDirtyFlags. executeBindings snapshots and clears those bits,
 * recomputes only the outputs whose masks overlap them, and pushes the results into the views.
 * Five check boxes write their state back through inverse binding listeners, while the first and
 * fifth report through onClickAt, which calls view-model setters; text taps go to the click
 * handler with a TermsItem. The first box shows a chained check that is true only when all six
 * agreements hold.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.BaseTermsAgreementFragment.TermsItem;
import com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel;

import actions.ActionMediator;

/**
 * Implementing the handler lets the seven ClickCallback instances built in the constructor route
 * every click back to onClickAt.
 */
public class LoginConsentBinding extends TermsAgreementFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 18 of the bindings array receive these views by id; slots 1 to 13 are the
        // views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.titleDivider, 17);
        sViewsWithIds.put(R.id.tvNotice, 18);
    }
    // Inverse binding handlers: write the check state of each box back to the view model
    private androidx.databinding.InverseBindingListener termsCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when secondCheckBox changes state and sends the new value to
        // getLocationTermsAgreed; nothing happens while no view model is set or the getter returns
        // null.
        @Override
        public void onChange() {
            boolean viewModelLocationTermsAgreedValue = LoginConsentBinding.this.secondCheckBox.isChecked();
            com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> locationTermsAgreed = viewModel.getLocationTermsAgreed();
                if (locationTermsAgreed != null) {
                    locationTermsAgreed.setValue(viewModelLocationTermsAgreedValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener consentPrivacyCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Writes thirdCheckBox's state to getMarketingAgreed, the same LiveData that sets that box
        // in executeBindings, so the view and the model stay in step.
        @Override
        public void onChange() {
            boolean viewModelMarketingAgreedValue = LoginConsentBinding.this.thirdCheckBox.isChecked();
            com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> marketingAgreed = viewModel.getMarketingAgreed();
                if (marketingAgreed != null) {
                    marketingAgreed.setValue(viewModelMarketingAgreedValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener promotionNightCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Writes fourthCheckBox's state to getTermsOfServiceAgreed, the first link in the chain
        // that decides the first check box.
        @Override
        public void onChange() {
            boolean viewModelTermsOfServiceAgreedValue = LoginConsentBinding.this.fourthCheckBox.isChecked();
            com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> termsOfServiceAgreed = viewModel.getTermsOfServiceAgreed();
                if (termsOfServiceAgreed != null) {
                    termsOfServiceAgreed.setValue(viewModelTermsOfServiceAgreedValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener promotionCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Writes sixthCheckBox's state to getPrivacyPolicyAgreed, the second link of that chain.
        @Override
        public void onChange() {
            boolean viewModelPrivacyPolicyAgreedValue = LoginConsentBinding.this.sixthCheckBox.isChecked();
            com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> privacyPolicyAgreed = viewModel.getPrivacyPolicyAgreed();
                if (privacyPolicyAgreed != null) {
                    privacyPolicyAgreed.setValue(viewModelPrivacyPolicyAgreedValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener thirdProvideCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Writes seventhCheckBox's state to getOptionalTermTwoAgreed, the last link of the
        // all-agreed chain.
        @Override
        public void onChange() {
            boolean viewModelOptionalTermTwoAgreedValue = LoginConsentBinding.this.seventhCheckBox.isChecked();
            com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> optionalTermTwoAgreed = viewModel.getOptionalTermTwoAgreed();
                if (optionalTermTwoAgreed != null) {
                    optionalTermTwoAgreed.setValue(viewModelOptionalTermTwoAgreedValue);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 mark observation slots 0 to 7, 0x100 a new view model, 0x200 a new click
     * handler and 0x400 a full rebind. The starting value of -1 has every bit set until
     * invalidateAll in the constructor replaces it with 0x400. Read and written only inside
     * synchronized(this). Bits above 0x400 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback8;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback6;

    public LoginConsentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nineteen slots: the root at 0, thirteen bound views at 1 to 13 and the five id-only
        // views at 14 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observation slots, matching the localFieldId cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[1]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[5]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[7]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[2]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[9]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[3]
            , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag is reset to null once mapping has placed it in its slot.
        this.titleText.setTag(null);
        this.secondText.setTag(null);
        this.confirmButton.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        this.seventhCheckBox.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onClickAt switches on. The ids map as follows:
        // 1 is the first check box, 2 is secondText, 3 is titleText, 4 is firstText, 5 is the
        // fifth check box, 6 is thirdText and 7 is subtitleText. This follows how the listeners
        // are attached when 0x400 is dirty.
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 5);
        mCallback5 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback7 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 6);
        mCallback8 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 7);
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        mCallback6 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        // Sets only the full-rebind bit, which every mask includes, so the first pass wires
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observation slot to its dirty bit: slot n sets bit 1 << n, for example slot 3
        // sets 0x8. Slots 1 and 2 both watch getMarketingAgreed: slot 2 feeds thirdCheckBox and
        // slot 1 feeds the all-agreed chain.
        switch (localFieldId) {
            case 0 :
                return onChangeMediatorData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFlagData2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlagData3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagData4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFlagData5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFlagData6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFlagData7((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediatorData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> MediatorData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        // Bit 0x2 is read only through the 0x5fa mask of the all-agreed chain and the outer 0x5ff
        // gate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        // Besides the outer 0x5ff gate, bit 0x4 is read only by the 0x504 mask that refreshes
        // thirdCheckBox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData6(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagData7(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        // Bit 0x80 feeds both fourthCheckBox through 0x580 and the start of the all-agreed chain
        // through 0x5fa.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes that arrive while views are being updated set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TermsAgreementViewModel viewModel = mLoginViewModel;
        boolean canProceed;
        boolean marketingChecked;
        LiveData<Boolean> locationTermsAgreed;
        Boolean locationTermsAgreedValue;
        LiveData<Boolean> optionalTermOneAgreed;
        Boolean optionalTermOneAgreedValue;
        LiveData<Boolean> optionalTermTwoAgreed;
        Boolean optionalTermTwoAgreedValue;
        LiveData<Boolean> privacyPolicyAgreed;
        Boolean privacyPolicyAgreedValue;
        boolean termsOfServiceChecked;
        boolean termsOfServiceAgreed;
        boolean locationTermsChecked;
        boolean optionalTermTwoChecked;
        boolean privacyPolicyChecked;
        boolean optionalTermOneChecked;
        // 0x5ff covers every stored bit except 0x200, so a new click handler alone skips all value
        // reads and the else branch gives every value its default.
        if ((dirtyFlags & 0x5ffL) != 0L) {
            // 0x501 means a full rebind, a new view model, or a change in slot 0.
            // updateLiveDataRegistration moves the slot-0 observer to the current LiveData, or
            // drops it when that is null.
            if ((dirtyFlags & 0x501L) != 0L) {
                LiveData<Boolean> canProceedData;
                if (viewModel != null) {
                    canProceedData = viewModel.getCanProceed();
                } else {
                    canProceedData = null;
                }
                updateLiveDataRegistration(0, canProceedData);
                // safeUnbox turns a null value, or a missing LiveData, into false, so with no view
                // model the confirm button ends up disabled.
                canProceed = ViewDataBinding.safeUnbox(canProceedData != null ? canProceedData.getValue() : null);
            } else {
                canProceed = false;
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                LiveData<Boolean> marketingAgreed;
                if (viewModel != null) {
                    marketingAgreed = viewModel.getMarketingAgreed();
                } else {
                    marketingAgreed = null;
                }
                updateLiveDataRegistration(2, marketingAgreed);
                marketingChecked = ViewDataBinding.safeUnbox(marketingAgreed != null ? marketingAgreed.getValue() : null);
            } else {
                marketingChecked = false;
            }
            // Location (slot 3), optional term one (slot 4), optional term two (slot 5) and
            // privacy (slot 6) follow the same shape. Both the LiveData reference and its boxed
            // value are kept so the chain below can reuse them.
            if ((dirtyFlags & 0x508L) != 0L) {
                if (viewModel != null) {
                    locationTermsAgreed = viewModel.getLocationTermsAgreed();
                } else {
                    locationTermsAgreed = null;
                }
                updateLiveDataRegistration(3, locationTermsAgreed);
                if (locationTermsAgreed != null) {
                    locationTermsAgreedValue = locationTermsAgreed.getValue();
                } else {
                    locationTermsAgreedValue = null;
                }
                locationTermsChecked = ViewDataBinding.safeUnbox(locationTermsAgreedValue);
            } else {
                locationTermsAgreed = null;
                locationTermsAgreedValue = null;
                locationTermsChecked = false;
            }
            if ((dirtyFlags & 0x510L) != 0L) {
                if (viewModel != null) {
                    optionalTermOneAgreed = viewModel.getOptionalTermOneAgreed();
                } else {
                    optionalTermOneAgreed = null;
                }
                updateLiveDataRegistration(4, optionalTermOneAgreed);
                if (optionalTermOneAgreed != null) {
                    optionalTermOneAgreedValue = optionalTermOneAgreed.getValue();
                } else {
                    optionalTermOneAgreedValue = null;
                }
                optionalTermOneChecked = ViewDataBinding.safeUnbox(optionalTermOneAgreedValue);
            } else {
                optionalTermOneAgreed = null;
                optionalTermOneAgreedValue = null;
                optionalTermOneChecked = false;
            }
            if ((dirtyFlags & 0x520L) != 0L) {
                if (viewModel != null) {
                    optionalTermTwoAgreed = viewModel.getOptionalTermTwoAgreed();
                } else {
                    optionalTermTwoAgreed = null;
                }
                updateLiveDataRegistration(5, optionalTermTwoAgreed);
                if (optionalTermTwoAgreed != null) {
                    optionalTermTwoAgreedValue = optionalTermTwoAgreed.getValue();
                } else {
                    optionalTermTwoAgreedValue = null;
                }
                optionalTermTwoChecked = ViewDataBinding.safeUnbox(optionalTermTwoAgreedValue);
            } else {
                optionalTermTwoAgreed = null;
                optionalTermTwoAgreedValue = null;
                optionalTermTwoChecked = false;
            }
            if ((dirtyFlags & 0x540L) != 0L) {
                if (viewModel != null) {
                    privacyPolicyAgreed = viewModel.getPrivacyPolicyAgreed();
                } else {
                    privacyPolicyAgreed = null;
                }
                updateLiveDataRegistration(6, privacyPolicyAgreed);
                if (privacyPolicyAgreed != null) {
                    privacyPolicyAgreedValue = privacyPolicyAgreed.getValue();
                } else {
                    privacyPolicyAgreedValue = null;
                }
                privacyPolicyChecked = ViewDataBinding.safeUnbox(privacyPolicyAgreedValue);
            } else {
                privacyPolicyAgreed = null;
                privacyPolicyAgreedValue = null;
                privacyPolicyChecked = false;
            }
            // 0x5fa combines 0x400, 0x100 and the bits of the six chain slots 7, 6, 5, 4, 3 and 1;
            // a change in any of them recomputes the whole chain.
            long termsOfServiceDirty = dirtyFlags & 0x5faL;
            if (termsOfServiceDirty != 0L) {
                LiveData<Boolean> termsOfServiceData;
                if (viewModel != null) {
                    termsOfServiceData = viewModel.getTermsOfServiceAgreed();
                } else {
                    termsOfServiceData = null;
                }
                updateLiveDataRegistration(7, termsOfServiceData);
                Boolean termsOfServiceValue;
                if (termsOfServiceData != null) {
                    termsOfServiceValue = termsOfServiceData.getValue();
                } else {
                    termsOfServiceValue = null;
                }
                // fourthCheckBox needs the value only when 0x580 is dirty, but the chain on the
                // next line always needs it.
                termsOfServiceChecked = (dirtyFlags & 0x580L) != 0L ? ViewDataBinding.safeUnbox(termsOfServiceValue) : false;
                termsOfServiceAgreed = ViewDataBinding.safeUnbox(termsOfServiceValue);
                // 0x100000 and 0x80000 are local branch marks that exist only in the local copy:
                // 0x100000 lets the next step read privacy only when terms of service is agreed.
                if (termsOfServiceDirty != 0L) {
                    if (termsOfServiceAgreed) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                termsOfServiceAgreed = false;
                termsOfServiceChecked = false;
            }
        } else {
            termsOfServiceAgreed = false;
            canProceed = false;
            privacyPolicyAgreed = null;
            marketingChecked = false;
            locationTermsAgreed = null;
            locationTermsAgreedValue = null;
            optionalTermOneAgreed = null;
            optionalTermOneAgreedValue = null;
            termsOfServiceChecked = false;
            optionalTermTwoAgreed = null;
            optionalTermTwoAgreedValue = null;
            optionalTermOneChecked = false;
            privacyPolicyAgreedValue = null;
            locationTermsChecked = false;
            optionalTermTwoChecked = false;
            privacyPolicyChecked = false;
        }
        // The first check box is checked only when every term is agreed; each step reads the next value only if all before it are agreed.
        boolean agreedUpToPrivacy;
        // For example, if terms of service is false, 0x80000 is set and privacy is not read, so
        // agreedUpToPrivacy stays false and 0x2000 is set. Each later step is skipped the same
        // way, leaving allAgreed false without the chain reading location, marketing or either
        // optional term.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                privacyPolicyAgreed = viewModel.getPrivacyPolicyAgreed();
            }
            // Fetches the LiveData from the view model even when the 0x540 block did not, so slot
            // 6 is observed whenever the chain reaches privacy.
            updateLiveDataRegistration(6, privacyPolicyAgreed);
            agreedUpToPrivacy = ViewDataBinding.safeUnbox(privacyPolicyAgreed != null ? privacyPolicyAgreed.getValue() : privacyPolicyAgreedValue);
        } else {
            agreedUpToPrivacy = false;
        }
        long privacyDirty = dirtyFlags & 0x5faL;
        if (privacyDirty != 0L) {
            // Each step is combined with the result of the step before it; 0x4000 then lets the
            // next step read location.
            if (!termsOfServiceAgreed) {
                agreedUpToPrivacy = false;
            }
            if (privacyDirty != 0L) {
                if (agreedUpToPrivacy) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            agreedUpToPrivacy = false;
        }
        boolean agreedUpToLocation;
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                locationTermsAgreed = viewModel.getLocationTermsAgreed();
            }
            updateLiveDataRegistration(3, locationTermsAgreed);
            agreedUpToLocation = ViewDataBinding.safeUnbox(locationTermsAgreed != null ? locationTermsAgreed.getValue() : locationTermsAgreedValue);
        } else {
            agreedUpToLocation = false;
        }
        long locationDirty = dirtyFlags & 0x5faL;
        if (locationDirty != 0L) {
            if (!agreedUpToPrivacy) {
                agreedUpToLocation = false;
            }
            if (locationDirty != 0L) {
                if (agreedUpToLocation) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            agreedUpToLocation = false;
        }
        boolean agreedUpToMarketing;
        // Marketing is read through slot 1, separate from slot 2 used for thirdCheckBox, so this
        // step updates only the chain's own observer, and only when the chain gets this far.
        if ((0x1000L & dirtyFlags) != 0L) {
            LiveData<Boolean> marketingAgreed;
            if (viewModel != null) {
                marketingAgreed = viewModel.getMarketingAgreed();
            } else {
                marketingAgreed = null;
            }
            updateLiveDataRegistration(1, marketingAgreed);
            agreedUpToMarketing = ViewDataBinding.safeUnbox(marketingAgreed != null ? marketingAgreed.getValue() : null);
        } else {
            agreedUpToMarketing = false;
        }
        long marketingDirty = dirtyFlags & 0x5faL;
        if (marketingDirty != 0L) {
            if (!agreedUpToLocation) {
                agreedUpToMarketing = false;
            }
            if (marketingDirty != 0L) {
                if (agreedUpToMarketing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            agreedUpToMarketing = false;
        }
        if ((0x10000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                optionalTermOneAgreed = viewModel.getOptionalTermOneAgreed();
            }
            updateLiveDataRegistration(4, optionalTermOneAgreed);
            // Replaces the value from the 0x510 block with a fresh read of the same LiveData, and
            // that variable still sets fifthCheckBox below.
            optionalTermOneChecked = ViewDataBinding.safeUnbox(optionalTermOneAgreed != null ? optionalTermOneAgreed.getValue() : optionalTermOneAgreedValue);
        }
        long optionalOneDirty = dirtyFlags & 0x5faL;
        boolean agreedUpToOptionalOne;
        if (optionalOneDirty != 0L) {
            if (agreedUpToMarketing) {
                // Taken only when 0x10000 was set, so optionalTermOneChecked holds the fresh read
                // from just above.
                agreedUpToOptionalOne = optionalTermOneChecked;
            } else {
                agreedUpToOptionalOne = false;
            }
            if (optionalOneDirty != 0L) {
                if (agreedUpToOptionalOne) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            agreedUpToOptionalOne = false;
        }
        boolean optionalTermTwoForAll;
        if ((0x40000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                optionalTermTwoAgreed = viewModel.getOptionalTermTwoAgreed();
            }
            updateLiveDataRegistration(5, optionalTermTwoAgreed);
            optionalTermTwoForAll = ViewDataBinding.safeUnbox(optionalTermTwoAgreed != null ? optionalTermTwoAgreed.getValue() : optionalTermTwoAgreedValue);
        } else {
            optionalTermTwoForAll = false;
        }
        long allAgreedDirty = dirtyFlags & 0x5faL;
        // For example, with all six agreements true the steps set 0x100000, 0x4000, 0x1000,
        // 0x10000 and 0x40000 in turn, and allAgreed becomes true. If any one is false, allAgreed
        // is false.
        boolean allAgreed = allAgreedDirty != 0L ? agreedUpToOptionalOne ? optionalTermTwoForAll : false : false;
        // Listeners are installed only on a full rebind (0x400). The callbacks read mLoginViewModel
        // and loginTermsListener at click time, so the later setters need not reinstall them.
        if ((0x400L & dirtyFlags) != 0L) {
            this.titleText.setOnClickListener(mCallback4);
            this.secondText.setOnClickListener(mCallback5);
            this.firstText.setOnClickListener(mCallback6);
            this.thirdText.setOnClickListener(mCallback7);
            this.subtitleText.setOnClickListener(mCallback8);
            this.firstCheckBox.setOnClickListener(mCallback2);
            // The null argument adds no plain change listener; only the inverse listener reports
            // the new checked state.
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, termsCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, null, consentPrivacyCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.fourthCheckBox, null, promotionNightCheckedListener);
            this.fifthCheckBox.setOnClickListener(mCallback3);
            CompoundButtonBindingAdapter.setListeners(this.sixthCheckBox, null, promotionCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.seventhCheckBox, null, thirdProvideCheckedListener);
        }
        // This uses the same mask as the block that computed canProceed, so the button is touched
        // only when that value was read.
        if ((dirtyFlags & 0x501L) != 0L) {
            this.confirmButton.setClickable(canProceed);
            this.confirmButton.setEnabled(canProceed);
        }
        // Written whenever any chain input changed, including to false, so the first box is
        // unchecked as soon as one agreement is withdrawn.
        if (allAgreedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, allAgreed);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, locationTermsChecked);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, marketingChecked);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.fourthCheckBox, termsOfServiceChecked);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            // fifthCheckBox has no inverse listener, only the click callback, so this one-way
            // write is its only update from the model.
            CompoundButtonBindingAdapter.setChecked(this.fifthCheckBox, optionalTermOneChecked);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sixthCheckBox, privacyPolicyChecked);
        }
        if ((dirtyFlags & 0x520L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.seventhCheckBox, optionalTermTwoChecked);
        }
    }
    /**
     * The handler is stored for use at click time. Bit 0x200 lies outside every mask in
     * executeBindings, so the rebind this requests updates no view.
     */
    @Override
    public void setCategory(@androidx.annotation.Nullable ItemClickHandler TermsListener) {
        mCategory = TermsListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every value mask, so a new view model makes the next pass re-read its
     * LiveData and move the registered slots to them.
     */
    @Override
    public void setLoginViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel ViewModel) {
        mLoginViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * sourceId comes from the ClickCallback built in the constructor; ids outside 1 to 7 fall to
     * default and do nothing.
     */
    @Override
    public final void onClickAt(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // The first box passes its state as clicked to setAllTermsAgreed; what it shows
                // afterwards is decided by allAgreed in executeBindings.
                TermsAgreementViewModel viewModel = mLoginViewModel;
                if (viewModel != null) {
                    CompoundButton button = (CheckBox) view;
                    if (button != null) {
                        button.isChecked();
                        viewModel.setAllTermsAgreed(button.isChecked());
                    }
                }
                break;
            }
            case 2: {
                // Each text tap passes its matching TermsItem to the click handler; with no
                // handler set, the tap does nothing.
                ItemClickHandler category = mCategory;
                if (category != null) {
                    category.onClick(view, TermsItem.TermsOfService);
                }
                return;
            }
            case 3: {
                ItemClickHandler category = mCategory;
                if (category != null) {
                    category.onClick(view, TermsItem.ConsentPrivacy);
                }
                return;
            }
            case 4: {
                ItemClickHandler category = mCategory;
                if (category != null) {
                    category.onClick(view, TermsItem.PromotionMarketingOnNight);
                }
                return;
            }
            case 5: {
                // The fifth box is bound one way to optional term one, so its click writes back
                // through setOptionalTermOneAgreed instead of an inverse listener.
                TermsAgreementViewModel viewModel = mLoginViewModel;
                if (viewModel != null) {
                    CompoundButton button = (CheckBox) view;
                    if (button == null) {
                        break;
                    }
                    button.isChecked();
                    viewModel.setOptionalTermOneAgreed(button.isChecked());
                }
                return;
            }
            case 6: {
                ItemClickHandler category = mCategory;
                if (category != null) {
                    category.onClick(view, TermsItem.PromotionMarketing);
                }
                return;
            }
            case 7: {
                ItemClickHandler category = mCategory;
                if (category != null) {
                    category.onClick(view, TermsItem.ThirdProvide);
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * True while any stored bit from 0x1 to 0x400 is still set, that is until executeBindings
     * takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, the bit every mask includes, so the next pass recomputes all values
            // and installs the listeners.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 90 and 1 match the notifyPropertyChanged ids used by the two setters; any other id
        // returns false.
        if (90 == variableId) {
            setLoginViewModel((TermsAgreementViewModel) variable);
            return true;
        }
        if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
            return true;
        }
        return false;
    }
}
