/*
 * Generic identity mapper: dataToModel returns any response unchanged.
 */
package com.dordedor.zigzag.domain.model.mapper

class SimpleResponseMapper<T> : GraphResponseMapper<T, T> {
    override fun dataToModel(data: T) = data
}
