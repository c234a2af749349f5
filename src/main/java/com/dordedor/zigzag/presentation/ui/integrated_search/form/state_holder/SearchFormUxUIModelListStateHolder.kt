/*
 * Builds the search form's list of UI models on top of the shared UX list holder. A full fetch
 * loads the form page with the current keyword and tries to load a banner group. If the banner
 * group arrives, it is moved to the top of the page; the items are then mapped and the recent
 * keyword rule is applied. The pagination handler fetches with the same keyword and maps through
 * mapPageInfo, so it applies the keyword rule but never swaps the banner. The action map is the
 * base holder's map plus three lazily built updaters.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder

import com.dordedor.zigzag.data.preference.ZigZagPreference
import app.ui.Margin
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxSearchFormBanner
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel as SearchFormRecentKeywordModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.dordedor.zigzag.presentation.ui.ux_item_list.CommonUxUiModelListStateHolder
import com.dordedor.zigzag.presentation.ui.ux_item_list.PageInputStateHolder
import com.dordedor.zigzag.service.SearchGoodsSuggestionService
import app.ux.state.RequestStateUpdater
import app.ux.state.StateAction
import kotlin.reflect.KClass

class SearchFormUxUIModelListStateHolder(
    val searchRepository: SearchRepository,
    private val searchGoodsSuggestionService: SearchGoodsSuggestionService,
    preference: ZigZagPreference,
    itemModelMapper: UxItemModelMapper,
    pageInputStateHolder: PageInputStateHolder,
) : CommonUxUiModelListStateHolder(
    preference = preference,
    itemModelMapper = itemModelMapper,
    pageInputStateHolder = pageInputStateHolder,
) {
    /**
     * Read by both fetch paths when they run. It stays null until setSearchKeyword is called.
     */
    private var searchKeyword: String? = null

    /** The base holder's updaters plus this form's own, added in init. */
    private val formActionDelegates = super.actionDelegates.toMutableMap()

    /**
     * formActionDelegates is declared above init, so it is already set when init calls putAll
     * through this getter. If it were moved below init, the getter would return null there.
     */
    override val actionDelegates: MutableMap<KClass<out StateAction>, Lazy<RequestStateUpdater<StateAction>>>
        get() = formActionDelegates

    init {
        itemModelMapper.setShowBanner(true)
        // Each updater is lazy and is built only on first lookup. A key that the base map already
        // holds is replaced by the entry here.
        actionDelegates.putAll(
            mapOf(
                SearchFormStateHolder::class to lazy {
                    // Passes this holder so the updater is built with its suggestion service.
                    createSuggestionState(this@SearchFormUxUIModelListStateHolder)
                },
                UpdateSearchFormPopularKeyword::class to lazy { createPopularKeywordState(itemModelMapper) },
                UpdateSearchFormRecentBrowsedGoods::class to lazy { createRecentGoodsState(itemModelMapper) },
            )
        )
    }

    private fun createPopularKeywordState(itemModelMapper: UxItemModelMapper): SearchFormPopularKeywordUpdater {
        return SearchFormPopularKeywordUpdater(itemModelMapper)
    }

    private fun createSuggestionState(stateHolder: SearchFormUxUIModelListStateHolder): RecentKeywordUpdater {
        return RecentKeywordUpdater(stateHolder.searchGoodsSuggestionService)
    }

    private fun createRecentGoodsState(itemModelMapper: UxItemModelMapper): SearchFormRecentBrowsedGoodsUpdater {
        return SearchFormRecentBrowsedGoodsUpdater(itemModelMapper)
    }

    // Drops the search form banner (and the divider line before it) and puts the banner group on top between two divider lines
    private fun replaceBannerGroup(
        pageInfo: UxPageInfo,
        bannerGroup: UxFullWidthImageBannerGroup
    ): UxPageInfo {
        val uxSearchFormBannerIndex = pageInfo.items.indexOfFirst { uxItem ->
            uxItem is UxSearchFormBanner
        }
        val newItems = pageInfo.items.toMutableList()
        // If no search form banner is found, nothing is removed, but the lines and the group are
        // still added at the top.
        if(uxSearchFormBannerIndex != -1) {
            newItems.removeAt(uxSearchFormBannerIndex)
            // After the removal, index i-1 still holds the item that came before the banner.
            // getOrNull returns null when the banner was first (i = 0). Example: [A, Line, Banner,
            // B] with i = 2 becomes [A, B], and the function returns [Line, Group, Line, A, B].
            if(newItems.getOrNull(uxSearchFormBannerIndex - 1) is UxLineWithMargin) {
                newItems.removeAt(uxSearchFormBannerIndex - 1)
            }
        }

        newItems.add(0, UxLineWithMargin(color = "", height = 4, margin = Margin()))
        newItems.add(1, bannerGroup)
        newItems.add(2, UxLineWithMargin(color = "", height = 4, margin = Margin()))
        // copy keeps every other field of the page and swaps only the items.
        return pageInfo.copy(items = newItems)
    }

    /**
     * Declared after init, so it is built once the action map is filled. Its fetch passes
     * sortingId as null and the paging cursor as after. Its mapping uses mapPageInfo, so no banner
     * swap happens here.
     */
    private val paginationHandler: UxBasePaginationHandler<UxPageInfo> =
        UxBasePaginationHandler(
            uxUiModelList,
            uiModelMapper = { pageInfo ->
                mapPageInfo(itemModelMapper, pageInfo)
            },
            fetchPageInfoInvoker = {
                val newInput = pageInputStateHolder.updatePageInfo(
                    sortingId = null,
                    after = it
                )
                searchRepository.getSearchFormPageInfo(newInput, searchKeyword)
            },
            logIndexContext = itemModelMapper,
            paginationThreshold = PaginationHandler.PaginationThreshold.ThresholdNine
        )

    override val pagingStateHolder: UxBasePaginationHandler<UxPageInfo>
        get() = paginationHandler

    override suspend fun doFetchPageInfo(
        cursor: String?,
        bannerGroupPosition: Int?,
        adBannerIndex: Int?,
        goodsPosition: Int?,
        componentIndex: Int?
    ): List<ListItemModel>? {
        // Unlike the pagination fetch, this call passes no sortingId.
        val newInput = pageInputStateHolder.updatePageInfo(
            after = cursor
        )
        val originalPageInfo = searchRepository.getSearchFormPageInfo(newInput, searchKeyword)
        // runCatching turns a failed banner request into null. The fetch then goes on with the
        // unchanged page instead of failing.
        val bannerGroup = runCatching { searchRepository.getSearchInputBannerList() }.getOrNull()
        val pageInfo = if (bannerGroup != null) {
            replaceBannerGroup(originalPageInfo, bannerGroup)
        } else {
            originalPageInfo
        }
        val newUxUiModels = mutableListOf<ListItemModel>()
        // Offsets are set before mapItems, so the mapping of this page sees them.
        itemModelMapper.applyOffsets(
            bannerGroupPosition,
            goodsPosition,
            adBannerIndex,
            componentIndex
        )
        val uiItems = itemModelMapper.mapItems(pageInfo.items)
        // The listener gets the page after the banner swap and the models before the recent
        // keyword rule runs.
        listener?.onItemsLoaded(pageInfo, uiItems)
        pagingStateHolder.applyResponse(pageInfo)
        newUxUiModels += uiItems
        // Removes or refreshes entries in newUxUiModels in place, so the returned list reflects
        // the keyword rule.
        applyPageInfo(pageInfo, newUxUiModels)
        return newUxUiModels
    }

    override fun initPaging() {}

    // Without recent keywords the recent keyword section is removed, otherwise its keyword list is refreshed
    override fun applyPageInfo(pageInfo: UxPageInfo, uxUIModelList: MutableList<ListItemModel>) {
        // Recent keywords are read from the service on each call, not cached.
        if (searchGoodsSuggestionService.getRecentKeywords().isEmpty()) {
            uxUIModelList.removeAll {
                isSearchFormBanner(it)
            }
        } else {
            // Elements are replaced at the same index, so the list size does not change while
            // iterating.
            uxUIModelList.forEachIndexed { index, item ->
                uxUIModelList[index] = when(item) {
                    is SearchFormRecentKeywordModel -> {
                        // A fresh updater is built for each matching model, so the keyword list
                        // always comes from the service's current keywords.
                        item.copy(
                            searchKeywordList = RecentKeywordUpdater(searchGoodsSuggestionService).buildKeywordItems()
                        )
                    }
                    else -> {
                        item
                    }
                }
            }
        }
    }

    /**
     * Matches only the recent keyword UI model, so that is what the removal above drops.
     */
    private fun isSearchFormBanner(model: ListItemModel) = model is SearchFormRecentKeywordModel


    /**
     * Mapping used by the pagination handler. It applies the keyword rule but not the offsets, the
     * listener or the banner swap of doFetchPageInfo.
     */
    private fun mapPageInfo(itemModelMapper: UxItemModelMapper, pageInfo: UxPageInfo): List<ListItemModel> {
        val uxUiModels = itemModelMapper.mapItems(pageInfo.items).toMutableList<ListItemModel>()
        applyPageInfo(pageInfo, uxUiModels)
        return uxUiModels
    }

    /**
     * Takes effect on the next fetch by either path, since both read the field when they run.
     */
    fun setSearchKeyword(keyword: String?) {
        searchKeyword = keyword
    }
}
