package ranking

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.domain.model.UxShopRankingCard
import com.pelribex.logger.ks_log.LogNavigation
import holder.RankingCardHolder

/**
 * The shop cards of the home brand ranking. Holders come from [searchRankingHolderFactory]; taps
 * on a card go to [itemClickListener]. [lifecycleOwner] and [navigation] are the screen's.
 */
class RankingCardAdapter(
    private val itemClickListener: ActionMediator,
    val lifecycleOwner: Lifecycle,
    val navigation: LogNavigation,
    private val searchRankingHolderFactory: (RecyclerView) -> RankingCardHolder,
) : ListAdapter<UxShopRankingCard, RankingCardHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingCardHolder =
        searchRankingHolderFactory(parent as RecyclerView)

    override fun onBindViewHolder(holder: RankingCardHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    /**
     * With [init] (a new category) the old cards are dropped first, so no card of the previous
     * category is diffed against the new list and every row binds afresh.
     */
    fun submitListWithInit(list: List<UxShopRankingCard>, init: Boolean) {
        if (init) {
            submitList(null)
        }
        submitList(list)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<UxShopRankingCard>() {
            override fun areItemsTheSame(oldItem: UxShopRankingCard, newItem: UxShopRankingCard) =
                oldItem.shopId == newItem.shopId && oldItem.position == newItem.position

            override fun areContentsTheSame(oldItem: UxShopRankingCard, newItem: UxShopRankingCard) =
                oldItem == newItem
        }
    }
}
