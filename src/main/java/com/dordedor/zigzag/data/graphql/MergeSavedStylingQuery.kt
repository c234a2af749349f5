/*
 * A parameterless singleton operation built only from one string-resource text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object MergeSavedStylingQuery : GraphResGraphQueries(
    R.string.mutation_merge_saved_styling,
)
