/*
 * Supplies the recently viewed tab of the Epick upload picker. The shared base fragment does the
 * work, and this class only plugs in its Koin-injected view model, exposed as baseViewModel, and
 * the RECENT_PRODUCT section type. Instances come from create().
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.recent_viewed

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadBaseProductFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class EPickUploadRecentViewedProductFragment : EpickUploadBaseProductFragment() {
    private val viewModel: EPickUploadRecentViewedProductViewModel by viewModel()

    override val baseViewModel: EPickUploadRecentViewedProductViewModel
        get() = viewModel
    override val sectionType = EpickProductSectionType.RECENT_PRODUCT

    companion object {
        fun create(): EPickUploadRecentViewedProductFragment {
            return EPickUploadRecentViewedProductFragment()
        }
    }
}
