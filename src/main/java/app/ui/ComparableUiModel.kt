package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * One recommended store card: three product images, a price line and the store name button.
 * The list diffs cards with isSameItem and isSameContent.
 */
interface ComparableUiModel : ImpressionData {
    val storeName: TextElement

    val background: ColorFoundation?

    val productImage1: ImageFoundation?

    val productImage2: ImageFoundation?

    val productImage3: ImageFoundation?

    val price: TextElement

    fun isSameItem(other: ComparableUiModel): Boolean

    fun isSameContent(other: ComparableUiModel): Boolean

    /**
     * The impressions of the card's products (tracked per view holder); null when the card has none.
     */
    fun impressionData(): List<ImpressionData>? = null
}
