package com.dordedor.zigzag.data.model.mapper

/**
 * Turns one network response into its domain model.
 */
interface ResponseMapper<R, M> {
    fun mapResponse(data: R): M
}
