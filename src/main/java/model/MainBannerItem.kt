package model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * One page of the home main banner: its image, up to three texts drawn over it, and what its
 * impression logs (for the banner itself and for the items it shows).
 */
interface MainBannerItem {
    val image: ImageFoundation
    val title: TextElement?
    val secondTitle: TextElement?
    val subtitle: TextElement?
    val viewTrackingData: ImpressionData?
    val viewTrackingDataList: List<ImpressionData>?
}
