/*
 * Backs the review-group block on a product detail page: it maps each component emission to a UI
 * model and turns clicks into URL landing actions carrying log data. The companion extension wraps
 * every review with a LogIndex built from this component's itemPosition and the review's position
 * in the list. Both click handlers read the latest component or item, build an event from the ubl
 * object when one exists, and hand the action to `action.attach`.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.review_group

import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPReviewGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfPdpComponent
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam

class PDPReviewGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    group: PDPReviewGroup?
) : PDPComponentViewModel<PDPReviewGroup>(parameters, group), Trackable.AtfComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_review_group

    override val groupId: String = groupKeyOfPdpComponent()

    /**
     * Recomputed on every emission of componentLiveData, so the UI model always reflects the
     * latest group and the current itemPosition.
     */
    val uiModelLiveData = componentLiveData.map {
        it.toUIModel(this)
    }

    fun onMoreActionClick() {
        val link = componentLiveData.value?.moreActionButton?.landingUrl
        // No action is attached when the component, its button or its URL is null, or when the URL
        // is empty.
        if (link.isNullOrEmpty()) return
        val ubl = componentLiveData.value?.moreActionButton?.ubl

        action.attach(ComponentAction.BrowseAction.UrlLanding(
            landingUrl = link,
            logObject = ubl?.ublObject?.let {
                LogObject.createEvent(it, itemPosition)
            },
            logData = ubl?.serverLog?.let {
                createParamMap(LogParam.SERVER_LOG to it)
            }
        ))
    }

    fun onReviewClick(item: PDPReviewItemUIModel) {
        // Returns early only when landingUrl is null.
        val link  = item.reviewItem.landingUrl ?: return
        val ubl = item.reviewItem.ubl

        action.attach(ComponentAction.BrowseAction.UrlLanding(
            landingUrl = link,
            logObject = ubl?.ublObject?.let {
                LogObject.createEvent(it, itemPosition)
            },
            logData = item.logIndex.toDataLog().apply {
                ubl?.serverLog?.let {
                    this[LogParam.SERVER_LOG] = it
                }
            }
        ))
    }

    companion object {
        /**
         * Each review gets `LogIndex(itemPosition, index in itemList)`, so the third review in the
         * component at position 3 becomes `LogIndex(3, 2)`.
         */
        private fun PDPReviewGroup.toUIModel(
            viewModel: PDPReviewGroupComponentViewModel
        ) = PDPReviewGroupUIModel(
            reviewItemList = itemList.mapIndexed { itemIndex, pdpReviewItem ->
                PDPReviewItemUIModel(
                    reviewItem = pdpReviewItem,
                    logIndex = LogIndex(viewModel.itemPosition, itemIndex)
                )
            },
            reviewCount = reviewCount,
            moreButton = moreActionButton,
            ratingsAverage = ratingsAverage,
            maxRatings = maxRatings,
            summaryText = summaryText,
            trackingGroupId = viewModel.groupId
        )
    }
}
