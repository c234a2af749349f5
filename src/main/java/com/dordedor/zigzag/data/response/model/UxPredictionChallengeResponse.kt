package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxPredictionChallenge
import com.dordedor.zigzag.domain.model.UxPredictionChallengeButton
import com.dordedor.zigzag.domain.model.UxPredictionChallengeItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Implements `UxComponentResponse` through `type` and `position`. Nullable fields stay null in the
 * domain object and are never given defaults.
 */
data class UxPredictionChallengeResponse(
    override val type: UxItemType,
    override val position: Int,
    val challengeId: String,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val items: List<UxPredictionChallengeItemResponse?>?,
    val endDate: Long?,
    val isDisabled: Boolean?,
    val predictChallengeButton: UxPredictionChallengeButtonResponse?,
    val footerButton: UxCommonButton?,
    val ubl: UxUbl?,
) : UxComponentResponse {
    data class UxPredictionChallengeItemResponse(
        val itemId: String?,
        val title: String,
        val shopId: String?,
        val catalogProductId: String?,
        val isSelected: Boolean?,
        val thumbnailImageUrl: String,
        val type: BrowsingType?,
        val landingUrl: String?,
        val ubl: UxUbl?,
        val isDisabled: Boolean?,
    )

    /**
     * Holds one required text for each button state, plus a required `ubl`.
     */
    data class UxPredictionChallengeButtonResponse(
        val disabled: UxCommonText,
        val normal: UxCommonText,
        val selected: UxCommonText,
        val ubl: UxUbl,
    )

    /**
     * Builds new domain objects on every call. A null `items` list stays null, while null entries
     * are dropped, so `[a, null, b]` yields two items.
     */
    fun toDomain(): UxPredictionChallenge =
        UxPredictionChallenge(
            type = type,
            position = position,
            challengeId = challengeId,
            mainTitle = mainTitle,
            subTitle = subTitle,
            items = items?.mapNotNull { item ->
                item?.let {
                    // Copies every field one-to-one except `isDisabled`.
                    UxPredictionChallengeItem(
                        itemId = it.itemId,
                        title = it.title,
                        shopId = it.shopId,
                        catalogProductId = it.catalogProductId,
                        isSelected = it.isSelected,
                        thumbnailImageUrl = it.thumbnailImageUrl,
                        type = it.type,
                        landingUrl = it.landingUrl,
                        ubl = it.ubl,
                        // Items take the challenge's disabled state.
                        isDisabled = isDisabled,
                    )
                }
            },
            endDate = endDate,
            isDisabled = isDisabled,
            predictChallengeButton = predictChallengeButton?.let {
                // Runs only when the button is present; otherwise the domain button is null.
                UxPredictionChallengeButton(
                    disabled = it.disabled,
                    normal = it.normal,
                    selected = it.selected,
                    ubl = it.ubl,
                )
            },
            footerButton = footerButton,
            ubl = ubl
        )
}
