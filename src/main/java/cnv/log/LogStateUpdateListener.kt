package cnv.log

/**
 * A screen hosting CNV pages that reacts when a page's log context is updated.
 */
interface LogStateUpdateListener {
    fun handleReason(reason: LogStateUpdateReason)

    /**
     * Re-sends the screen's logging state; nothing by default.
     */
    fun updateLoggingState() {}

    fun onLogStateUpdated(reason: LogStateUpdateReason) {
        handleReason(reason)
        updateLoggingState()
    }
}
