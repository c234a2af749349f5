package co.vellezo.offerwall.ui.base.brandlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BrandBannerEntity
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.data.BrandItemType.ViewType
import co.vellezo.offerwall.utils.ImageLoader2
import co.vellezo.offerwall.utils.setItemViewOnClickListener
import kotlinx.coroutines.CoroutineScope

/**
 * The brand list's rows: the brand banner, the toolbox (reward sum and sort), the ads as feed or
 * list rows, and a footer or an empty row. Row types follow BrandItemType.viewType.
 *
 * @param scope runs the ad rows' countdowns; with null no countdown is shown
 * @param onAdClick called with the ad of a tapped ad row
 * @param onSortTypeChange called with the sort type picked in the toolbox
 * @param onScrollTopClick called when the footer's button is tapped
 */
internal class BrandListAdapter(
    private val scope: CoroutineScope?,
    private val onAdClick: (Ad) -> Unit,
    private val onSortTypeChange: (Ad.SortType) -> Unit,
    private val onScrollTopClick: () -> Unit
) : ListAdapter<BrandItemType, RecyclerView.ViewHolder>(BrandListDiffCallback) {

    /**
     * The item at [position], or null when the position is outside the list.
     */
    fun getBrandItem(position: Int): BrandItemType? = currentList.getOrNull(position)

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.BrandBanner.type ->
                BrandBannerViewHolder(inflater.inflate(R.layout.ofw_brand_banner_item, parent, false))
            ViewType.Toolbox.type ->
                ToolboxViewHolder(inflater.inflate(R.layout.ofw_brand_toolbox_item, parent, false), onSortTypeChange)
            ViewType.FeedType.type ->
                FeedListViewHolder(inflater.inflate(R.layout.ofw_brand_feed_item, parent, false), scope)
                    .also { attachAdClickListener(it) }
            ViewType.ListType.type, ViewType.BrandList.type ->
                BrandListViewHolder(inflater.inflate(R.layout.ofw_brand_list_item, parent, false), scope)
                    .also { attachAdClickListener(it) }
            ViewType.Footer.type ->
                ActionButtonViewHolder(inflater.inflate(R.layout.ofw_brand_footer_item, parent, false), onScrollTopClick)
                    .also { it.bindClickListener() }
            ViewType.Empty.type ->
                BrandListPlainViewHolder(inflater.inflate(R.layout.ofw_brand_empty_item, parent, false))
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are created per view type, so each holder matches the item kind at its position.
        when (val item = getItem(position)) {
            is BrandItemType.BrandBanner -> (holder as BrandBannerViewHolder).bind(item.brandBannerEntity)
            is BrandItemType.Toolbox -> (holder as ToolboxViewHolder).bind(item)
            is BrandItemType.FeedType -> (holder as FeedListViewHolder).bind(item.ad)
            is BrandItemType.ListType -> (holder as BrandListViewHolder).bind(item.ad)
            is BrandItemType.BrandList -> (holder as BrandListViewHolder).bind(item.ad)
            BrandItemType.Footer, BrandItemType.Empty -> {}
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Recycled rows stop their countdown, so a row off screen no longer updates its text.
        when (holder) {
            is FeedListViewHolder -> holder.cancelUpdater()
            is BrandListViewHolder -> holder.cancelJob()
        }
    }

    private fun attachAdClickListener(holder: RecyclerView.ViewHolder) {
        holder.setItemViewOnClickListener { position ->
            when (val item = getBrandItem(position)) {
                is BrandItemType.FeedType -> onAdClick(item.ad)
                is BrandItemType.ListType -> onAdClick(item.ad)
                is BrandItemType.BrandList -> onAdClick(item.ad)
                else -> {}
            }
        }
    }

    /**
     * The brand banner on top of the list: main image, brand icon, title and description.
     */
    private class BrandBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mainImage: ImageView = view.findViewById(R.id.brand_banner_main_image)
        private val iconImage: ImageView = view.findViewById(R.id.brand_banner_icon)
        private val titleText: TextView = view.findViewById(R.id.brand_banner_title)
        private val descriptionText: TextView = view.findViewById(R.id.brand_banner_description)

        fun bind(entity: BrandBannerEntity) {
            ImageLoader2.loadImage(entity.mainImage, mainImage)
            ImageLoader2.loadImage(entity.iconImage, iconImage)
            titleText.text = entity.title
            descriptionText.text = entity.description
        }
    }
}
