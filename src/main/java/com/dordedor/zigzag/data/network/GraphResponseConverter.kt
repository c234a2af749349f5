/*
 * Turns a GraphQL response body into the object type Retrofit asked for. The body is read with
 * Gson as a GraphResponse of untyped data. The first GraphQL error is thrown as a ServerException,
 * and absent data as a NoDataException. The data is then read again either directly as returnType
 * or, when unwrapResult is set, as a GraphResult of returnType whose result field is returned.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.ews.EwsLogger
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelribex.network.core.graphql.GraphResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

@StabilityInferred(parameters = 0)
class GraphResponseConverter(
    private val gson: Gson,
    private val returnType: Type,
    private val unwrapResult: Boolean,
) : Converter<ResponseBody, Any> {
    /**
     * ServerException and NoDataException are expected outcomes and are not reported, while other
     * exceptions are reported under the target type name; every exception is rethrown unchanged.
     */
    override fun convert(responseBody: ResponseBody): Any =
        try {
            parseGraphResponse(responseBody)
        } catch (error: Exception) {
            when (error) {
                is ServerException,
                is NoDataException,
                -> Unit

                else -> EwsLogger.reportException(returnType.typeName, error)
            }
            throw error
        }

    private fun parseGraphResponse(body: ResponseBody): Any {
        val type = TypeToken
            .getParameterized(GraphResponse::class.java, Any::class.java)
            .type
        val graphResponse: GraphResponse<Any> = gson.fromJson(body.charStream(), type)

        // GraphQL 에러를 ServerException으로 변환
        graphResponse.errors
            ?.firstOrNull()
            ?.let { error ->
                throw ServerException.parseResponse(error.message, error.extensions)
            }

        val data = graphResponse.data ?: throw NoDataException()
        // The data was first parsed without its real type, so it is turned back into a JSON tree
        // to be parsed again as returnType.
        val resultElement: JsonElement = gson.toJsonTree(data)

        return if (unwrapResult) {
            val resultType = TypeToken.getParameterized(GraphResult::class.java, returnType).type
            val graphResult: GraphResult<Any> = gson.fromJson(resultElement, resultType)

            // A null result inside the wrapper counts as missing data, just like absent data.
            graphResult.result ?: throw NoDataException()
        } else {
            gson.fromJson(resultElement, returnType) ?: throw NoDataException()
        }
    }
}
