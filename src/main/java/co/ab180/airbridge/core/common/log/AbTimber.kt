/*
 * Routes log calls through a process-wide facade to android.util.Log. The companion object Forest
 * keeps a keyed registry of Tree instances and is itself a Tree; each of its logging calls is
 * forwarded to whatever Tree the auto-plant listener returns, not to the registry. Each Tree drops
 * calls below its minimum priority, builds the text from the message, format arguments and any
 * stack trace, then splits long text into numbered pages. Registry writes run under a lock on the
 * mutable map and then publish a new immutable copy into a volatile field, so reads need no lock.
 */
package co.ab180.airbridge.core.common.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import kotlin.math.min

class AbTimber private constructor() {

    /**
     * Together with the private constructor, this makes any attempt to create an instance fail, so
     * all use goes through the Forest companion.
     */
    init {
        throw AssertionError()
    }

    companion object Forest : Tree("AbTimber") {
        /**
         * Mutable registry, read and written only inside synchronized(trees) blocks.
         */
        private val trees: HashMap<String, Tree> = HashMap()
        @Volatile
        private var readOnlyTrees: Map<String, Tree> = emptyMap()

        @JvmStatic
        fun forest(): Map<String, Tree> {
            // The copy is taken under the lock, so the caller gets a snapshot that later plant or
            // uproot calls do not change.
            return synchronized(trees) {
                Collections.unmodifiableMap(trees.toMap())
            }
        }

        @JvmStatic
        fun getTree(key: String): Tree {
            // An unknown key falls back to Forest itself, so getTree("x") before plant("x", ...)
            // still logs, through the auto-plant listener.
            return readOnlyTrees[key] ?: Forest
        }

        @JvmStatic
        fun plant(key: String, tree: Tree) {
            // Passing Forest itself throws IllegalArgumentException before the lock is taken.
            require(tree !== Forest) { "Cannot plant AbTimber into itself." }
            synchronized(trees) {
                // A duplicate key is silently ignored: the first Tree planted under a key stays
                // until it is uprooted.
                if (!trees.containsKey(key)) {
                    trees[key] = tree
                    readOnlyTrees = trees.toMap()
                }
            }
        }

        @JvmStatic
        fun uproot(key: String) {
            synchronized(trees) {
                // An unknown key throws IllegalArgumentException with the braces kept literally,
                // e.g. "key={x}"; the snapshot is not rebuilt in that case.
                require(trees.remove(key) != null) { "Cannot uproot tree which is not planted: key={$key}" }
                readOnlyTrees = trees.toMap()
            }
        }

        @JvmStatic
        fun uprootAll() {
            synchronized(trees) {
                trees.clear()
                readOnlyTrees = emptyMap()
            }
        }

        /**
         * Reads the snapshot, so it matches the last completed plant, uproot or uprootAll.
         */
        @get:JvmStatic
        @get:JvmName("treeCount")
        val treeCount: Int
            get() = readOnlyTrees.size

        /**
         * Every logging override on Forest bypasses the registry and its own level check; it asks
         * the listener for a Tree on each call and forwards the arguments unchanged.
         */
        @JvmStatic
        override fun v(message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().v(message, *parameters)
        }

        @JvmStatic
        override fun d(message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().d(message, *parameters)
        }

        @JvmStatic
        override fun i(message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().i(message, *parameters)
        }

        @JvmStatic
        override fun w(message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().w(message, *parameters)
        }

        @JvmStatic
        override fun e(message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().e(message, *parameters)
        }

        @JvmStatic
        override fun wtf(message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().wtf(message, *parameters)
        }

        @JvmStatic
        override fun log(priority: Int, message: String?, vararg parameters: Any?) {
            // Forwards the caller's priority as given; the returned Tree applies its own level
            // filter.
            autoPlantTreeListener.plantTree().log(priority, message, *parameters)
        }

        @JvmStatic
        override fun v(t: Throwable?) {
            autoPlantTreeListener.plantTree().v(t)
        }

        @JvmStatic
        override fun d(t: Throwable?) {
            autoPlantTreeListener.plantTree().d(t)
        }

        @JvmStatic
        override fun i(t: Throwable?) {
            autoPlantTreeListener.plantTree().i(t)
        }

        @JvmStatic
        override fun w(t: Throwable?) {
            autoPlantTreeListener.plantTree().w(t)
        }

        @JvmStatic
        override fun e(t: Throwable?) {
            autoPlantTreeListener.plantTree().e(t)
        }

        @JvmStatic
        override fun wtf(t: Throwable?) {
            autoPlantTreeListener.plantTree().wtf(t)
        }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?) {
            autoPlantTreeListener.plantTree().log(priority, t)
        }

        @JvmStatic
        override fun v(t: Throwable?, message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().v(t, message, *parameters)
        }

        @JvmStatic
        override fun d(t: Throwable?, message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().d(t, message, *parameters)
        }

        @JvmStatic
        override fun i(t: Throwable?, message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().i(t, message, *parameters)
        }

        @JvmStatic
        override fun w(t: Throwable?, message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().w(t, message, *parameters)
        }

        @JvmStatic
        override fun e(t: Throwable?, message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().e(t, message, *parameters)
        }

        @JvmStatic
        override fun wtf(t: Throwable?, message: String?, vararg parameters: Any?) {
            autoPlantTreeListener.plantTree().wtf(t, message, *parameters)
        }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?, message: String?, vararg parameters: Any?) {
            // All 21 public logging methods of Tree are overridden this way, so none of them
            // reaches Forest's private formatting path.
            autoPlantTreeListener.plantTree().log(priority, t, message, *parameters)
        }

        override fun logPaginated(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Forest never writes output itself; the forwarding overrides mean this is not reached
            // through Forest's own logging calls.
            throw AssertionError()
        }

        @JvmStatic
        fun setAutoPlantTreeListener(listener: AutoPlantTreeListener) {
            // Takes effect from the next Forest logging call; Trees already handed out are
            // unaffected.
            autoPlantTreeListener = listener
        }

        /**
         * The default builds a new Tree on every call, tagged with Forest's tag "AbTimber" and at
         * the default VERBOSE level, so all standard priorities pass.
         */
        private var autoPlantTreeListener: AutoPlantTreeListener = AutoPlantTreeListener { Tree(tag) }
    }

    fun interface AutoPlantTreeListener {
        fun plantTree(): Tree
    }

    /**
     * The tag is passed to Log.println for every page; logLevel is the minimum priority that is
     * written.
     */
    open class Tree(
        val tag: String,
        private var logLevel: Int = Log.VERBOSE
    ) {

        /**
         * For example, after setLogLevel(Log.WARN), d(...) is dropped because DEBUG (3) is below
         * WARN (5).
         */
        fun setLogLevel(logLevel: Int) {
            this.logLevel = logLevel
        }

        /**
         * Splits on '\n' and drops the newline characters; any line longer than chunkSize is cut
         * into chunkSize pieces. For chunkSize 4, "abcdef\ngh" gives "abcd", "ef", "gh", each
         * followed by its page suffix. An empty line between two '\n' becomes an empty page, and a
         * trailing '\n' adds no page.
         */
        fun paginateLog(message: String, chunkSize: Int = 4000): List<String> {
            // One timestamp per call, so every page of the same message carries the same id.
            val timestamp = System.currentTimeMillis()
            val logPageList: MutableList<String> = mutableListOf()

            // 줄바꿈 문자('\n')을 기준으로 분할
            if (message.length < chunkSize) {
                // Text shorter than chunkSize is returned unchanged, with no page suffix; a length
                // exactly equal to chunkSize goes through the split.
                logPageList.add(message)
                return logPageList
            }

            var startIndex = 0
            while (startIndex < message.length) {
                // The current line runs up to the next '\n', or to the end of the text if none is
                // left.
                var endIndex = message.indexOf('\n', startIndex)
                if (endIndex == -1) {
                    endIndex = message.length
                }
                while (true) {
                    // Takes the smaller of the line end and one chunk past the start, so no piece
                    // is longer than chunkSize.
                    val endMin = min(endIndex, startIndex + chunkSize)
                    logPageList.add(message.substring(startIndex, endMin))
                    // Stops once the piece reaches the end of the line; otherwise the next piece
                    // continues from where this one ended.
                    if (endMin >= endIndex) {
                        break
                    }
                    startIndex = endMin
                }
                // Skips the newline itself, so it never appears in any page.
                startIndex = endIndex + 1
            }

            // 메타데이터 추가 및 페이지 번호 포맷팅
            val totalPageCount = logPageList.size
            // The suffix is appended with no separator, e.g. "abcdlog{page=1/3, id=...}".
            return logPageList.mapIndexed { index, page ->
                val pageNumber = index + 1
                val pageInfo = "log{page=$pageNumber/$totalPageCount, id=$timestamp}"
                "$page$pageInfo"
            }
        }

        protected open fun formatMessage(message: String, args: Array<out Any?>): String {
            // Uses String.format, so a format specifier that does not match its arguments throws
            // from here and out of the logging call.
            return message.format(*args)
        }

        /** Log a verbose message with optional format args.  */
        open fun v(message: String?, vararg args: Any?) {
            logFormatted(Log.VERBOSE, null, message, *args)
        }

        /** Log a verbose exception and a message with optional format args.  */
        open fun v(t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(Log.VERBOSE, t, message, *args)
        }

        /** Log a verbose exception.  */
        open fun v(t: Throwable?) {
            logFormatted(Log.VERBOSE, t, null)
        }

        /** Log a debug message with optional format args.  */
        open fun d(message: String?, vararg args: Any?) {
            logFormatted(Log.DEBUG, null, message, *args)
        }

        /** Log a debug exception and a message with optional format args.  */
        open fun d(t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(Log.DEBUG, t, message, *args)
        }

        /** Log a debug exception.  */
        open fun d(t: Throwable?) {
            logFormatted(Log.DEBUG, t, null)
        }

        /** Log an info message with optional format args.  */
        open fun i(message: String?, vararg args: Any?) {
            logFormatted(Log.INFO, null, message, *args)
        }

        /** Log an info exception and a message with optional format args.  */
        open fun i(t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(Log.INFO, t, message, *args)
        }

        /** Log an info exception.  */
        open fun i(t: Throwable?) {
            logFormatted(Log.INFO, t, null)
        }

        /** Log a warning message with optional format args.  */
        open fun w(message: String?, vararg args: Any?) {
            logFormatted(Log.WARN, null, message, *args)
        }

        /** Log a warning exception and a message with optional format args.  */
        open fun w(t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(Log.WARN, t, message, *args)
        }

        /** Log a warning exception.  */
        open fun w(t: Throwable?) {
            logFormatted(Log.WARN, t, null)
        }

        /** Log an error message with optional format args.  */
        open fun e(message: String?, vararg args: Any?) {
            logFormatted(Log.ERROR, null, message, *args)
        }

        /** Log an error exception and a message with optional format args.  */
        open fun e(t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(Log.ERROR, t, message, *args)
        }

        /** Log an error exception.  */
        open fun e(t: Throwable?) {
            logFormatted(Log.ERROR, t, null)
        }

        /** Log an assert message with optional format args.  */
        open fun wtf(message: String?, vararg args: Any?) {
            logFormatted(Log.ASSERT, null, message, *args)
        }

        /** Log an assert exception and a message with optional format args.  */
        open fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(Log.ASSERT, t, message, *args)
        }

        /** Log an assert exception.  */
        open fun wtf(t: Throwable?) {
            logFormatted(Log.ASSERT, t, null)
        }

        /** Log at `priority` a message with optional format args.  */
        open fun log(priority: Int, message: String?, vararg args: Any?) {
            logFormatted(priority, null, message, *args)
        }

        /** Log at `priority` an exception and a message with optional format args.  */
        open fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            logFormatted(priority, t, message, *args)
        }

        /** Log at `priority` an exception.  */
        open fun log(priority: Int, t: Throwable?) {
            logFormatted(priority, t, null)
        }

        protected open fun isLoggable(priority: Int): Boolean {
            // For example, with logLevel INFO (4), priorities INFO through ASSERT (4 to 7) pass
            // and VERBOSE and DEBUG are dropped.
            return priority >= logLevel
        }

        protected open fun logPaginated(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Each page becomes a separate Log.println entry with the same priority and tag.
            val logs = paginateLog(message)
            logs.forEach { log ->
                Log.println(priority, tag, log)
            }
        }

        private fun logFormatted(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            // Filtering comes first, so dropped calls skip formatting and stack-trace building.
            if (!isLoggable(priority)) {
                return
            }

            val formattedMessage: String = when {
                // With a null or empty message, any format arguments are ignored and only the
                // stack trace is logged.
                message.isNullOrEmpty() -> {
                    // 메시지도 Throwable도 없으면 기록하지 않는다.
                    if (t == null) {
                        return
                    }
                    stackTraceToString(t)
                }
                // Without arguments the message is not passed through formatMessage, so a '%' in
                // it is logged as written.
                args.isEmpty() -> {
                    // 메시지는 있지만 인자가 없으면 Throwable이 null 일 수 있다.
                    t?.let { message + "\n" + stackTraceToString(it) } ?: message
                }
                else -> {
                    // 메시지와 인자가 있으면 Throwable이 null 일 수 있다.
                    val formattedMsg = formatMessage(message, args)
                    // The trace goes after a newline, so paginateLog puts it on lines of its own.
                    t?.let { formattedMsg + "\n" + stackTraceToString(it) } ?: formattedMsg
                }
            }

            // The Throwable is passed along, but by now its trace is already part of the text.
            logPaginated(priority, tag, formattedMessage, t)
        }

        private fun stackTraceToString(t: Throwable): String {
            val sw = StringWriter(256)
            // autoFlush is off, so the explicit flush below is needed before the buffer is read.
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }
    }
}
