/*
 * Binds one shop ranking card into views looked up once per holder; each bind sets every text,
 * visibility, image and click listener again, so a recycled holder keeps nothing of its last card.
 * The goods row is rebuilt from the card's component list on every bind, and all taps go to the
 * one ActionMediator as BrandRankingItem values that name the part tapped.
 */
package holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.UxShopRankingCard
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.BrandRankingItem

/**
 * One shop card of the home brand ranking: the rank, the shop's image and name with its bookmark
 * button, the shop's goods in a row, and the card's action button. Taps go to the click listener
 * as [BrandRankingItem]s.
 */
class RankingCardHolder(
    context: Context,
    parent: RecyclerView,
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.ranking_card_item, parent, false)) {

    private val tvRanking: TextView = itemView.findViewById(R.id.tvRanking)
    private val ivShopImage: ImageView = itemView.findViewById(R.id.ivShopImage)
    private val tvShopName: TextView = itemView.findViewById(R.id.tvShopName)
    private val ivBookmark: ImageView = itemView.findViewById(R.id.ivBookmark)
    private val llGoods: LinearLayout = itemView.findViewById(R.id.llGoods)
    private val tvActionButton: TextView = itemView.findViewById(R.id.tvActionButton)

    fun bind(card: UxShopRankingCard, listener: ActionMediator) {
        // The card carries no main domain; the shop is identified by its id.
        val shop = BrandRankingItem.Brand.Shop(ShopIdentifier(card.shopId, ""))

        // A null ranking hides the rank and also clears its text, so no old number stays behind in
        // the hidden view.
        tvRanking.isVisible = card.ranking != null
        tvRanking.text = card.ranking?.toString().orEmpty()
        BindingAdapterFunctions.setImageUrl(ivShopImage, card.shopTypicalImageUrl)
        tvShopName.text = card.shopName
        itemView.findViewById<View>(R.id.llShopHeader).setOnClickListener { listener.onClick(it, shop) }

        ivBookmark.isSelected = card.isSavedShop
        // The bookmark item carries the saved state as it was at bind time; the view's selected
        // state is not flipped here, so it only changes when the card is bound again.
        ivBookmark.setOnClickListener {
            listener.onClick(it, BrandRankingItem.Brand.Bookmark(shop.shopId, card.isSavedShop))
        }

        // Goods views of the previous card are dropped first; without this a recycled holder would
        // keep adding rows after the old ones.
        llGoods.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        // index is the goods card's position in componentList and goes out with the tap, e.g. the
        // third goods card gives index 2.
        card.componentList.forEachIndexed { index, goodsCard ->
            val goodsView = inflater.inflate(R.layout.ranking_card_goods_item, llGoods, false)
            BindingAdapterFunctions.setImageUrl(goodsView.findViewById(R.id.ivGoodsImage), goodsCard.goods.image)
            goodsView.findViewById<TextView>(R.id.tvGoodsName).text = goodsCard.goods.name
            goodsView.findViewById<TextView>(R.id.tvGoodsPrice).text = goodsCard.goods.formattedFinalPrice.orEmpty()
            goodsView.setOnClickListener {
                listener.onClick(it, BrandRankingItem.Goods(BrandRankingItem.Goods.Card(goodsCard), index))
            }
            llGoods.addView(goodsView)
        }

        val button = card.actionButton
        tvActionButton.isVisible = button != null
        tvActionButton.text = button?.text.orEmpty()
        // The action button leads to the same shop item as the header.
        tvActionButton.setOnClickListener { listener.onClick(it, shop) }
    }
}
