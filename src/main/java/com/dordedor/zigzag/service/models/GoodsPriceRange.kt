/*
 * Holds a price range in which either bound may be null.
 */
package com.dordedor.zigzag.service.models

data class GoodsPriceRange(val minPrice: Int?, val maxPrice: Int?)
