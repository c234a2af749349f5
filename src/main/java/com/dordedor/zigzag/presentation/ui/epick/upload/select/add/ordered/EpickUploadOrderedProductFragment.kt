/*
 * Supplies the paid-product tab of the Epick upload picker by reusing the shared base product
 * fragment with its own view model and the PAID_PRODUCT section type; instances come from
 * create().
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.ordered

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadBaseProductFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class EpickUploadOrderedProductFragment : EpickUploadBaseProductFragment() {
    private val viewModel: EpickUploadOrderedProductViewModel by viewModel()

    /**
     * baseViewModel returns the same Koin-resolved instance as viewModel, so the base fragment and
     * this class share one view model.
     */
    override val baseViewModel: EpickUploadOrderedProductViewModel
        get() = viewModel
    override val sectionType = EpickProductSectionType.PAID_PRODUCT

    companion object {
        fun create(): EpickUploadOrderedProductFragment {
            return EpickUploadOrderedProductFragment()
        }
    }
}
