/*
 * Pairs a single input model with a mutation string resource; the data class compares two requests
 * by that input alone.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ParticipateOfferwallAdPopcornVideoAdInput

@StabilityInferred(parameters = 0)
data class ParticipateOfferwallAdPopcornVideoAd(
    val input: ParticipateOfferwallAdPopcornVideoAdInput,
) : GraphResGraphQueries(
    resId = R.string.mutation_participate_offerwall_ad_popcorn_video_ad,
)
