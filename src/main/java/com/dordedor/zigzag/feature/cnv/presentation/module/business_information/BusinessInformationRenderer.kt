/*
 * Shows the business information module as an ItemCardView with five tap slots. onBind wires a
 * listener around the bound view model, then hands that same view model to setItem as the card's
 * data.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.business_information

import android.content.Context
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAppDefinedModule
import itemcard.ItemCardView
import app.cnv.renderer.TypedCnvModuleRenderer

@CnvAppDefinedModule
internal class BusinessInformationRenderer : TypedCnvModuleRenderer<ItemCardView, BusinessInformationViewModel>() {
    /**
     * Slots map first to escrow, second to payment guarantee, third to terms of service, fourth to
     * privacy policy and fifth to business information.
     */
    private class ClickListener(private val viewModel: BusinessInformationViewModel) : ItemCardView.ItemCardListener {
        override fun onFirst() {
            viewModel.openEscrowService()
        }

        override fun onSecond() {
            viewModel.openPaymentGuarantee()
        }

        override fun onThird() {
            viewModel.openTermsOfService()
        }

        override fun onFourth() {
            viewModel.openPrivacyPolicy()
        }

        override fun onFifth() {
            viewModel.openBusinessInformation()
        }
    }

    override fun createView(context: Context): ItemCardView = ItemCardView(context)

    override fun onBind(view: ItemCardView, viewModel: BusinessInformationViewModel) {
        view.apply {
            clickListener = ClickListener(viewModel)
            setItem(viewModel)
        }
    }
}
