/*
 * Names three load actions; Load and LoadMore carry a loading-progress flag.
 */
package app.state

sealed class LoadAction {
    data class Load(val withLoadingProgress: Boolean) : LoadAction()
    data class LoadMore(val withLoadingProgress: Boolean) : LoadAction()
    object Reset : LoadAction()
}
