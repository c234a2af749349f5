package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

/**
 * 워너비 세로영상 삭제
 */
@StabilityInferred(parameters = 0)
data class DeleteStory(
    val storyId: String
) : GraphResGraphQueries(R.string.mutation_delete_story)
