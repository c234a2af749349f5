package ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.model.ProductCard2

/**
 * An item of a selectable carousel (e.g. the CnV short-form module): a thumbnail with an optional
 * label and product card, one of which is the selected item.
 */
interface SelectableItem {
    fun getThumbnail(): ImageFoundation

    fun getLabel(): String?

    fun isSelected(): Boolean

    fun getProductCard(): ProductCard2?

    fun isSameItem(other: SelectableItem): Boolean

    fun getImpressionData(): ImpressionData
}
