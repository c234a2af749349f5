/*
 * Holds the text and agreement-detail button of a bottom sheet, as a Parcelable value.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import annotations2.ClassRetainedMarker

import com.dordedor.zigzag.shared_model.ux.UxBackgroundCommonTextButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@ClassRetainedMarker
@Parcelize
data class UxUserBodyAgreementBottomSheet(
    val text: UxCommonText,
    val agreementDetail: UxBackgroundCommonTextButton
) : Parcelable
