package result

/**
 * How a change of the user's language ended: the server took it and the app restarts in the new
 * language, or it failed with [Error.cause].
 */
sealed class UpdateLanguageResult {
    data object Restart : UpdateLanguageResult()

    data class Error(val cause: Throwable) : UpdateLanguageResult()
}
