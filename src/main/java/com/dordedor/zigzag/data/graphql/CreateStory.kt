/*
 * Binds a CreateStoryInput to the string resource id given to GraphResGraphQueries, and declares
 * no dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateStoryInput

@StabilityInferred(parameters = 0)
data class CreateStory(val input: CreateStoryInput) : GraphResGraphQueries(R.string.mutation_create_story)
