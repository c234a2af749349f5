/*
 * Exposes the title, subtitle and ad text of a recommended-product header as separate live data,
 * each derived from the component's live data.
 */
package pdp.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPRecommendProductHeader
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class RecommendProductHeaderComponent(
    parameters: PDPComponentViewModel.Parameters,
    header: PDPRecommendProductHeader?,
) : PDPComponentViewModel<PDPRecommendProductHeader>(parameters, header) {
    override val layoutRes: Int = R.layout.view_pdp_component_recommend_product_header

    /**
     * Each extractor is a plain field read used as a method reference. The mapped live data then
     * re-emits that field whenever componentLiveData emits while it is observed.
     */
    companion object {
        private fun extractAdText(it: PDPRecommendProductHeader) = it.adText
        private fun extractSubTitle(it: PDPRecommendProductHeader) = it.subTitle
        private fun extractItemTitle(it: PDPRecommendProductHeader) = it.itemTitle
    }

    private val itemTitle = componentLiveData.map(::extractItemTitle)
    private val subTitle = componentLiveData.map(::extractSubTitle)
    private val adText = componentLiveData.map(::extractAdText)

    /**
     * The getters hand out the mapped values as read-only LiveData. Ad text and subtitle may be
     * null, while the item title's type is non-null.
     */
    val adTextLiveData: LiveData<TextElement?> get() = adText
    val subTitleLiveData: LiveData<TextElement?> get() = subTitle
    val itemTitleLiveData: LiveData<TextElement> get() = itemTitle
}
