/*
 * Immutable data for one prediction challenge: required id, position and main title, plus optional
 * subtitle, choice items, end date, disabled flag, prediction button and footer button.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Implements UxItem, so type and position travel with it; as a data class its equality and copy
 * cover all eleven properties.
 */
data class UxPredictionChallenge(
    val type: UxItemType,
    val position: Int,
    val challengeId: String,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val items: List<UxPredictionChallengeItem>?,
    val endDate: Long?,
    val isDisabled: Boolean?,
    val predictChallengeButton: UxPredictionChallengeButton?,
    val footerButton: UxCommonButton?,
    val ubl: UxUbl?
) : UxItem
