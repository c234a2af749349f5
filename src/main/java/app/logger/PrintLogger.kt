package app.logger

import java.io.PrintStream

/**
 * A simple logger implementation that prints messages to the console.
 */
public class PrintLogger @JvmOverloads constructor(
    level: LogLevel = LogLevel.INFO,
) : Logger(level) {

    /**
     * The stream is chosen once from the configured level, not from each message's level.
     */
    private val stream: PrintStream = if (level >= LogLevel.WARNING) System.err else System.out


    override fun log(level: LogLevel, msg: String) {
        stream.println("[$level] [Koin] $msg")
    }
}
