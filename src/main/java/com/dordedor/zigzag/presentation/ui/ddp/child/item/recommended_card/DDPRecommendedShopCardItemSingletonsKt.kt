/*
 * Renders recommended shop cards and lists from their view models' LiveData, drawing only once the
 * state is a success. For a card, it copies the shop's bookmark flag into the view model and
 * builds log info once per shop id. Bookmark toggles go to the list view model and report back
 * through the result callback. Other requests go to the generic request handler.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpRecommendShopCard
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.ToggleShopBookmarkRequest
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListViewModel
import app.state.AsyncState

@Composable
internal fun RecommendedShopCardContent(viewModel: DDPRecommendedShopCardViewModel) {
    // Any state other than AsyncState.Success, including null before the first emission, leaves
    // the card undrawn.
    val state = viewModel.componentLiveData.observeAsState().value as? AsyncState.Success
    state?.let {
        // Runs on every recomposition with a success state, so the bookmark state is reset to the
        // card's value each time.
        viewModel.bookmarkState.value = (it.value as DdpRecommendShopCard).shop.isBookmark
        // Keyed on shop id: a new shop recomputes the log info, while a null navigation result
        // stays null until the id changes.
        val logInfo = remember((it.value as DdpRecommendShopCard).shop.id) {
            viewModel.getNavigation()?.let { info -> DDPRecommendedShopCardItemLogInfo(info, viewModel.itemType, LogIndex(0, viewModel.position)) }
        }
        // aspectRatio(1.6f) makes the height the width divided by 1.6, so a card 320 wide is 200
        // high.
        bindCard(viewModel, modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16), vertical = dimensionResource(R.dimen.spacing_12)).fillMaxWidth().aspectRatio(1.6f), card = it.value as DdpRecommendShopCard, logInfo = logInfo) { request, resultCallback ->
            // Requests are only handled when log info is available
            logInfo?.let { logInfoValue ->
                when (request) {
                    is ToggleShopBookmarkRequest -> {
                        viewModel.recommendedCardList.toggleBookmark(request.shopId, request.isSaved, logInfoValue, request.requestId) { result ->
                            resultCallback(result)
                        }
                    }
                    else -> {
                        viewModel.requestHandler.handle(request)
                    }
                }
            }
        }
    }
}

@Composable
internal fun RecommendedShopListContent(viewModel: DDPRecommendedShopListViewModel) {
    // Uses the same success-only cast as the card, with no bookmark state, logging or request
    // handling.
    val state = viewModel.componentLiveData.observeAsState().value as? AsyncState.Success
    state?.let {
        bindList(it.value as DdpRecommendShopList)
    }
}
