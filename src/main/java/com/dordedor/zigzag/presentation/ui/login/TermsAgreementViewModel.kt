/*
 * Holds the checkbox state of a terms agreement screen as LiveData: three required flags and three
 * optional ones, all starting false. `canProceed` is a mediator fed only by the required flags, so
 * it turns true only when all three are true. The optional flags never affect it. They are read
 * out as `TermsAgreementState` or `OptionalTermsAgreementState` when the flow moves on. The
 * mediator's sources deliver values only while `canProceed` has an active observer, so its value
 * stays unset until something observes it.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.ui.login.model.OptionalTermsAgreementState

@StabilityInferred(parameters = 0)
class TermsAgreementViewModel : DisposableViewModel() {

    companion object {

        /**
         * Each helper recomputes from all three flags rather than from the value that fired, so
         * the result does not depend on which source changed.
         */
        private fun refreshCanProceedFromTermOfService(viewModel: TermsAgreementViewModel, agreed: Boolean) {
            viewModel.canProceed.value = viewModel.areRequiredTermsAgreed()
        }

        private fun refreshCanProceedFromPrivacyPolicy(viewModel: TermsAgreementViewModel, agreed: Boolean) {
            viewModel.canProceed.value = viewModel.areRequiredTermsAgreed()
        }

        private fun refreshCanProceedFromLocationTerms(viewModel: TermsAgreementViewModel, agreed: Boolean) {
            viewModel.canProceed.value = viewModel.areRequiredTermsAgreed()
        }
    }

    val termsOfServiceAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    val privacyPolicyAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    val locationTermsAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The optional flags are not mediator sources, so toggling them never changes `canProceed`.
     */
    val marketingAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    val optionalTermOneAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    val optionalTermTwoAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    // Recomputed whenever one of the three required agreements changes.
    val canProceed: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // On activation each source emits its current value, so `canProceed` gets its first value
        // (false at start) as soon as it is observed.
        canProceed.addSource(termsOfServiceAgreed) { agreed ->
            refreshCanProceedFromTermOfService(this, agreed)
        }
        canProceed.addSource(privacyPolicyAgreed) { agreed ->
            refreshCanProceedFromPrivacyPolicy(this, agreed)
        }
        canProceed.addSource(locationTermsAgreed) { agreed ->
            refreshCanProceedFromLocationTerms(this, agreed)
        }
    }

    private fun areRequiredTermsAgreed(): Boolean {
        // `== true` counts a null flag as not agreed; for example, true, true and null gives
        // false.
        return termsOfServiceAgreed.value == true &&
            privacyPolicyAgreed.value == true &&
            locationTermsAgreed.value == true
    }

    fun getTermsAgreementState(): TermsAgreementState {
        // Constructor order is optional term one, marketing, optional term two, with null read as
        // false.
        return TermsAgreementState(
            optionalTermOneAgreed.value ?: false,
            marketingAgreed.value ?: false,
            optionalTermTwoAgreed.value ?: false,
        )
    }

    /**
     * The optional agreements as the global signup screens pass them on: the first optional term
     * is the e-mail/SMS reception, marketing the reception at night.
     */
    val optionalTermsAgreementState: OptionalTermsAgreementState
        get() = OptionalTermsAgreementState(
            isSmsReceptionAgreed = optionalTermOneAgreed.value ?: false,
            isSmsReceptionAgreedOnNight = marketingAgreed.value ?: false,
            isEmailReceptionAgreed = optionalTermOneAgreed.value ?: false,
        )

    fun setOptionalTermOneAgreed(agreed: Boolean) {
        // Only the first optional term has a dedicated setter, and it leaves `canProceed`
        // unchanged.
        optionalTermOneAgreed.value = agreed
    }

    fun setAllTermsAgreed(agreed: Boolean) {
        // While `canProceed` is observed, each required assignment triggers a recompute. Going
        // from all false to true yields false, false, then true after the third line.
        termsOfServiceAgreed.value = agreed
        privacyPolicyAgreed.value = agreed
        locationTermsAgreed.value = agreed
        marketingAgreed.value = agreed
        optionalTermOneAgreed.value = agreed
        optionalTermTwoAgreed.value = agreed
    }
}
