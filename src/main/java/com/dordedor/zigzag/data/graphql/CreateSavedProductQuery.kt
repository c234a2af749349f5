/*
 * Wraps a SavedUxProductInput and declares SavedProductFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SavedUxProductInput

data class CreateSavedProductQuery(
    val input: SavedUxProductInput
) : GraphResGraphQueries(R.string.mutation_save_ux_product) {
    /**
     * Narrows the declared type to Set<SavedProductFragment>, which Kotlin's covariant read-only
     * Set allows.
     */
    override val dependencies: Set<SavedProductFragment> get() = setOf(SavedProductFragment.INSTANCE)
}
