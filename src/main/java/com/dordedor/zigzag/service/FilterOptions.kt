/*
 * Groups three kinds of filter option under one sealed base, each passing its string id up as
 * filterId.
 */
package com.dordedor.zigzag.service

class FilterOptions {
    sealed class FilterOption private constructor(val filterId: String) {
        data class Category(val filterStrId: String) : FilterOption(filterStrId)

        data class SortingOption(val filterStrId: String) : FilterOption(filterStrId)

        data class SubCheckButtonOption(val filterStrId: String) : FilterOption(filterStrId)
    }
}
