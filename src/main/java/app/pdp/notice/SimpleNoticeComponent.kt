/*
 * Exposes a PDPSimpleNotice to its layout as three LiveData streams mapped from the base view
 * model's componentLiveData: the icon image, the text element, and that text's normal colour hex.
 */
package app.pdp.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPSimpleNotice
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class SimpleNoticeComponent(
    parameters: PDPComponentViewModel.Parameters,
    notice: PDPSimpleNotice?
) : PDPComponentViewModel<PDPSimpleNotice>(parameters, notice) {

    override val layoutRes: Int = R.layout.view_pdp_component_simple_notice

    val iconImage: LiveData<ImageFoundation?> = componentLiveData.map {
        it.iconImage
    }
    val text: LiveData<TextElement> = componentLiveData.map {
        it.text
    }

    /**
     * This is chained off text rather than componentLiveData, so it re-emits whenever text does.
     * It yields null when the text has no color or no hex.
     */
    val colorHex: LiveData<String?> = text.map {
        it.color?.hex?.normal
    }
}
