package com.dordedor.zigzag.presentation.ui.short_form

import app.analytics.ContentType
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.domain.model.DDPShortFormProfile
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable

data class ShortFormDetailVideoUIModel(
    override val id: String,
    override val title: String,
    override val thumbnailImageUrl: String,
    override val profile: DDPShortFormProfile?,
    override val productList: List<ProductUIModel>?,
    override val ubl: UxUbl? = null,
    val videoUrl: String?,
) : ShortFormItem {
    /**
     * Declared in the body rather than the constructor, so every instance reports video, copy()
     * cannot change it, and the data-class equals and hashCode ignore it.
     */
    override val mediaType: String = ContentType.VIDEO.toString()

    // Copies this model with the product list updated for the given product.
    override fun withProducts(identifiable: ProductIdentifiable, isBookmarked: Boolean): ShortFormItem =
        copy(productList = productList?.let { updateBookmarkedProducts(it, identifiable, isBookmarked) })

    /**
     * Each of these returns the same singleton, so handlers can match with == or an exhaustive
     * when over the sealed Action.
     */
    fun toggleSoundAction(): Action = Action.ToggleSound
    fun productAction(): Action = Action.Product
    fun profileAction(): Action = Action.Profile
    fun showMoreProductsAction(): Action = Action.ShowMoreProducts
    fun toggleGoodsBookmarkAction(): Action = Action.ToggleGoodsBookmark
    fun togglePlayingAction(): Action = Action.TogglePlaying

    /** The featured product: the first tagged one (the rest open from the show-more button). */
    fun getProductUi(): ProductUIModel? = productList?.firstOrNull()

    /** How many tagged products follow the featured one (the "+N" on the card's more button); 0 when none. */
    val moreProductCount: Int get() = ((productList?.size ?: 0) - 1).coerceAtLeast(0)

    sealed class Action {

        data object ToggleSound : Action()
        data object Product : Action()
        data object Profile : Action()
        data object ShowMoreProducts : Action()
        data object ToggleGoodsBookmark : Action()
        data object TogglePlaying : Action()
    }

    companion object {
        /**
         * A null mappingItemList stays a null productList rather than becoming empty, so callers
         * can tell "no mapping" from "no products".
         */
        fun fromItem(item: DDPShorFormItemV2): ShortFormDetailVideoUIModel {
            return ShortFormDetailVideoUIModel(
                id = item.id,
                title = item.title,
                thumbnailImageUrl = item.thumbnailImageUrl,
                profile = item.profile,
                videoUrl = item.videoUrl,
                ubl = item.ubl,
                productList = item.mappingItemList?.map {
                    ProductUIModel.toProductUIModel(it)
                },
            )
        }
    }
}

/**
 * [products] with the like (saved) state of the one matching [identifiable] set to [isBookmarked];
 * the others are returned unchanged.
 */
internal fun updateBookmarkedProducts(
    products: List<ProductUIModel>,
    identifiable: ProductIdentifiable,
    isBookmarked: Boolean,
): List<ProductUIModel> = products.map { model ->
    if (model.product.isSameId(identifiable)) {
        model.copy(productCard = model.productCard?.let { it.copy(like = it.like?.copy(selected = isBookmarked)) })
    } else {
        model
    }
}
