/*
 * Drives a story viewer for one shop: it loads the shop's stories into a single source state and
 * derives from it, per story and in list order, the canvas documents, product tag rows, coupon
 * cards and coupon info items. The list comes from an archive filter, from stories handed in, or
 * from a download, in that order of preference. The selected index picks one entry from every
 * derived list and triggers the view count and time-ago text. Saved-product, deletion and coupon
 * events rebuild the story list and publish it as a new Success state, so all derived lists are
 * recomputed from one place.
 */
package com.dordedor.zigzag.presentation.ui.story

import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.data.response.model.ShopStories.Story.StoryCouponInfo.IssueStatus
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.domain.model.serialize.deserializeDocument
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import com.dordedor.zigzag.extension.formatNumber
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper2
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.DateFormatUtils
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import events.SavedProductEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.state.AsyncState

/**
 * A non-empty archiveViewerInfo.filteredStoryList wins over shopStories, and shopStories, when
 * non-null, is used instead of calling downloadStoryList.
 */
class StoryProgressViewModel(
    val storyShopIdentifier: StoryShopIdentifier,
    val archiveViewerInfo: StoryArchiveViewerInfo?,
    val downloadStoryList: StoryUseCases.DownloadStoryList,
    val getMyStoryViewCount: StoryUseCases.GetMyStoryViewCount,
    val deleteStory: StoryUseCases.DeleteStory,
    val readStory: StoryUseCases.ReadStory,
    val removeProductFromStory: StoryUseCases.RemoveProductFromStory,
    val issueCoupon: StoryUseCases.IssueCoupon,
    private val shopStories: ShopStories?,
    private val couponInfoItemMapper: StoryCouponUIModelMapper,
    private val couponPreviewMapper: StoryCouponUIModelMapper2,
) : DisposableViewModel(), KoinComponent {

    /**
     * Injected through Koin and used only to look up the shop's mainDomain when saving the shop.
     */
    private val shopRepository: ShopService by inject()

    val progressEvent = StoryProgressEvent()

    /** The render canvas's document state (as the editor's view model holds its documentState). */
    val storyContext = StoryContext()

    /**
     * Written only inside the loader lambda, so it keeps its "" default on paths that publish
     * stories without running that lambda.
     */
    private val shopName = MutableStateFlow("")
    val shopNameFlow: StateFlow<String> = shopName.asStateFlow()

    private val shopThumbnailUrl = MutableStateFlow("")
    val shopThumbnailUrlFlow: StateFlow<String> = shopThumbnailUrl.asStateFlow()

    // Uses the stories handed in, otherwise downloads them for the shop
    private val storyListSource = StateLiveData<List<ShopStories.Story>> {
        (shopStories ?: downloadStoryList(storyShopIdentifier.shopId))
            ?.also { stories ->
                shopName.value = stories.shopName
                // A missing thumbnail becomes "" so the flow never holds null.
                shopThumbnailUrl.value = stories.shopThumbnailUrl ?: ""
                // Seeds the view count, time-ago text, first unread index and read set from the
                // fresh list.
                initStoryList(stories.storyList)
            }
            ?.storyList ?: emptyList()
    }

    /**
     * Each derived list has one entry per story in source order, so the same selectedIndex
     * addresses all of them; any non-Success state maps to an empty list.
     */
    private val documentItems: LiveData<List<StoryUnit.Document>> =
        storyListSource.map { toDocuments(it) }
    private val productRowItems: LiveData<List<List<ListItemBase.ProductTagItem>>> =
        storyListSource.map { toProductRows(it) }
    private val couponCardItems: LiveData<List<CouponPreviewUiModel?>> =
        storyListSource.map { toCouponCardItems(it) }
    private val storyItems: LiveData<List<CouponInfoItemUIModel?>> =
        storyListSource.map { toStoryItems(it) }

    val documentList: LiveData<List<StoryUnit.Document>> = documentItems
    val productRowList: LiveData<List<List<ListItemBase.ProductTagItem>>> = productRowItems
    val couponCardList: LiveData<List<CouponPreviewUiModel?>> = couponCardItems
    val storyItemList: LiveData<List<CouponInfoItemUIModel?>> = storyItems

    /**
     * Index of the story on screen; every getSelected* method and getCurrentStoryId read it.
     */
    private val selectedIndex = MutableStateFlow(0)
    val selectedIndexFlow: StateFlow<Int> = selectedIndex.asStateFlow()

    private val firstUnreadIndex = MutableStateFlow(0)
    val firstUnreadIndexFlow: StateFlow<Int> = firstUnreadIndex.asStateFlow()

    /**
     * Null when the shop is not the user's own or the count request failed.
     */
    private val viewCountText = MutableStateFlow<String?>(null)
    val viewCountTextFlow: StateFlow<String?> = viewCountText.asStateFlow()

    private val createdAtText = MutableStateFlow<String?>(null)
    val createdAtTextFlow: StateFlow<String?> = createdAtText.asStateFlow()

    /**
     * Ids known to be read, seeded from the server flags and extended by each successful
     * sendReadCurrentStoryIfNeeded; the whole set is resent on each read call.
     */
    private val readStoryIds = HashSet<String>()
    /**
     * Serialises deleteSelectedProduct so each call reads the list written by the previous one.
     */
    private val deleteMutex = Mutex()

    /**
     * True only while loading and no stories were handed in, so a handed-in list shows no loading
     * state.
     */
    val isLoading: LiveData<Boolean> = storyListSource.map { isLoadingWithoutShopStories(it) }

    init {
        if (!archiveViewerInfo?.filteredStoryList.isNullOrEmpty()) {
            // Launched because initStoryList is a suspend function.
            viewModelScope.launch {
                archiveViewerInfo?.filteredStoryList?.let {
                    storyListSource.update(AsyncState.Success(it))
                    initStoryList(it)
                }
            }
        } else {
            storyListSource.load()
        }
        // Each event stream is observed on the main thread and registered with addDisposable so it
        // ends with the view model.
        val savedProductAddedDisposable = EventHub.savedProductAdded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSavedProductEvent(it) }
        addDisposable(savedProductAddedDisposable)
        val productsRemovedDisposable = EventHub.savedProductsRemoved
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onProductsSavedStateChanged(it) }
        addDisposable(productsRemovedDisposable)
        val storyDeletedDisposable = EventHub.deletedStoryIds
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onStoryDeleted(it) }
        addDisposable(storyDeletedDisposable)
        // StateFlow hands its current value to a new collector, so this also runs for the initial
        // index 0 once collection starts; it does nothing while the source is not Success.
        selectedIndex
            .onEach { index ->
                (storyListSource.value as? AsyncState.Success)?.value?.let { stories ->
                    if (storyShopIdentifier.isMine) {
                        fetchMyStoryViewCount(index, stories)
                    }
                    createdAtText.value = DateFormatUtils.formatTimeAgo(stories[index].createdAt)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the first story's count and time text are set here; later pages are handled by the
     * selectedIndex collector.
     */
    private suspend fun initStoryList(storyList: List<ShopStories.Story>) {
        if (storyList.isNotEmpty()) {
            if (storyShopIdentifier.isMine) {
                fetchMyStoryViewCount(0, storyList)
            }
            createdAtText.value = DateFormatUtils.formatTimeAgo(storyList.first().createdAt)
        }
        // indexOfFirst gives -1 when every story is read, which coerceAtLeast turns into 0; for
        // [read, read, unread] the result is 2.
        firstUnreadIndex.value = storyList.indexOfFirst { !it.isRead }.orZero().coerceAtLeast(0)
        readStoryIds.clear()
        storyList.filter { it.isRead }.forEach { readStoryIds.add(it.id) }
    }

    private fun isLoadingWithoutShopStories(state: AsyncState<List<ShopStories.Story>>): Boolean {
        return state is AsyncState.Loading && shopStories == null
    }

    /**
     * The last card of each row is flagged so the row can treat its final item differently.
     */
    private fun createProductItem(card: DDPProductCard, isLastItem: Boolean): ListItemBase.ProductTagItem {
        return ListItemBase.ProductTagItem(
            card,
            true,
            ListItemBase.ProductTagItem.ButtonMode.Bookmark,
            card.isSavedProduct,
            isLastItem
        )
    }

    /**
     * Attaches story, shop and coupon log params to both known coupon info types via copy; other
     * values, null included, pass through unchanged.
     */
    private fun bindStoryItem(story: ShopStories.Story, couponInfoItem: CouponInfoItemUIModel?): CouponInfoItemUIModel? {
        val logExtraData = createParamMap(
            LogParam.STORY_ID to story.id,
            LogParam.SHOP_ID to storyShopIdentifier.shopId,
            LogParam.COUPON_TYPE to story.couponInfo?.coupon?.registrationType,
            LogParam.COUPON_ID to story.couponInfo?.coupon?.id,
        )
        return when (couponInfoItem) {
            is CouponInfoItemUIModel.BookmarkCouponInfoItemUIModel -> couponInfoItem.copy(logData = logExtraData)
            is CouponInfoItemUIModel.StoryCouponInfoItemUIModel -> couponInfoItem.copy(logData = logExtraData)
            else -> couponInfoItem
        }
    }

    /**
     * Same as bindStoryItem, except the log params carry the coupon's issue status instead of its
     * id.
     */
    private fun bindCouponCardItem(
        story: ShopStories.Story,
        couponItem: CouponPreviewUiModel?
    ): CouponPreviewUiModel? {
        val logExtraData = createParamMap(
            LogParam.STORY_ID to story.id,
            LogParam.SHOP_ID to storyShopIdentifier.shopId,
            LogParam.COUPON_TYPE to story.couponInfo?.coupon?.registrationType,
            LogParam.COUPON_STATUS to story.couponInfo?.issueStatus,
        )
        return when (couponItem) {
            is CouponPreviewUiModel.BookmarkCouponPreviewUiModel -> couponItem.copy(logData = logExtraData)
            is CouponPreviewUiModel.StoryCouponPreviewUiModel -> couponItem.copy(logData = logExtraData)
            else -> couponItem
        }
    }

    private fun onSavedProductEvent(event: SavedProductEvents.AddSavedProductEvent) {
        updateProductSavedState(event.savedProduct.product, true)
    }

    private fun getCurrentProductRows(): List<List<ListItemBase.ProductTagItem>>? {
        return productRowList.value
    }

    private fun onProductsSavedStateChanged(event: SavedProductEvents.RemoveSavedProductEvent) {
        for (productId in event.productIdList) {
            updateProductSavedState(productId, false)
        }
    }

    // Notifies the shop only when no story still has an issuable coupon
    private fun notifyIfAllCouponsIssuable() {
        val stories = (storyListSource.value as? AsyncState.Success)?.value
        // When the source is not Success, stories is null, so story is null and the event is sent
        // as well.
        val story = stories?.firstOrNull { it.couponInfo?.issueStatus == IssueStatus.ISSUABLE }
        if (story == null) {
            EventHub.storyCouponsUpdated.onNext(storyShopIdentifier.shopId)
        }
    }

    private fun onStoryDeleted(storyId: String) {
        removeStoryFromList(storyId)
    }

    private fun getDocumentListValue(): List<StoryUnit.Document>? {
        return documentList.value
    }

    /**
     * couponInfoItemMapper may return null, which is kept so the list stays aligned with the
     * stories.
     */
    private fun toStoryItems(state: AsyncState<List<ShopStories.Story>>): List<CouponInfoItemUIModel?> {
        return (state as? AsyncState.Success)?.value
            ?.map { story -> bindStoryItem(story, couponInfoItemMapper.map(story.couponInfo)) }
            ?: emptyList()
    }

    private fun toCouponCardItems(state: AsyncState<List<ShopStories.Story>>): List<CouponPreviewUiModel?> {
        return (state as? AsyncState.Success)?.value
            ?.map { story -> bindCouponCardItem(story, couponPreviewMapper.map(story.couponInfo)) }
            ?: emptyList()
    }

    /**
     * Every story whose coupon id matches gets the new status, so a coupon shared by several
     * stories changes everywhere.
     */
    private fun applyCouponStatus(couponId: String, status: IssueStatus) {
        val stories = (storyListSource.value as? AsyncState.Success)?.value ?: return
        val updatedStories = stories.map { story ->
            if (story.couponInfo?.coupon?.id == couponId) {
                story.copy(couponInfo = story.couponInfo?.copy(issueStatus = status))
            } else {
                story
            }
        }
        storyListSource.update(AsyncState.Success(updatedStories))
    }

    private fun toDocuments(state: AsyncState<List<ShopStories.Story>>): List<StoryUnit.Document> {
        return (state as? AsyncState.Success)?.value
            ?.map { story ->
                runCatching {
                    removeEmptyTextObjects(story.document.deserializeDocument(story.id))
                }.getOrElse {
                    // A story whose document fails to parse gets a fresh document, which keeps one
                    // document per story.
                    StoryUnit.Document.createNewDocument(1.0f)
                }
            }
            ?: emptyList()
    }

    private fun removeStoryFromList(storyId: String) {
        val stories = (storyListSource.value as? AsyncState.Success)?.value ?: return
        val remainingStories = stories.filter { it.id != storyId }
        // Unlike other mutations, this sets the value directly rather than calling update.
        storyListSource.value = AsyncState.Success(remainingStories)
        if (remainingStories.isEmpty()) {
            // Sent when the removal leaves the shop with no stories.
            EventHub.shopStoriesEmptied.onNext(storyShopIdentifier.shopId)
        }
    }

    /**
     * Example: a story with three cards yields a row whose third item has isLastItem true and the
     * others false.
     */
    private fun toProductRows(state: AsyncState<List<ShopStories.Story>>): List<List<ListItemBase.ProductTagItem>> {
        return (state as? AsyncState.Success)?.value
            ?.map { it.mappingProductList }
            ?.map { cards ->
                cards.mapIndexed { index, card -> createProductItem(card, index == cards.lastIndex) }
            }
            ?: emptyList()
    }

    /**
     * A null id is ignored; otherwise every card in every story with the same product id gets the
     * new saved flag.
     */
    private fun updateProductSavedState(targetId: ProductIdentifiable?, isSaved: Boolean) {
        if (targetId == null) {
            return
        }
        val stories = (storyListSource.value as? AsyncState.Success)?.value ?: return
        val updatedStories = stories.map { story ->
            val cards = story.mappingProductList.map { card ->
                if (card.product.isSameId(targetId)) card.copy(isSavedProduct = isSaved) else card
            }
            story.copy(mappingProductList = cards)
        }
        storyListSource.update(AsyncState.Success(updatedStories))
    }

    private fun removeEmptyTextObjects(document: StoryUnit.Document): StoryUnit.Document {
        // Only text objects whose text is empty are removed; all other objects are kept.
        val objects = document.objects.filterNot { it is StoryUnit.TextObject && it.text().isEmpty() }
        return document.copy(objects = objects)
    }

    private suspend fun fetchMyStoryViewCount(index: Int, stories: List<ShopStories.Story>) {
        // Any failure leaves the count null instead of keeping the previous story's number.
        viewCountText.value = runCatching {
            formatNumber(getMyStoryViewCount(stories[index].id))
        }.getOrNull()
    }

    /**
     * Issues a coupon for the current story and updates every story's copy of that coupon's
     * status.
     */
    suspend fun issueCoupon(couponId: String, withSaveStore: Boolean): StoryUseCases.IssueCoupon.IssueCouponResult {
        // With no current story, this returns ISSUABLE with ShowError(null) and does not call the
        // use case.
        val storyId = getCurrentStoryId()
            ?: return StoryUseCases.IssueCoupon.IssueCouponResult(
                IssueStatus.ISSUABLE,
                StoryUseCases.IssueCoupon.IssueCouponResult.DownloadState.ShowError(null)
            )
        // Calls the injected use case property, not this member function.
        val result = issueCoupon.invoke(storyId, couponId, withSaveStore)
        applyCouponStatus(couponId, result.issueStatus)
        // Only a status that moved away from ISSUABLE can leave the shop with no issuable coupons,
        // so only then is the check run.
        if (result.issueStatus != IssueStatus.ISSUABLE) {
            notifyIfAllCouponsIssuable()
        }
        return result
    }

    /**
     * mainDomain is null when the repository does not know the shop.
     */
    fun addSavedShop() {
        EventHub.savedShopEvent
            .onNext(
                SavedShopEvent.Add(
                    storyShopIdentifier.shopId,
                    shopRepository.findShop(storyShopIdentifier.shopId)?.mainDomain
                )
            )
    }

    /**
     * Returns true only when the current story was newly reported as read.
     */
    suspend fun sendReadCurrentStoryIfNeeded(): Boolean {
        val currentStoryId = getCurrentStoryId() ?: return false
        if (readStoryIds.contains(currentStoryId)) {
            return false
        }
        // Example: with a and b already read and c current, [a, b, c] is sent.
        val targetListToSend = buildList {
            addAll(readStoryIds)
            add(currentStoryId)
        }
        // The return inside runCatching exits the whole function with false when the use case
        // reports failure.
        val result = runCatching {
            if (!readStory(targetListToSend)) {
                return false
            }
        }
        // A thrown exception is treated like a false result, and the id is not marked as read.
        if (result.isFailure) {
            return false
        }
        readStoryIds.add(currentStoryId)
        // Checks every story in the current list against the set, which works because seeded read
        // ids are in the set too.
        if ((storyListSource.value as? AsyncState.Success)?.value?.all { it.id in readStoryIds } == true) {
            EventHub.shopStoriesAllRead.onNext(storyShopIdentifier.shopId)
        }
        return true
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    /**
     * Returns 0 until the list is loaded.
     */
    fun getStoryCount(): Int {
        return (storyListSource.value as? AsyncState.Success)?.value?.size.orZero()
    }

    suspend fun deleteCurrentStory(): Boolean {
        val currentStoryId = getCurrentStoryId() ?: return false
        // The local list and the broadcast change only after the server delete succeeds.
        if (!deleteStory(currentStoryId)) {
            return false
        }
        removeStoryFromList(currentStoryId)
        EventHub.storyDeleted.onNext(currentStoryId)
        return true
    }

    suspend fun deleteSelectedProduct(product: DDPProductCard.Product): Boolean = deleteMutex.withLock {
        // Fails without a current story or without a catalog product id.
        val storyId = getCurrentStoryId() ?: return false
        val productId = product.catalogProductId ?: return false
        if (!removeProductFromStory(storyId, productId)) {
            return false
        }
        val stories = (storyListSource.value as? AsyncState.Success)?.value ?: return false
        // The remaining cards come from the selected product row, not from the story's own list,
        // and the result replaces the product list of the story captured before the remove call.
        val remainingItems = getSelectedProducts().filterNot { it.card.product.isSameId(product) }
        val updatedStories = stories.map { story ->
            if (story.id == storyId) {
                story.copy(mappingProductList = remainingItems.map { it.card })
            } else {
                story
            }
        }
        storyListSource.update(AsyncState.Success(updatedStories))
        true
    }

    fun getSelectedStoryItem(): CouponInfoItemUIModel? {
        // Rebuilds the items from the source state instead of reading storyItemList, so the result
        // does not depend on that LiveData having computed a value.
        val items = (storyListSource.value as? AsyncState.Success)?.value
            ?.map { story -> bindStoryItem(story, couponInfoItemMapper.map(story.couponInfo)) }
        return (items ?: emptyList()).getOrNull(selectedIndex.value)
    }

    /**
     * Null until couponCardList has a value or when the index is out of range.
     */
    fun getSelectedCouponCard(): CouponPreviewUiModel? {
        return couponCardList.value?.getOrNull(selectedIndex.value)
    }

    /**
     * Empty when the rows are not available or the index is out of range.
     */
    fun getSelectedProducts(): List<ListItemBase.ProductTagItem> {
        return getCurrentProductRows()?.getOrNull(selectedIndex.value) ?: emptyList()
    }

    fun getSelectedDocument(): StoryUnit.Document? {
        return getDocumentListValue()?.getOrNull(selectedIndex.value)
    }

    /**
     * Null when the list is not loaded or the index is past its end; callers treat null as
     * failure.
     */
    fun getCurrentStoryId(): String? {
        return (storyListSource.value as? AsyncState.Success)?.value
            ?.getOrNull(selectedIndex.value)
            ?.id
    }
}
