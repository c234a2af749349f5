package app.logger

/**
 * Base of the app's loggers: keeps the configured level and leaves writing a message to log.
 */
public abstract class Logger(
    public var level: LogLevel = LogLevel.INFO,
) {
    public abstract fun log(level: LogLevel, msg: String)
}
