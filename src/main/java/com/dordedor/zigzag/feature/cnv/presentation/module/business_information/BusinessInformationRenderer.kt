package com.dordedor.zigzag.feature.cnv.presentation.module.business_information

import android.content.Context
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAppDefinedModule
import itemcard.ItemCardView
import app.cnv.renderer.TypedCnvModuleRenderer

@CnvAppDefinedModule
internal class BusinessInformationRenderer : TypedCnvModuleRenderer<ItemCardView, BusinessInformationViewModel>() {
    private class ClickListener(private val viewModel: BusinessInformationViewModel) : ItemCardView.ItemCardListener {
        override fun onEscrowServiceClick() {
            viewModel.openEscrowService()
        }

        override fun onPaymentGuaranteeClick() {
            viewModel.openPaymentGuarantee()
        }

        override fun onTermsOfServiceClick() {
            viewModel.openTermsOfService()
        }

        override fun onPrivacyPolicyClick() {
            viewModel.openPrivacyPolicy()
        }

        override fun onBusinessInformationClick() {
            viewModel.openBusinessInformation()
        }
    }

    override fun createView(context: Context): ItemCardView = ItemCardView(context)

    /**
     * A new listener is set on every bind, so a reused view always sends taps to the view model it
     * currently shows.
     */
    override fun onBind(view: ItemCardView, viewModel: BusinessInformationViewModel) {
        view.apply {
            clickListener = ClickListener(viewModel)
            // The view model itself is the card's item, through CodeAndDisplayName.
            item = viewModel
        }
    }
}
