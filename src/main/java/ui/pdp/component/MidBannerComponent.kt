/*
 * A PDP component that shows a mid-banner ad. The given banner becomes the component, and each
 * value of componentLiveData is mapped through mapLiveDataAsync in scope to an XMidBannerUiModel
 * for the mid-banner layout.
 */
package ui.pdp.component

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.extension.mapLiveDataAsync
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class MidBannerComponent(
    parameters: PDPComponentViewModel.Parameters,
    banner: UxAdDisplayXMidBanner?,
    private val uxItemModelMapper: UxItemModelMapper,
) : PDPComponentViewModel<UxAdDisplayXMidBanner>(
    parameters = parameters,
    component = banner,
) {

    override val layoutRes: Int = R.layout.view_pdp_component_ad_display_x_mid_banner

    /**
     * When the mapper returns any other type, the state becomes null instead of failing.
     */
    val bannerState: LiveData<XMidBannerUiModel?> =
        componentLiveData.mapLiveDataAsync(scope) { uxItemModelMapper.mapItem(it) as? XMidBannerUiModel }
}
