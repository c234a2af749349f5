/*
 * Holds a short-form image post for the detail screen. fromItem builds it from the domain item,
 * turning each tagged product into a ProductUIModel in order. withProducts returns an updated copy
 * after a bookmark change. The Action getters give the screen one fixed value per clickable
 * element.
 */
package com.dordedor.zigzag.presentation.ui.short_form

import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.domain.model.DDPShortFormProfile
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import app.analytics.ContentType

data class ShortFormDetailImageUIModel(
    override val id: String,
    override val title: String,
    override val thumbnailImageUrl: String,
    override val profile: DDPShortFormProfile?,
    override val productList: List<ProductUIModel>?,
    override val ubl: UxUbl? = null,
) : ShortFormItem {
    /**
     * Every instance reports the string form of ContentType.IMAGE, whatever the source item holds.
     */
    override val mediaType: String = ContentType.IMAGE.toString()

    override fun withProducts(
        identifiable: ProductIdentifiable,
        isEmpty: Boolean
    ): ShortFormItem {
        // A null productList stays null, so updateBookmarkedProducts runs only when a list exists.
        // copy keeps every other field unchanged.
        return copy(productList = productList?.let { updateBookmarkedProducts(it, identifiable, isEmpty) })
    }

    /**
     * Each getter returns the same singleton every time, so callers can compare the results with
     * == or match them in a when.
     */
    fun getProductAction(): Action = Action.Product
    fun getProfileAction(): Action = Action.Profile
    fun getShowMoreProductsAction(): Action = Action.ShowMoreProducts
    fun getToggleBookmarkAction(): Action = Action.ToggleGoodsBookmark

    /** The featured product: the first tagged one (the rest open from the show-more button). */
    val selectedProduct: ProductUIModel? get() = productList?.firstOrNull()

    /** How many tagged products follow the featured one (the "+N" on the card's more button); 0 when none. */
    val moreProductCount: Int get() = ((productList?.size ?: 0) - 1).coerceAtLeast(0)

    /**
     * Being sealed, a when over Action can be exhaustive across its four objects.
     */
    sealed class Action {
        data object Product : Action()
        data object Profile : Action()
        data object ShowMoreProducts : Action()
        data object ToggleGoodsBookmark : Action()
    }

    companion object {
        /**
         * A null mappingItemList gives a null productList, and an empty one gives an empty list.
         * Order is kept, so the first mapped item becomes selectedProduct.
         */
        fun fromItem(item: DDPShorFormItemV2): ShortFormDetailImageUIModel {
            return ShortFormDetailImageUIModel(
                id = item.id,
                title = item.title,
                thumbnailImageUrl = item.thumbnailImageUrl,
                profile = item.profile,
                productList = item.mappingItemList?.map { product ->
                    ProductUIModel.toProductUIModel(product)
                },
                ubl = item.ubl,
            )
        }
    }
}
