/*
 * Backs the business information card: it feeds the contact email and phone to the card through
 * CodeAndDisplayName, and each open method dispatches a RequestShowBusinessInformation carrying a
 * different AgreementType through the inherited actionDispatcher.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.business_information

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAppDefinedModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBusinessInformationModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import app.cnv.request.AgreementType
import app.cnv.request.RequestShowBusinessInformation
import ui.CodeAndDisplayName

@CnvAppDefinedModule
internal class BusinessInformationViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvBusinessInformationModuleBody>,
    private val contactTel: String,
    private val contactEmail: String
) : BaseComponentViewModel<CnvBusinessInformationModuleBody>(parameters, model), CodeAndDisplayName {
    /**
     * code yields the email and displayName the phone, so a view reading the CodeAndDisplayName
     * pair gets the email as the code and the phone as the display name.
     */
    override val code: String
        get() = contactEmail

    override val displayName: String
        get() = contactTel

    /**
     * The five open methods differ only in the AgreementType they put in the request.
     */
    fun openBusinessInformation() {
        actionDispatcher.dispatch(RequestShowBusinessInformation(AgreementType.BUSINESS_INFORMATION))
    }

    fun openEscrowService() {
        actionDispatcher.dispatch(RequestShowBusinessInformation(AgreementType.ESCROW_SERVICE))
    }

    fun openPaymentGuarantee() {
        actionDispatcher.dispatch(RequestShowBusinessInformation(AgreementType.PAYMENT_GUARANTEE))
    }

    fun openPrivacyPolicy() {
        actionDispatcher.dispatch(RequestShowBusinessInformation(AgreementType.PRIVACY_POLICY))
    }

    fun openTermsOfService() {
        actionDispatcher.dispatch(RequestShowBusinessInformation(AgreementType.TERMS_OF_SERVICE))
    }
}
