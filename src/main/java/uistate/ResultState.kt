package uistate

/**
 * The state of one request a screen makes on the user's action (a save, an upload): not made yet,
 * under way, done with its result, or failed.
 */
sealed class ResultState<out T> {
    data object Idle : ResultState<Nothing>()

    data object Loading : ResultState<Nothing>()

    data class Success<out T>(val item: T) : ResultState<T>()

    data class Failure(val throwable: Throwable) : ResultState<Nothing>()
}
