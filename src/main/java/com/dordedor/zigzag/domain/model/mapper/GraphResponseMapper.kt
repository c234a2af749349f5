/*
 * Turns a GraphQL response into a model. The first reported error is raised as a ServerException.
 * Otherwise the data goes through dataToModel, and null data, a null model or data that is an
 * empty list all end in NoDataException.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.exception.NoDataException
import com.pelribex.network.core.graphql.GraphResponse

interface GraphResponseMapper<D, R> : Mapper<GraphResponse<D>, R> {
    override fun mapToModel(from: GraphResponse<D>): R {
        // Errors win even when data is also present, so a partial response never reaches
        // dataToModel.
        from.errors?.firstOrNull()?.let { graphError ->
            throw ServerException.parseResponse(
                description = graphError.message,
                body = graphError.extensions
            )
        }

        from.data?.let { data ->
            dataToModel(data)?.let { model ->
                // An empty list counts as missing data
                val isEmptyList = when (data) {
                    is List<*> -> data.isEmpty()
                    else -> false
                }

                if (!isEmptyList) return model
            }
        }

        throw NoDataException()
    }

    @Throws(ServerException::class)
    fun dataToModel(data: D): R?
}
