/*
 * A component view model for a centered text banner. It names its layout and turns each value of
 * the parent's componentLiveData into a UI model holding only the background color and text.
 */
package pdp.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPCenterAlignedTextBanner
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class CenterAlignedTextBanner(
    parameters: PDPComponentViewModel.Parameters,
    banner: PDPCenterAlignedTextBanner?,
) : PDPComponentViewModel<PDPCenterAlignedTextBanner>(parameters, banner) {

    override val layoutRes = R.layout.view_pdp_component_center_aligned_text_banner

    /**
     * This is recomputed for each value the source emits while uiModel has an active observer.
     */
    val uiModel: LiveData<PDPCenterAlignedTextBannerUIModel> = componentLiveData.map {
        PDPCenterAlignedTextBannerUIModel(
            backgroundColor = it.backgroundColor,
            text = it.text
        )
    }
}
