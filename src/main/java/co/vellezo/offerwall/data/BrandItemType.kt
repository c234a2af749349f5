/*
 * Models each row a brand offer list can show as a sealed type, where every case carries its own
 * data and a fixed ViewType whose integer identifies that kind of row.
 */
package co.vellezo.offerwall.data

sealed class BrandItemType(val viewType: ViewType) {
    data class BrandBanner(val brandBannerEntity: BrandBannerEntity) : BrandItemType(ViewType.BrandBanner)
    data object Empty : BrandItemType(ViewType.Empty)
    data object Footer : BrandItemType(ViewType.Footer)
    data class ListType(val ad: Ad) : BrandItemType(ViewType.ListType)
    data class FeedType(val ad: Ad) : BrandItemType(ViewType.FeedType)
    data class BrandList(val ad: Ad) : BrandItemType(ViewType.BrandList)
    data class Toolbox(val selectedSortType: Ad.SortType, val rewards: Int) : BrandItemType(ViewType.Toolbox)

    /**
     * The integers run 0 to 6 with no repeats, so each case maps to exactly one number.
     */
    enum class ViewType(val type: Int) { BrandBanner(0), Toolbox(1), FeedType(2), ListType(3), BrandList(4), Footer(5), Empty(6), }
}
