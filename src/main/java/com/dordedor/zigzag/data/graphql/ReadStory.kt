/*
 * Carries a list of story ids for the read-story mutation resource.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class ReadStory(
    val storyIds: List<String>,
) : GraphResGraphQueries(
    resId = R.string.mutation_read_story
)
