package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.data.model.UxPredictionChallengeInput
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse
import com.dordedor.zigzag.domain.repository.UxRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A prediction challenge of a UX list: holds the challenge, marks the item picked in it and sends
 * the vote for the picked item (the UxRepository that Koin holds, RecommendsRepositoryImpl).
 */
class UxPredictionChallengeComponentViewModel(
    uiModel: UxPredictionChallengeUIModel,
) : UxComponentViewModel<UxPredictionChallengeUIModel>(uiModel), PredictionChallengeData, KoinComponent {

    private val repository by inject<UxRepository>()

    override fun updateItemId(itemId: String) {
        setState(
            state.value.copy(
                items = state.value.items?.map { model ->
                    model?.copy(item = model.item?.let { it.copy(isSelected = it.itemId == itemId) })
                },
            ),
        )
    }

    /**
     * Nothing is sent while no item is picked.
     */
    override fun submit(
        onSuccess: (UxPredictionChallengeMutationResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val challenge = state.value
        val itemId = challenge.items?.firstOrNull { it?.item?.isSelected == true }?.item?.itemId ?: return
        scope.launch {
            runCatching {
                repository.votePredictionChallenge(UxPredictionChallengeInput(itemId, challenge.challengeId))
            }.onSuccess(onSuccess).onFailure(onError)
        }
    }
}
