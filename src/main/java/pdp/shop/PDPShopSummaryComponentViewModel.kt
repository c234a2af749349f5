/*
 * Builds the view state for the shop summary block of a product detail page. The view gets two
 * LiveData values. uiState is rebuilt from componentLiveData each time the component data changes.
 * shopModel holds the bookmark state in its own mutable LiveData; it is seeded once from the
 * constructor summary and afterwards changes only through setBookmarked. The mapped state carries
 * a shopClick closure that builds a URL landing action with log data and hands it to
 * action.attach.
 */
package pdp.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.domain.model.pdp.PDPShopSummary
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.service.log.toLogExtraData
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.tagKeyOfPdpComponent
import com.pelribex.design.z_components.product.model.ProductCardImage

/**
 * 상품 상세 > 셀러홈 요약 정보
 */
class PDPShopSummaryComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    summary: PDPShopSummary?
) : PDPComponentViewModel<PDPShopSummary>(parameters, summary), TrackableItem {

    override val layoutRes: Int = R.layout.view_component_pdp_shop_summary_view

    /**
     * The map runs toShopUiState on every emitted summary, so each shopClick closure logs the
     * summary it was built from.
     */
    val uiState = componentLiveData.map { toShopUiState(it) }

    /**
     * A null summary leaves the model null, and later setBookmarked calls then post null as well.
     */
    private val mutableShopModel: MutableLiveData<PDPShopUiModel?> = MutableLiveData(summary?.let(::toShopUiModel))
    val shopModel: LiveData<PDPShopUiModel?> = mutableShopModel

    override val trackingId: String = tagKeyOfPdpComponent()

    private fun toShopUiModel(summary: PDPShopSummary) = PDPShopUiModel(
        shop = summary,
        shopName = summary.name,
        isBookmarked = summary.bookmark.isBookmarked,
        bookmarkCount = summary.bookmark.displayedBookmarkCount,
        ubl = summary.bookmark.ubl,
    )

    fun setBookmarked(bookmarked: Boolean) {
        // Returning early on an unchanged flag keeps the count from drifting; for example, marking
        // an already bookmarked shop as bookmarked again would otherwise add one more.
        if (mutableShopModel.value?.isBookmarked == bookmarked) return
        // postValue can be called from any thread, and observers receive the copy on the main
        // thread.
        mutableShopModel.postValue(
            mutableShopModel.value?.copy(
                isBookmarked = bookmarked,
                bookmarkCount = when {
                    // For example, a count of 12 becomes 13 when bookmarking and 11 when removing
                    // the bookmark. A null count stays null.
                    bookmarked -> shopModel.value?.bookmarkCount?.plus(1)
                    else -> shopModel.value?.bookmarkCount?.minus(1)
                },
            )
        )
    }

    /**
     * The tint color falls back to the default bookmark icon selector unless the caller supplies
     * another one.
     */
    data class PDPShopUiModel(
        val shop: ShopIdentifiable,
        val shopName: String,
        val isBookmarked: Boolean,
        val bookmarkCount: Int?,
        val ubl: UxUbl?,
        val tintColorRes: Int = R.color.selector_shop_bookmark_icon_color_default
    )

    private fun toShopUiState(summary: PDPShopSummary): PdpShopSummaryUiModel =
        PdpShopSummaryUiModel(
            shopId = summary.shopId,
            mainDomain = "",
            iconUrl = summary.iconUrl,
            name = summary.name,
            hasStory = summary.hasStory,
            newStory = summary.newStory,
            badgeList = summary.storeBadgeList.map { ProductCardImage.UrlImage(it.imageUrl) },
            keywordList = summary.keywordList,
            categoryList = summary.categoryList.map {
                // Every category starts unselected and enabled. Its id is passed as compareId.
                PdpShopSummaryUiModel.PdpShopCategoryUiModel(
                    compareId = it.id,
                    text = it.name,
                    isSelected = false,
                    isDisabled = false,
                    deepLinkUrl = it.storeHomeDeepLink,
                    ubl = it.ubl,
                )
            },
            sellerName = summary.sellerName,
            sellerNameIndicatorTitle = summary.sellerNameIndicatorTitle,
            landingUrl = summary.shopLandingUrl,
            ubl = summary.ubl,
            shopClick = { logShopLandingClick(summary) }
        )

    /**
     * When the summary has no ubl, both logObject and logData are null and only the landing URL is
     * sent.
     */
    private fun logShopLandingClick(summary: PDPShopSummary) {
        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = summary.shopLandingUrl,
                logObject = summary.ubl?.ublObject?.let { with(LogObject) { it.fromUxObject() } },
                logData = summary.ubl?.serverLog?.toLogExtraData()
            )
        )
    }
}
