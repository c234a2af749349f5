/*
 * Gives every Retrofit response type a GraphResponseConverter built with the shared Gson and the
 * unwrapResult flag, except GraphResponse itself.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.pelribex.network.core.graphql.GraphResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

@StabilityInferred(parameters = 0)
class GraphResponseConverterFactory(
    private val gson: Gson,
    private val unwrapResult: Boolean = false,
) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        val rawType = getRawType(type)

        // Returning null makes Retrofit ask the next converter factory, so endpoints declaring
        // GraphResponse receive the whole envelope.
        return if (rawType == GraphResponse::class.java) {
            null
        } else {
            GraphResponseConverter(gson, type, unwrapResult)
        }
    }
}
