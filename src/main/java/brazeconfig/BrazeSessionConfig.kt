package brazeconfig

object BrazeSessionConfig {

    /**
     * Braze opens and closes its sessions from the activity lifecycle callbacks.
     */
    fun isSessionHandlingEnabled(): Boolean = true
}
