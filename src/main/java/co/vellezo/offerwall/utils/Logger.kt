/*
 * Writes the offerwall's messages through android.util.Log at four levels, each with its own
 * switch. The level methods and their short aliases check that level's flag before formatting, so
 * a disabled level never calls String.format.
 */
package co.vellezo.offerwall.utils

import android.util.Log

/**
 * Log output of the offerwall. Messages are format strings (String.format) with their arguments;
 * each level writes only while it is enabled, and all levels start disabled.
 */
object Logger {
    /**
     * Every level method writes under this fixed tag; makeTag's per-class tags are built
     * separately and are not used here.
     */
    private const val TAG = "Vellezo"

    private var debugEnabled = false
    private var infoEnabled = false
    private var warningEnabled = false
    private var errorEnabled = false

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    @JvmStatic
    fun setInfoEnabled(enabled: Boolean) {
        infoEnabled = enabled
    }

    @JvmStatic
    fun setWarningEnabled(enabled: Boolean) {
        warningEnabled = enabled
    }

    @JvmStatic
    fun setErrorEnabled(enabled: Boolean) {
        errorEnabled = enabled
    }

    /**
     * A tag for [cls]'s messages, e.g. "Vellezo.HelpWebViewActivity".
     */
    @JvmStatic
    fun makeTag(cls: Class<*>): String = "$TAG.${cls.simpleName}"

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = debug(message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = debug(message, *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        if (debugEnabled) Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = info(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        if (infoEnabled) Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        if (warningEnabled) Log.w(TAG, format(message, args))
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = error(message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        if (errorEnabled) Log.e(TAG, format(message, args))
    }

    /**
     * A null message logs "null", and a message without arguments is returned unparsed, so a lone
     * "%" is safe. A format error falls back to the raw text: format("%d items", "x") throws
     * inside runCatching and yields "%d items".
     */
    private fun format(message: String?, args: Array<out Any?>): String =
        if (message == null) "null" else if (args.isEmpty()) message else runCatching { String.format(message, *args) }.getOrDefault(message)
}
