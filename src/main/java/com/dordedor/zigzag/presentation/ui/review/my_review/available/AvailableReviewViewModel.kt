package com.dordedor.zigzag.presentation.ui.review.my_review.available

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.UxBackgroundCommonText
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel
import com.dordedor.zigzag.presentation.model.SimpleReviewHorizontalProductCard
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The "available" tab of my reviews: the order items that can still be reviewed, soonest deadline
 * first, after the expected reward line and the ranking benefit group.
 */
class AvailableReviewViewModel(
    private val reviewRepository: ReviewRepository,
) : ViewModel() {

    /**
     * The expected reward comes with the reviewer profile the activity loads; it is kept here so a
     * reload keeps it at the top.
     */
    private var expectedReward: UxBackgroundCommonText? = null

    private val reviewState = StateLiveData { fetchItems() }

    val reviewResource: LiveData<AsyncState<List<MyReviewAvailableUiModel>>> = reviewState

    /**
     * True when a load succeeded with nothing at all to show.
     */
    val isEmpty: LiveData<Boolean> = reviewResource.map { state ->
        (state as? AsyncState.Success)?.item?.isEmpty() ?: false
    }

    fun fetch() {
        reviewState.refresh()
    }

    fun setExpectedReward(reward: UxBackgroundCommonText?) {
        if (reward == expectedReward) return
        expectedReward = reward
        // Only a shown list is rebuilt; a running or failed load picks the reward up itself.
        val items = (reviewState.value as? AsyncState.Success)?.item ?: return
        reviewState.value = AsyncState.Success(withExpectedReward(items.filterNot { it is MyReviewAvailableUiModel.ExpectedRewardUiModel }))
    }

    private suspend fun fetchItems(): List<MyReviewAvailableUiModel> = coroutineScope {
        val orderItems = async { reviewRepository.getReviewableOrderItemList() }
        // The benefit group is an extra; the tab still shows the order items when it fails.
        val benefitBoost = async { runCatching { reviewRepository.getUxReviewerProfileRankingBenefitBoostList() }.getOrNull() }
        buildItems(orderItems.await(), benefitBoost.await())
    }

    private fun buildItems(
        orderItemList: UxReviewableOrderItemList,
        benefitBoost: UxReviewerProfileRankingBenefitBoostList?,
    ): List<MyReviewAvailableUiModel> {
        val items = mutableListOf<MyReviewAvailableUiModel>()
        benefitBoost?.takeIf { it.itemList.isNotEmpty() }?.let {
            items.add(MyReviewAvailableUiModel.RankingBenefitGroupUiModel.fromBoostList(it))
        }
        val orderItems = orderItemList.itemList.sortedWith(DeadlineComparator<UxReviewableOrderItemList.UxReviewableOrderItem>())
        if (orderItems.isEmpty()) {
            // With the benefit group shown, the empty state becomes a row below it; with nothing
            // at all the list stays empty and the screen's empty view shows.
            if (items.isNotEmpty()) items.add(MyReviewAvailableUiModel.ErrorTypeUiModel(ErrorType.MY_REVIEW_AVAILABLE_NO_RESULT))
            return withExpectedReward(items)
        }
        orderItems.forEachIndexed { index, item ->
            items.add(toUiModel(item, index, orderItems.getOrNull(index - 1)))
        }
        return withExpectedReward(items)
    }

    private fun toUiModel(
        item: UxReviewableOrderItemList.UxReviewableOrderItem,
        position: Int,
        previous: UxReviewableOrderItemList.UxReviewableOrderItem?,
    ): MyReviewAvailableUiModel.ReviewableOrderItemUiModel {
        val createInfo = item.reviewCreateInfo
        val review = createInfo.review
        val state = when {
            review != null -> ReviewState.Complete
            createInfo.quickReviewable -> ReviewState.Normal
            else -> ReviewState.NotQuickReview(
                title = item.buttonTitle.orEmpty(),
                description = createInfo.createUiInfo?.description,
            )
        }
        return MyReviewAvailableUiModel.ReviewableOrderItemUiModel(
            badgeList = createInfo.badgeElementList,
            data = item,
            state = state,
            productCard = SimpleReviewHorizontalProductCard.fromReviewableOrderItemList(item, position),
            rating = review?.rating ?: 0,
            isReviewExperienceGroup = createInfo.isReviewExperienceGroup,
            // Items of one order follow each other; only the first of them shows the full reward.
            isContinuedOrderNumber = previous?.orderItem?.orderItemNumber?.let { isSameOrder(it, item.orderItem.orderItemNumber) } ?: false,
        )
    }

    /**
     * Two rows count as one order when their order item numbers agree up to the last '-' (the
     * order number part); numbers without a '-' never match.
     */
    private fun isSameOrder(previousNumber: String, number: String): Boolean {
        val previousOrder = previousNumber.substringBeforeLast('-', "")
        return previousOrder.isNotEmpty() && previousOrder == number.substringBeforeLast('-', "")
    }

    private fun withExpectedReward(items: List<MyReviewAvailableUiModel>): List<MyReviewAvailableUiModel> {
        val reward = expectedReward ?: return items
        // An empty tab stays empty, so the screen's empty view is not covered by the reward line.
        if (items.isEmpty()) return items
        return listOf(MyReviewAvailableUiModel.ExpectedRewardUiModel(reward)) + items
    }
}
