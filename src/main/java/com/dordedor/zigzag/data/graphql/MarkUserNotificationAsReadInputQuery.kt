/*
 * Wraps one input for a mutation whose text is read from a string resource at construction.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.MarkUserNotificationAsReadInput

data class MarkUserNotificationAsReadInputQuery(
    val input: MarkUserNotificationAsReadInput
) : GraphResGraphQueries(R.string.mutation_mark_user_notification_as_read)
