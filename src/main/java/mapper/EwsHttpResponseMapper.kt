package mapper

import ews.EwsHttpResponse
import okhttp3.Response

/**
 * The request url, status code and message of an OkHttp response; the operation name is the last
 * path segment of the url (the GraphQL operation the client posted to).
 */
fun Response.toEwsHttpResponse(): EwsHttpResponse {
    val url = request.url.toString()
    return EwsHttpResponse(
        url = url,
        statusCode = code,
        message = message,
        operationName = request.url.pathSegments.lastOrNull().orEmpty(),
        isSuccessful = isSuccessful,
    )
}
