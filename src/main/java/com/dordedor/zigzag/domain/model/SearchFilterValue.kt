/*
 * One value of a search filter and whether it is selected.
 */
package com.dordedor.zigzag.domain.model

interface SearchFilterValue {
    val value: String
    val selected: Boolean
}
