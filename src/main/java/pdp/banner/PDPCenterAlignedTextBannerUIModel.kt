/*
 * Display data for the centered banner: the background color may be null, but the text may not.
 */
package pdp.banner

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PDPCenterAlignedTextBannerUIModel(
    val backgroundColor: ColorFoundation?,
    val text: TextElement,
)
