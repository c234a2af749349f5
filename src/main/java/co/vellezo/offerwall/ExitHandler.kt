package co.vellezo.offerwall

/**
 * Told when the offerwall's list screen is ready and when it closes.
 */
interface ExitHandler {
    fun onViewReady()

    fun onClose()
}
