/*
 * Tells RecyclerView's DiffUtil how to match brand-list rows across two list snapshots and whether
 * a matched row needs rebinding. areItemsTheSame decides identity per row kind, then
 * areContentsTheSame compares the visible fields of matched rows. The three ad-based kinds share
 * one private field comparison, and rows of different kinds never match.
 */
package co.vellezo.offerwall.ui.base.brandlist

import androidx.recyclerview.widget.DiffUtil
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BrandItemType

internal object BrandListDiffCallback : DiffUtil.ItemCallback<BrandItemType>() {

    /**
     * Only these nine fields count, so a change in any other Ad field does not cause a rebind.
     */
    private fun isAdContentSame(oldAd: Ad, newAd: Ad): Boolean {
        return oldAd.id == newAd.id &&
            oldAd.adStatus == newAd.adStatus &&
            oldAd.viewUrl == newAd.viewUrl &&
            oldAd.reward == newAd.reward &&
            oldAd.priority == newAd.priority &&
            oldAd.viewItemsInfo == newAd.viewItemsInfo &&
            oldAd.completed == newAd.completed &&
            oldAd.showStatus == newAd.showStatus &&
            oldAd.callToActionEnabled == newAd.callToActionEnabled
    }

    override fun areItemsTheSame(oldItem: BrandItemType, newItem: BrandItemType): Boolean {
        return when {
            // A banner is identified by title plus main image, so changing either makes DiffUtil
            // treat it as a removed row and a new one.
            oldItem is BrandItemType.BrandBanner && newItem is BrandItemType.BrandBanner ->
                oldItem.brandBannerEntity.title == newItem.brandBannerEntity.title &&
                    oldItem.brandBannerEntity.mainImage == newItem.brandBannerEntity.mainImage

            // Identity and content both compare rewards, so a rewards change never yields an
            // in-place update; it becomes a removal plus an insertion.
            oldItem is BrandItemType.Toolbox && newItem is BrandItemType.Toolbox ->
                oldItem.rewards == newItem.rewards

            // Ad rows match on ad id alone. For example, ad 42 with a new reward is the same item,
            // and areContentsTheSame then reports it as changed.
            oldItem is BrandItemType.FeedType && newItem is BrandItemType.FeedType ->
                oldItem.ad.id == newItem.ad.id

            oldItem is BrandItemType.ListType && newItem is BrandItemType.ListType ->
                oldItem.ad.id == newItem.ad.id

            oldItem is BrandItemType.BrandList && newItem is BrandItemType.BrandList ->
                oldItem.ad.id == newItem.ad.id

            // Any two footers, and any two empty rows, count as the same item and, below, as
            // unchanged.
            oldItem is BrandItemType.Footer && newItem is BrandItemType.Footer -> true

            oldItem is BrandItemType.Empty && newItem is BrandItemType.Empty -> true

            else -> false
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. The banner check adds icon
     * image and description to the identity fields.
     */
    override fun areContentsTheSame(oldItem: BrandItemType, newItem: BrandItemType): Boolean {
        return when {
            oldItem is BrandItemType.BrandBanner && newItem is BrandItemType.BrandBanner ->
                oldItem.brandBannerEntity.title == newItem.brandBannerEntity.title &&
                    oldItem.brandBannerEntity.mainImage == newItem.brandBannerEntity.mainImage &&
                    oldItem.brandBannerEntity.iconImage == newItem.brandBannerEntity.iconImage &&
                    oldItem.brandBannerEntity.description == newItem.brandBannerEntity.description

            oldItem is BrandItemType.Toolbox && newItem is BrandItemType.Toolbox ->
                oldItem.rewards == newItem.rewards

            oldItem is BrandItemType.FeedType && newItem is BrandItemType.FeedType ->
                isAdContentSame(oldItem.ad, newItem.ad)

            oldItem is BrandItemType.ListType && newItem is BrandItemType.ListType ->
                isAdContentSame(oldItem.ad, newItem.ad)

            oldItem is BrandItemType.BrandList && newItem is BrandItemType.BrandList ->
                isAdContentSame(oldItem.ad, newItem.ad)

            oldItem is BrandItemType.Footer && newItem is BrandItemType.Footer -> true

            oldItem is BrandItemType.Empty && newItem is BrandItemType.Empty -> true

            else -> false
        }
    }
}
