package com.dordedor.zigzag.presentation.ui.ddp

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DdpRecommendProduct
import com.dordedor.zigzag.domain.model.NewGoodsSavedShop
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.domain.model.StylingIdentifiable
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.model.TermsClickEvent
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import filter2.FilterItem

/**
 * Requests sent by DDP components. DdpActionDispatcher handles the navigation ones by their exact
 * class; the rest are registered by the screens that can serve them.
 */
sealed class DDPAction : action.ActionRequest {

    /**
     * A product card tap; opens the product detail. Its log gets the card's server log when the
     * extra data has none.
     */
    class CardTap(
        val productCard: DDPProductCard,
        logObject: LogObject? = null,
        override val logExtraData: HashMap<LogExtraKey, Any>? = null,
    ) : DDPAction(), LogDataProvider {
        override val logType: LogObject? = logObject
    }

    class RecommendProductTap(val product: DdpRecommendProduct) : DDPAction()

    /**
     * Opens a landing url; a null url opens nothing but the log is still sent.
     */
    class LandingAction(
        val url: String?,
        logObject: LogObject? = null,
        override val logExtraData: HashMap<LogExtraKey, Any>? = null,
        val params: Map<String, DeepLink.ExtraParameters>? = null,
    ) : DDPAction(), LogDataProvider {
        override val logType: LogObject? = logObject
    }

    class DeepLinkAction(val link: String?) : DDPAction()

    class MenuAction(val menuItem: TermsClickEvent) : DDPAction()

    class SearchAction(val keyword: String?) : DDPAction()

    class BookmarkCollectionAction(
        val collections: List<NewGoodsSavedShop>,
        val newItemCount: Int,
        logObject: LogObject? = null,
    ) : DDPAction(), LogDataProvider, BenefitAllocation {
        override val logType: LogObject? = logObject
        override val logExtraData: HashMap<LogExtraKey, Any>? = null
    }

    /**
     * Opens a store home, or the state dialog of an available shop that is not open.
     */
    class ShopRequest(
        override val shopId: String,
        override val mainDomain: String,
        val shopName: String?,
        val shopState: ShopState?,
        val isAvailable: Boolean,
    ) : DDPAction(), ShopIdentifiable

    /**
     * Opens the short form detail at one item of a short form group, then sends the view log.
     */
    class LogItemViewEvent(
        val groupId: String,
        val includeShortFormIdList: List<String>,
        val initialShortFormId: String? = null,
        val refererViewType: String? = null,
        val refererViewSource: String? = null,
        val refererItemIndex: Int? = null,
        val logObject: LogObject? = null,
        val logExtraData: HashMap<LogExtraKey, Any>? = null,
    ) : DDPAction()

    class SavedShopListAction(
        val filterItems: List<SelroVanItem>,
        val editMode: Boolean,
    ) : DDPAction()

    class BannerAction(val bannerId: String) : DDPAction()

    class SeeAll(
        val compId: String,
        val eventObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    ) : DDPAction()

    class SaveProduct(
        val productCard: DDPComponent.DDPProductCard,
        val logExtraData: HashMap<LogExtraKey, Any>,
        /** The tapped button's log object, when the card has one. */
        val logObject: LogObject? = null,
    ) : DDPAction()

    class ToggleSaveStyling(
        val stylingIdentifiable: StylingIdentifiable,
        val isSavedStyling: Boolean,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    ) : DDPAction()

    /**
     * Asks the screen to show the sorting options; the choice comes back through onSortSelected.
     */
    class Sort(
        val sortingList: List<SelroVanItem>,
        val onSortSelected: (SelroVanItem) -> Unit,
    ) : DDPAction()

    class FilterBottomSheet(
        val data: List<SelroVanItem>,
        val listener: (FilterItem) -> Unit,
        val style: UxSelectionBottomSheetStyle,
    ) : DDPAction()

    /**
     * Asks the screen to show a selectable item dialog.
     */
    class ActionRequest(
        val items: List<SelroVanItem>,
        val onSelected: (SelroVanItem) -> Unit,
    ) : DDPAction()

    object Refresh : DDPAction()

    object NoOp : DDPAction()
}
