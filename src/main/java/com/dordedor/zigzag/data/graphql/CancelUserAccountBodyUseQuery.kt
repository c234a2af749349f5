/*
 * Defines the CancelUserAccountBodyUse mutation inline and requests only success under the result
 * alias.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.data.model.CancelUserAccountBodyUseInput
import com.pelribex.network.core.graphql.GraphQueries

/**
 * ${'$'} puts a literal dollar sign into the raw string, which has no escape sequences.
 */
data class CancelUserAccountBodyUseQuery(private val input: CancelUserAccountBodyUseInput) : GraphQueries(
    """
        mutation CancelUserAccountBodyUse(${'$'}input: CancelUserAccountBodyUseInput!) {
            result: cancelUserAccountBodyUse(input: ${'$'}input) {
                success
            }
        }
    """.trimIndent()
)
