package com.dordedor.zigzag.log.ews

/**
 * Base exception type for EWS reporting.
 *
 * Subclasses represent different failure categories and forward the provided [message]
 * to the underlying [RuntimeException], using [name] as the exception header.
 *
 * @param name Category-specific label shown in the exception header (e.g. "[EWS] [API Error] name").
 * @param message Human-readable detail appended to the exception message unless it is blank.
 */
sealed class EwsException(name: String, message: String) : RuntimeException(if (message.isBlank()) name else "$name $message") {
    /**
     * Collapses the trace to one frame whose class is the full header, keeping only the file and
     * line of the first recorded frame. An empty trace is left unchanged.
     */
    init {
        stackTrace.firstOrNull()?.let {
            this.stackTrace = arrayOf(StackTraceElement(name, "", it.fileName, it.lineNumber))
        }
    }

    /** API related exceptions. */
    class Api(name: String, detail: String): EwsException(name = "[EWS] [API Error] $name", message = detail)

    /** GraphQL related exceptions. */
    class GraphQL(name: String, detail: String): EwsException(name = "[EWS] [GraphQL Error] $name", message = detail)

    /** DeepLink related exceptions. */
    class DeepLink(name: String, detail: String): EwsException(name = "[EWS] [DeepLink Error] $name", message = detail)

    /** WebView related exceptions. */
    class WebView(name: String, detail: String): EwsException(name = "[EWS] [WebView Error] $name", message = detail)

    /** Resource related exceptions. */
    class Resource(name: String, detail: String): EwsException(name = "[EWS] [Resource Error] $name", message = detail)
}
