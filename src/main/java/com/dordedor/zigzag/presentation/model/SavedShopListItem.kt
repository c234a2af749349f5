/*
 * Defines the row models of a saved-shop list, and each row passes a fixed layout resource to the
 * sealed base. A header row holds sort and edit-mode state. Shop rows carry shop data plus logging
 * fields, a group row holds an expandable list of shop cards, and two footer rows stand for the
 * loading and error states. Tap actions are objects or data classes built from a row, so a handler
 * receives the row or its values.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.data.response.model.HasStoryResponse
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopMarker
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject

sealed class SavedShopListItem(@get:LayoutRes override val layoutRes: Int) : ReviewListItem2 {

    data class SavedShopHeaderUiModel(
        var label: String,
        var selectedSortItem: String,
        var isEditMode: Boolean = false,
        val editTapped: Action.EditTap = Action.EditTap,
        val sortTapped: Action.SortTap = Action.SortTap,
    ) : SavedShopListItem(R.layout.saved_shop_header_item), ModelTag {

        sealed class Action {
            object EditTap : Action()

            object SortTap : Action()
        }
    }

    data class ShopUiModel(
        override val shopId: String,
        override val mainDomain: String,
        val name: String,
        val logoUrl: String,
        val shopStatus: ShopState,
        val position: Int,
        var newGoodsCount: Int,
        val hasStory: HasStoryResponse,
        val savedShopAlarmAgreed: Boolean = false,
        val navigationInfo: LogNavigation? = null,
        val storyLogObject: LogObject? = null,
        val storyLogData: HashMap<LogExtraKey, Any>? = null,
    ) : SavedShopListItem(R.layout.saved_shop_item), ShopIdentifiable {

        /**
         * This is a getter, so each read builds a new action that holds this exact row instance.
         */
        val toAlarmClick: Action.AlarmClick get() = Action.AlarmClick(this)
        /**
         * The position is read from this model when the getter runs, so a row made with position 3
         * yields Remove(this, 3).
         */
        val toRemove: Action.Remove get() = Action.Remove(this, position)

        sealed class Action {

            data class AlarmClick(val shop: ShopUiModel) : Action()
            data class Remove(
                val shopIdentifiable: ShopIdentifiable,
                val position: Int,
            ) : Action()
        }
    }

    /**
     * By default headerTap is the inverse of isExpanded, so true gives HeaderTap(false). copy()
     * keeps the current headerTap unless it is passed again, so change both values together.
     */
    data class UxShopExpandableListUiModel(
        val totalCount: Int,
        val title: String,
        val thumbnail: UxImage?,
        val columnCount: Float?,
        val shopList: List<SimilarShopListItem.ShopCardItem>,
        val isExpanded: Boolean = true,
        val headerTap: UxShopExpandableAction.HeaderTap = UxShopExpandableAction.HeaderTap(!isExpanded),
    ) : SavedShopListItem(R.layout.view_ux_item_shop_group_expandable), SimilarShopMarker {

        sealed class UxShopExpandableAction {
            // Nested only; not a subtype of UxShopExpandableAction
            data class HeaderTap(val isExpanded: Boolean)
        }
    }

    data class FooterErrorUiModel(override val throwable: Throwable) :
        SavedShopListItem(R.layout.saved_shop_list_view_item_footer_error), FooterErrorModel

    /**
     * There is one shared instance, so every loading footer is the same object.
     */
    object FooterLoadingUiModel : SavedShopListItem(R.layout.view_item_footer_loading)

    /**
     * Two ShopUiModel rows count as the same item when their shopId matches, even if the name,
     * count or position differ. Every other pairing defers to the inherited check.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = when {
        this is ShopUiModel && other is ShopUiModel -> shopId == other.shopId
        else -> super.areItemsTheSame(other)
    }
}
