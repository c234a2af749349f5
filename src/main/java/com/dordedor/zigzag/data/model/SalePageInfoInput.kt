/*
 * Sale page query input whose tab id, filters, sorting and after value may each be null.
 */
package com.dordedor.zigzag.data.model

data class SalePageInfoInput(
    val tabId: String?,
    val filterList: List<SalePageInfoFilterInput>?,
    val sorting: SalePageInfoSortingInput?,
    val after: String?
)
