package app.ui

/**
 * A brand chip with the products shown while it is selected; a brand chip product group holds a
 * list of these.
 */
interface BrandChipItem {
    val brandChip: BrandChip
    val productList: List<CnvCarouselItem>
}
