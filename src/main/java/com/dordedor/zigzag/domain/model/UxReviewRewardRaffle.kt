/*
 * Carries one raffle's image URL, ticket cap, id and name; Parcelize generates the Parcelable
 * code, so the value can be placed in Android Bundles and Intents.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class UxReviewRewardRaffle(
    val imageUrl: String,
    val maxTicketCount: Int,
    val raffleId: String,
    val raffleName: String,
) : Parcelable
