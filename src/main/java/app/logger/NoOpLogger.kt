package app.logger

/**
 * A logger that discards all messages.
 */
public class NoOpLogger : Logger(LogLevel.NONE) {
    /**
     * Level.NONE is passed up, and this body drops any message that still reaches it.
     */
    override fun log(level: LogLevel, msg: String) {
        // no-op
    }
}
