/*
 * Wraps the filter bar entries as one UxItem, keeping their list order.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSearchResultFilterBarList(
    val itemList: List<UxSearchResultFilterBarItem>,
) : UxItem
