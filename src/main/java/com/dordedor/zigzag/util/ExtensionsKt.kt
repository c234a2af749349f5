/*
 * Small Kotlin extensions: item-spacing rules that fill a Rect's left and right for a row of
 * items, list helpers, Result and null helpers, a WebView error check and a Calendar day-start
 * helper.
 */
package com.dordedor.zigzag.util

import android.graphics.Rect
import android.webkit.WebResourceError
import android.webkit.WebViewClient
import java.util.Calendar

/**
 * For 3 or 4 items the first gets edge on its left, the last edge on its right, middles spacing on
 * both sides. Any other count gives position 0 edge and half spacing, every other position half
 * spacing and edge.
 */
fun Rect.setItemSpacing(position: Int, count: Int, spacing: Int, edge: Int) {
    if (count == 3 || count == 4) {
        if (position == 0) {
            left = edge
            right = 0
        } else if (position == count - 1) {
            left = 0
            right = edge
        } else {
            left = spacing
            right = spacing
        }
    } else {
        val halfSpacing = spacing / 2
        if (position == 0) {
            left = edge
            right = halfSpacing
        } else {
            left = halfSpacing
            right = edge
        }
    }
}

fun Rect.setItemSpacingWithEdge(position: Int, count: Int, spacing: Int, edge: Int, withEdge: Boolean = false) {
    if (count == 3) {
        if (withEdge) {
            if (position == 0) {
                left = edge
                right = 0
            } else if (position == 1) {
                left = spacing
                right = spacing
            } else {
                left = 0
                right = edge
            }
        } else {
            // Splits spacing by integer division so each item's left plus the previous item's
            // right add up to spacing: spacing 12 gives positions 0, 1, 2 left/right of 0/8, 4/4,
            // 8/0.
            left = position * spacing / count
            right = spacing - (position + 1) * spacing / count
        }
    } else if (count == 4) {
        if (position == 0) {
            left = edge
            right = 0
        } else if (position == count - 1) {
            left = 0
            right = edge
        } else {
            left = spacing
            right = spacing
        }
    } else {
        val halfSpacing = spacing / 2
        if (position == 0) {
            left = edge
            right = halfSpacing
        } else {
            left = halfSpacing
            right = edge
        }
    }
}

// Removes every element of type R from the list.
inline fun <reified R> List<*>.removeNonNullElements() {
    // Removal runs over a separate list of matches, so the receiver is not iterated while it
    // changes.
    filterIsInstance<R>().toList().forEach { element -> (this as MutableCollection<R>).remove(element) }
}

// Removes the last element if it is of type R.
inline fun <reified R> List<*>.removeLastElement() {
    // Null when the list is empty or the last element is not an R, and then nothing is removed.
    val lastElement = lastOrNull() as? R
    if (lastElement != null) {
        (this as MutableList<*>).removeAt(lastIndex)
    }
}

/**
 * Returns a new list; the receiver is left unchanged.
 */
inline fun <T> List<T>.replaceIf(replacement: T, block: (T) -> Boolean): List<T> {
    return map { e -> if (block(e)) replacement else e }
}

inline fun runIfTrue(condition: Boolean, block: () -> Unit): Boolean {
    if (condition) {
        block()
    }
    // Returns the condition so the caller can branch on it after the block.
    return condition
}

inline fun runSafely(block: () -> Unit) {
    // Any Throwable from block is caught, and throwIfFailure returns without rethrowing, so
    // failures are dropped.
    runCatching(block).throwIfFailure()
}

inline fun <reified T : Enum<T>> Any?.isEnumInstance(): Boolean {
    // False for null; true only when the receiver's class is an enum class that is T or a
    // supertype of T.
    return if (this?.javaClass?.isEnum == true && this.javaClass.isAssignableFrom(T::class.java)) true
    else false
}

// Looks up the failure without rethrowing it and returns the result unchanged.
inline fun <T> Result<T>.throwIfFailure(): Result<T> {
    exceptionOrNull()
    return this
}

// Applies block to the elements of type T, other elements are kept as they are.
inline fun <reified T, R> List<R>.mapSafely(block: (T) -> R): List<R> {
    return map { if (it is T) block(it) else it }
}

/**
 * Like indexOfFirst but returns null rather than -1 when nothing matches or the list is empty.
 */
inline fun <T> Iterable<T>.indexOfFirstOrNull(block: (T) -> Boolean): Int? {
    forEachIndexed { index, t ->
        if (block.invoke(t)) return index
    }

    return null
}

/**
 * A null error gives false; only connect and timeout codes count.
 */
fun WebResourceError?.isConnectionError(): Boolean {
    this?.let {
        if (it.errorCode == WebViewClient.ERROR_CONNECT ||
            it.errorCode == WebViewClient.ERROR_TIMEOUT
        ) return true
    }

    return false
}

/**
 * The action runs only when the receiver is null, and because T may be nullable it can still
 * return null.
 */
inline fun <T : Any?> T?.valueOrElse(action: () -> T): T {
    return this ?: action.invoke()
}

/**
 * Mutates and returns the receiver, not a copy.
 */
fun Calendar.startOfDayWithOffset(
    timeMillis: Long,
    dayOffset: Int = 0
): Calendar {
    val calendar = this.apply {
        setTimeInMillis(timeMillis)
    }
    // The day offset is added before the time fields are cleared, so 15:30 with offset 1 becomes
    // 00:00 of the next day, rolling over month ends.
    calendar.add(Calendar.DATE, dayOffset)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}
