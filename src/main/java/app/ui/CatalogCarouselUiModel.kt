/*
 * Builds carousel UI models from two domain shapes, a recommended-product payload and a basic
 * catalog carousel. Both builders are extension functions in the companion, so callers bring them
 * into scope with the companion, for example with(DDPCatalogCarouselUIModel). Each builder maps
 * every category entry through DDPCategoryCarouselUIModel.create and every product through
 * CarouselIconItem.fromProductCard. It passes the section index plus each entry's own index, and
 * it threads the three tap callbacks through unchanged. The chosen column count is stored on the
 * model and also handed to every product item.
 */
package app.ui

import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPZigzinRecommendProduct
import com.dordedor.zigzag.extension.ddpButtonToButtonElement
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel

/**
 * Every property overrides CatalogCarouselModel, so consumers can read a built section through
 * that interface alone.
 */
data class DDPCatalogCarouselUIModel(
    override val header: HeaderElement?,
    override val button: ButtonElement?,
    override val category: List<SelectableNamedItem>?,
    override val columnCount: Float?,
    override val itemList: List<ProductCarouselItem>,
    override val groupId: String,
) : CatalogCarouselModel {
    companion object {

        /**
         * Unlike fromBasic, this builder sets the button to null, treats the category list as
         * non-null, and uses defaultColumnCount as the column count.
         */
        fun DDPZigzinRecommendProduct.fromRecommendProduct(
            sectionIndex: Int,
            defaultColumnCount: Float,
            groupId: String,
            categoryTapped: (DDPCategoryCarouselUIModel) -> Unit,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit
        ): DDPCatalogCarouselUIModel {
            // An empty category list also yields true, because none is true when there are no
            // elements; with three entries that are all unselected, every create call gets
            // applySelected = true.
            val isAllUnselected = category.none { it.selected }

            return DDPCatalogCarouselUIModel(
                header = header?.ddpHeaderToHeaderElement(),
                button = null,
                category = category.mapIndexed { index, category ->
                    with(DDPCategoryCarouselUIModel) {
                        // itemIdx is the entry's position in the category list, and componentIdx
                        // is the carousel's own section index.
                        category.create(
                            applySelected = isAllUnselected,
                            itemIdx = index,
                            componentIdx = sectionIndex,
                            categoryTapped = categoryTapped
                        )
                    }
                },
                columnCount = defaultColumnCount,
                itemList = itemList.mapIndexed { index, item ->
                    CarouselIconItem.fromProductCard(
                        item = item,
                        idx = index,
                        parentSectionIdx = sectionIndex,
                        columnCount = defaultColumnCount,
                        onCardTapped = cardTapped,
                        onWishListTapped = saveTapped
                    )
                },
                groupId = groupId
            )
        }

        /**
         * Unlike fromRecommendProduct, this builder maps the button, allows a null category list,
         * and lets the item supply its own column count.
         */
        fun DDPCatalogCarouselBasic.fromBasic(
            sectionIndex: Int,
            defaultColumnCount: Float,
            groupId: String,
            categoryTapped: (DDPCategoryCarouselUIModel) -> Unit,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): DDPCatalogCarouselUIModel {
            // A null category list gives false, while an empty list gives true.
            val isAllUnselected = category?.none { it.selected } ?: false
            // The item's own value wins over the default. For example, item.columnCount 2.5 with a
            // default of 3 gives 2.5, both on the model and on each product item.
            val columnSize = item.columnCount ?: defaultColumnCount

            return DDPCatalogCarouselUIModel(
                header = header?.ddpHeaderItemToHeaderElement(),
                button = button?.ddpButtonToButtonElement(),
                category = category?.mapIndexed { index, category ->
                    with(DDPCategoryCarouselUIModel) {
                        category.create(
                            applySelected = isAllUnselected,
                            itemIdx = index,
                            componentIdx = sectionIndex,
                            categoryTapped = categoryTapped
                        )
                    }
                },
                columnCount = columnSize,
                itemList = item.itemList.mapIndexed { index, item ->
                     CarouselIconItem.fromProductCard(
                         item = item,
                         idx = index,
                         parentSectionIdx = sectionIndex,
                         columnCount = columnSize,
                         onCardTapped = cardTapped,
                         onWishListTapped = saveTapped
                     )
                },
                groupId = groupId
            )
        }
    }
}
