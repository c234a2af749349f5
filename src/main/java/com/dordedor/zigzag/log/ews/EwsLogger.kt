package com.dordedor.zigzag.log.ews

import ews.EwsHttpResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * Centralized helper for publishing EWS exceptions.
 *
 * Every reported [EwsException] is forwarded to the registered [exceptionListener].
 *
 * ### Usage
 * ```kotlin
 * // at application start
 * EwsLogger.exceptionListener = { exception ->
 *     // forward exception to a crash reporter
 * }
 *
 * // somewhere in the app
 * EwsLogger.report(EwsException.DeepLink("Deeplink Error!", "message"))
 * ```
 */
internal object EwsLogger {
    /** Maximum number of image-load dedupe keys kept in memory. */
    private const val MAX_SEEN_KEYS = 200

    /**
     * Central callback invoked whenever any EWS error type is reported.
     */
    @Volatile
    var exceptionListener: ((EwsException) -> Unit)? = null

    /**
     * Reports a fully constructed [EwsException] by forwarding it to [exceptionListener].
     *
     * @param exception Exception instance to publish.
     */
    fun report(exception: EwsException) {
        // The volatile listener is read once per call. With no listener set, the exception is
        // silently dropped.
        exceptionListener?.invoke(exception)
    }

    /**
     * Convenience helper for GraphQL return-type related failures.
     *
     * @param returnType GraphQL return type string.
     * @param throwable Throwable captured during execution.
     */
    fun reportException(returnType: String, throwable: Throwable) {
        // The name is the part after the last dot, e.g. "a.b.Query" gives "Query". A string
        // without dots is used whole.
        report(
            EwsException.GraphQL(
                name = returnType.substringAfterLast('.'),
                detail = "return_type: [$returnType] exception: [${throwable.javaClass.simpleName}] message: [${throwable.message}]",
            ),
        )
    }

    /**
     * Scans the supplied JSON string for GraphQL errors and reports each entry.
     *
     * It silently skips payloads that fail to parse.
     *
     * @param response Metadata about the GraphQL operation that produced [rawJson].
     * @param rawJson Raw GraphQL payload.
     */
    fun reportJsonErrors(response: EwsHttpResponse, rawJson: String) {
        // Unparsable JSON or a missing "errors" array returns without reporting. An empty array
        // reports nothing.
        val errorsArray = runCatching { JSONObject(rawJson).optJSONArray("errors") }.getOrNull()
            ?: return

        reportGraphQlErrors(response = response, array = errorsArray)
    }

    /**
     * Validates the parsed GraphQL JSON payload using conservative rules:
     * - malformed JSON -> report `invalid_json`
     * - non-empty `errors` -> report each GraphQL error
     * - non-null `data` -> nothing is reported
     * - parsed payload with neither `errors` nor `data` -> report `missing_errors_and_data`
     */
    fun validateJsonResponse(response: EwsHttpResponse, rawJson: String) {
        val root = runCatching { JSONObject(rawJson) }.getOrNull()
        if (root == null) {
            report(
                EwsException.GraphQL(
                    name = response.operationName,
                    detail = "url: [${response.url}] status_code: [${response.statusCode}] reason: [invalid_json]",
                ),
            )
            return
        }

        // Errors take precedence: a payload with both errors and data reports only the errors. An
        // empty errors array falls through to the data check.
        val errors = root.optJSONArray("errors")
        if (errors != null && errors.length() > 0) {
            reportGraphQlErrors(response = response, array = errors)
            return
        }

        // An explicit JSON null counts as missing data.
        val hasData = root.has("data") && !root.isNull("data")
        if (hasData) return

        // Keys are comma-separated, e.g. "extensions, foo". An empty object gives empty brackets.
        val responseKeys = root.keys().asSequence().joinToString()
        report(EwsException.GraphQL(name = response.operationName, detail = "url: [${response.url}] status_code: [${response.statusCode}] reason: [missing_errors_and_data] response_keys: [$responseKeys]"))
    }

    /**
     * Reports an API error only when the HTTP status indicates failure.
     *
     * @param response Metadata about the failed request.
     */
    fun reportApiError(response: EwsHttpResponse) {
        if (response.isSuccessful) return

        report(
            EwsException.Api(
                name = response.operationName,
                detail = "url: [${response.url}] status_code: [${response.statusCode}] response_message: [${response.message}]",
            ),
        )
    }

    /** Reports a native image load failure once per image URL until the dedupe set is reset. */
    fun reportImageLoadFailure(imageUrl: String?, source: String, throwable: Throwable? = null) {
        // Null or blank URLs are neither reported nor recorded as seen.
        if (imageUrl.isNullOrBlank()) return
        if (markSeen(imageUrl).not()) return

        report(
            EwsException.Resource(
                name = "Native Image Load Failure",
                detail = buildString {
                    append("image_url : [$imageUrl] source : [$source]")
                    // Prefers the message, then the class simple name. Without a throwable, the
                    // error segment is omitted and the text built so far is kept.
                    val error: String = throwable?.message ?: throwable?.javaClass?.simpleName ?: return@buildString
                    append(" error : [$error]")
                },
            ),
        )
    }

    private fun reportGraphQlErrors(response: EwsHttpResponse, array: JSONArray) {
        for (i in 0 until array.length()) {
            // Non-object entries are skipped.
            val errorObject = array.optJSONObject(i) ?: continue
            val errorMessage = errorObject.optString("message")
            val extensions = errorObject.optJSONObject("extensions")
            // If "extensions" is absent, the code prints as "null".
            val errorCode = extensions?.optString("code")
            val path = errorObject.optJSONArray("path")?.toString()

            EwsLogger.report(
                EwsException.GraphQL(
                    name = response.operationName,
                    detail = "url: [${response.url}] status_code: [${response.statusCode}] error_code: [${errorCode}] error_message: [${errorMessage}] path: [${path}]",
                ),
            )
        }
    }

    private val lock = Any()
    private val seenKeys = linkedSetOf<String>()

    /** Returns true when [key] was not seen before; the set is cleared once it reaches [MAX_SEEN_KEYS]. */
    private fun markSeen(key: String): Boolean = synchronized(lock) {
        // Once 200 distinct keys are held, the whole set is dropped. URLs seen before are then
        // reported again.
        if (seenKeys.size >= MAX_SEEN_KEYS) {
            seenKeys.clear()
        }

        // Returns false for a key already present, which suppresses duplicate reports.
        seenKeys.add(key)
    }
}
