package com.dordedor.zigzag.extension

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.exception.NoDataException
import com.pelribex.network.core.graphql.GraphResponse

/**
 * The response's data, as GraphResponseConverter reads it: the first GraphQL error is thrown as a
 * ServerException, and missing data as NoDataException.
 */
fun <T> GraphResponse<T>.unwrapData(): T {
    errors?.firstOrNull()?.let { error ->
        throw ServerException.parseResponse(error.message, error.extensions)
    }
    return data ?: throw NoDataException()
}
