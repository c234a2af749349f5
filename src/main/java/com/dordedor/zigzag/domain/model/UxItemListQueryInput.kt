/*
 * Query input for an item list page: page id and optional after cursor.
 */
package com.dordedor.zigzag.domain.model

interface UxItemListQueryInput {
    val pageId: String
    val after: String?
}

