/*
 * Exposes a PDP text-with-image component to its layout as two LiveData streams derived from
 * componentLiveData: one for the prefix image and one for the text.
 */
package pdp.textimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPCommonTextWithImage
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class PdpTextWithImageComponent(
    parameters: PDPComponentViewModel.Parameters,
    component: PDPCommonTextWithImage?
) : PDPComponentViewModel<PDPCommonTextWithImage>(parameters, component) {

    override val layoutRes: Int
        get() = R.layout.view_pdp_component_text_with_image

    /**
     * map re-emits every time the component changes and computes only while it is observed.
     */
    val prefixImage: LiveData<ImageFoundation?> =
        componentLiveData.map { it.prefixImage }
    
    val text: LiveData<TextElement?> =
        componentLiveData.map { it.text }
}
