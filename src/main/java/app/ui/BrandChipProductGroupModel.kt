package app.ui

import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * A group of brand chips under a header; the products of the selected chip are shown in a
 * carousel below the chips.
 */
interface BrandChipProductGroupModel {
    val header: HeaderElement?

    val brandChipList: List<BrandChipItem>?

    /**
     * Columns of the product carousel; null leaves the choice to the view.
     */
    val columnCount: Float?

    /**
     * Rows of the product carousel; none given by default.
     */
    val lineCount: Int?
        get() = null

    /**
     * Whole-number column count of the group; one column by default.
     */
    val columnCountValue: Int
        get() = 1
}
