/*
 * Carries a SavedStylingListInput, binds the saved-styling-list string resource, and names
 * SavedStylingFragment as its sole dependency, in a set rebuilt on each access.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SavedStylingListInput

data class GetSavedStylingListQuery(
    val input: SavedStylingListInput
) : GraphResGraphQueries(
    R.string.query_saved_styling_list
) {
    override val dependencies: Set<SavedStylingFragment>
        get() = setOf(
            SavedStylingFragment
        )
}
