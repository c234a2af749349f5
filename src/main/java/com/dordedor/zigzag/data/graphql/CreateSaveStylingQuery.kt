/*
 * Save-styling mutation request keyed by one styling id, with SavedStylingFragment as its only
 * declared dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class CreateSaveStylingQuery(
        val stylingId: String
) : GraphResGraphQueries(R.string.mutation_save_styling) {

    override val dependencies: Set<SavedStylingFragment> get() {
        return setOf(SavedStylingFragment)
    }

}
