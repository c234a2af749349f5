/*
 * Holds the input for the add-attribute-to-story mutation, identified by a string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.AddAttributeToStoryInput

data class AddAttributeToStory(
    val input: AddAttributeToStoryInput
) : GraphResGraphQueries(R.string.mutation_add_attribute_to_story)
